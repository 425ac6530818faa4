/*
 * Binds the activity_listaddress layout into four typed view fields: a button, a loading image and
 * panel, and a list, with a RelativeLayout root. inflate creates the view tree, optionally
 * attaches it, and passes the root to bind. bind looks each view up by id in field order and
 * returns a populated instance or throws a NullPointerException naming the first missing id.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * A view binding class for the layout file <code>res/layout/activity_listaddress.xml</code>.
 */
public final class ActivityListaddressBinding implements ViewBinding {
    public final Button btnListaddress;
    public final ImageView ivLoading;
    public final RelativeLayout pLoading;
    public final RecyclerView rvAddress;
    /**
     * Returned by getRoot typed as RelativeLayout; this is the root bind received, cast once all
     * lookups have succeeded.
     */
    private final RelativeLayout rootView;
    private ActivityListaddressBinding(final RelativeLayout rootView, final Button btnListaddress,
            final ImageView ivLoading, final RelativeLayout pLoading,
            final RecyclerView rvAddress) {
        this.rootView = rootView;
        this.btnListaddress = btnListaddress;
        this.ivLoading = ivLoading;
        this.pLoading = pLoading;
        this.rvAddress = rvAddress;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityListaddressBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must attach getRoot() itself.
        return ActivityListaddressBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityListaddressBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own top view. The
        // explicit addView below does the attaching, and bind still works on the layout root.
        final View root = inflater.inflate(R.layout.activity_listaddress, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return ActivityListaddressBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityListaddressBinding bind(@androidx.annotation.NonNull final View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Only a break reaches the throw after this block, and it leaves id holding the constant
        // whose lookup returned null.
        missingId:
        {
            // With four lookups in this order, an absent btn_listaddress is reported before any
            // later missing view is looked for.
            id = R.id.btn_listaddress;
            final Button btnListaddress = ViewBindings.findChildViewById(rootView, id);
            if (btnListaddress == null) {
                break missingId;
            }
            id = R.id.iv_loading;
            final ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }
            id = R.id.p_loading;
            final RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
            if (pLoading == null) {
                break missingId;
            }
            id = R.id.rv_address;
            final RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }
            // Reached only when all four views were found, so the constructor receives no nulls; a
            // non-RelativeLayout root still throws ClassCastException here.
            return new ActivityListaddressBinding((RelativeLayout) rootView, btnListaddress,
                    ivLoading, pLoading, rvAddress);
        }
        // Turns the failed constant, such as R.id.rv_address, into its resource name so the
        // exception identifies the view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
