/*
 * Binds the views of the activity_manageintegral layout to typed fields, so callers can use them
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds eight child views by id and creates the binding only when
 * every one of them is present. If one is absent, it throws with the resource name of the first id
 * it could not find.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityManageintegralBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final RelativeLayout pLoading;

    @NonNull
    public final SmartRefreshLayout rl;

    @NonNull
    public final RecyclerView rvGameintegral;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView tvGameintegralIntegral;

    @NonNull
    public final TextView tvMyteamLevel2;

    /**
     * Private, so instances come only from bind, which calls this after every lookup has returned
     * a non-null view; the public fields therefore always hold real views.
     */
    private ActivityManageintegralBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView8, @NonNull ImageView ivLoading,
            @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
            @NonNull RecyclerView rvGameintegral, @NonNull TextView textView10,
            @NonNull TextView tvGameintegralIntegral, @NonNull TextView tvMyteamLevel2) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.ivLoading = ivLoading;
        this.pLoading = pLoading;
        this.rl = rl;
        this.rvGameintegral = rvGameintegral;
        this.textView10 = textView10;
        this.tvGameintegralIntegral = tvGameintegralIntegral;
        this.tvMyteamLevel2 = tvMyteamLevel2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManageintegralBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached and the caller must
        // place it in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManageintegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested, so that inflate returns
        // the layout's own root rather than the parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_manageintegral, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManageintegralBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds the missing view's id.
        int id;
        missingId: {
            // The order of these lookups decides which id the error names when several are
            // missing: if both iv_loading and rl are absent, the message names iv_loading, because
            // it is checked second and rl is checked fourth.
            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.p_loading;
            RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
            if (pLoading == null) {
                break missingId;
            }

            id = R.id.rl;
            SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rv_gameintegral;
            RecyclerView rvGameintegral = ViewBindings.findChildViewById(rootView, id);
            if (rvGameintegral == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tv_gameintegral_integral;
            TextView tvGameintegralIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGameintegralIntegral == null) {
                break missingId;
            }

            id = R.id.tv_myteam_level2;
            TextView tvMyteamLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMyteamLevel2 == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a RelativeLayout; any other root type
            // makes bind throw ClassCastException before a binding is created.
            return new ActivityManageintegralBinding((RelativeLayout) rootView, imageView8,
                    ivLoading, pLoading, rl, rvGameintegral, textView10, tvGameintegralIntegral,
                    tvMyteamLevel2);
        }
        // getResourceName gives the full package:type/entry name of the id, which is easier to
        // read in the error than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
