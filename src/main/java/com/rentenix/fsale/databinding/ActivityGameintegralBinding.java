/*
 * Binds the activity_gameintegral layout, the largest of these layouts, into twenty-three typed
 * view fields: buttons, text inputs, images, panels, a refresh layout, a list and labels. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up every view by id
 * in the order the fields are declared. It returns an instance only if all twenty-three are
 * present, otherwise it throws a NullPointerException naming the first absent id. Callers then
 * read the public fields directly, and getRoot gives back the RelativeLayout root.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file <code>res/layout/activity_gameintegral.xml</code>.
 */
public final class ActivityGameintegralBinding implements ViewBinding {
    /**
     * Each public field is assigned exactly once in the constructor from a non-null view found by
     * bind, so none of the twenty-three is null on a constructed instance.
     */
    public final Button btnGameintegralNext;
    public final Button btnGameintegralSubmit;
    public final EditText etGameintegralGameserver;
    public final EditText etGameintegralIntegral;
    public final EditText etGameintegralPassword;
    public final EditText etGameintegralUsername;
    public final ImageView imageView8;
    public final ImageView ivGameintegralExchange;
    public final ImageView ivLoading;
    /**
     * pGameintegralNext and pGameintegralNextLl are separate ids with different declared types,
     * RelativeLayout and LinearLayout. Each must match the class used for that id in the layout,
     * or bind throws ClassCastException at its lookup.
     */
    public final RelativeLayout pGameintegralNext;
    public final LinearLayout pGameintegralNextLl;
    public final RelativeLayout pGameintegralSubmit;
    public final LinearLayout pGameintegralSubmitLl;
    public final RelativeLayout pLoading;
    public final SmartRefreshLayout rl;
    public final RecyclerView rvGameintegral;
    public final TextView textView10;
    public final TextView textView23;
    public final TextView tvGameintegralGameIntegral;
    public final TextView tvGameintegralGameSaleIntegral;
    public final TextView tvGameintegralInfo;
    public final TextView tvGameintegralIntegral;
    public final TextView tvMyteamLevel2;
    /**
     * Returned by getRoot typed as RelativeLayout; it is the same object passed to bind, cast
     * after all lookups succeed.
     */
    private final RelativeLayout rootView;
    /**
     * Private, so instances come only from bind. Parameter order must match the argument order in
     * bind's return statement. Seven TextView and four EditText parameters share types, so
     * swapping two of them still compiles but binds the wrong views.
     */
    private ActivityGameintegralBinding(final RelativeLayout rootView,
            final Button btnGameintegralNext, final Button btnGameintegralSubmit,
            final EditText etGameintegralGameserver, final EditText etGameintegralIntegral,
            final EditText etGameintegralPassword, final EditText etGameintegralUsername,
            final ImageView imageView8, final ImageView ivGameintegralExchange,
            final ImageView ivLoading, final RelativeLayout pGameintegralNext,
            final LinearLayout pGameintegralNextLl, final RelativeLayout pGameintegralSubmit,
            final LinearLayout pGameintegralSubmitLl, final RelativeLayout pLoading,
            final SmartRefreshLayout rl, final RecyclerView rvGameintegral,
            final TextView textView10, final TextView textView23,
            final TextView tvGameintegralGameIntegral,
            final TextView tvGameintegralGameSaleIntegral, final TextView tvGameintegralInfo,
            final TextView tvGameintegralIntegral, final TextView tvMyteamLevel2) {
        this.rootView = rootView;
        this.btnGameintegralNext = btnGameintegralNext;
        this.btnGameintegralSubmit = btnGameintegralSubmit;
        this.etGameintegralGameserver = etGameintegralGameserver;
        this.etGameintegralIntegral = etGameintegralIntegral;
        this.etGameintegralPassword = etGameintegralPassword;
        this.etGameintegralUsername = etGameintegralUsername;
        this.imageView8 = imageView8;
        this.ivGameintegralExchange = ivGameintegralExchange;
        this.ivLoading = ivLoading;
        this.pGameintegralNext = pGameintegralNext;
        this.pGameintegralNextLl = pGameintegralNextLl;
        this.pGameintegralSubmit = pGameintegralSubmit;
        this.pGameintegralSubmitLl = pGameintegralSubmitLl;
        this.pLoading = pLoading;
        this.rl = rl;
        this.rvGameintegral = rvGameintegral;
        this.textView10 = textView10;
        this.textView23 = textView23;
        this.tvGameintegralGameIntegral = tvGameintegralGameIntegral;
        this.tvGameintegralGameSaleIntegral = tvGameintegralGameSaleIntegral;
        this.tvGameintegralInfo = tvGameintegralInfo;
        this.tvGameintegralIntegral = tvGameintegralIntegral;
        this.tvMyteamLevel2 = tvMyteamLevel2;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityGameintegralBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller is responsible for adding
        // getRoot() to a window or parent.
        return ActivityGameintegralBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityGameintegralBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attachment is kept out of the inflater call because LayoutInflater returns the parent
        // when it attaches, and bind needs the layout's own top view. The parent here only
        // provides layout params.
        final View root = inflater.inflate(R.layout.activity_gameintegral, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; a null parent makes this
            // call throw NullPointerException.
            parent.addView(root);
        }
        return ActivityGameintegralBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityGameintegralBinding bind(
            @androidx.annotation.NonNull final View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Leaving this labeled block through break is the only way to reach the throw below,
        // because the block otherwise ends in a return. At that point id holds the constant of the
        // view that was not found.
        missingId:
        {
            // Lookups run in field order and stop at the first absent view. If
            // btn_gameintegral_next and tv_myteam_level2 were both absent, only the button is
            // reported and none of the other twenty-two lookups run.
            id = R.id.btn_gameintegral_next;
            final Button btnGameintegralNext = ViewBindings.findChildViewById(rootView, id);
            if (btnGameintegralNext == null) {
                break missingId;
            }
            id = R.id.btn_gameintegral_submit;
            final Button btnGameintegralSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnGameintegralSubmit == null) {
                break missingId;
            }
            id = R.id.et_gameintegral_gameserver;
            // findChildViewById returns a generic type, so the cast to EditText is applied at this
            // assignment. A different view class under this id throws ClassCastException rather
            // than reaching the missing-view path.
            final EditText etGameintegralGameserver = ViewBindings.findChildViewById(rootView, id);
            if (etGameintegralGameserver == null) {
                break missingId;
            }
            id = R.id.et_gameintegral_integral;
            final EditText etGameintegralIntegral = ViewBindings.findChildViewById(rootView, id);
            if (etGameintegralIntegral == null) {
                break missingId;
            }
            id = R.id.et_gameintegral_password;
            final EditText etGameintegralPassword = ViewBindings.findChildViewById(rootView, id);
            if (etGameintegralPassword == null) {
                break missingId;
            }
            id = R.id.et_gameintegral_username;
            final EditText etGameintegralUsername = ViewBindings.findChildViewById(rootView, id);
            if (etGameintegralUsername == null) {
                break missingId;
            }
            // R.id constants are shared across the whole app, so this is the same imageView8
            // constant that ActivityChildBinding looks up in its own layout. Each binding searches
            // only the root it is given.
            id = R.id.imageView8;
            final ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }
            id = R.id.iv_gameintegral_exchange;
            final ImageView ivGameintegralExchange = ViewBindings.findChildViewById(rootView, id);
            if (ivGameintegralExchange == null) {
                break missingId;
            }
            id = R.id.iv_loading;
            final ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }
            id = R.id.p_gameintegral_next;
            final RelativeLayout pGameintegralNext = ViewBindings.findChildViewById(rootView, id);
            if (pGameintegralNext == null) {
                break missingId;
            }
            id = R.id.p_gameintegral_next_ll;
            final LinearLayout pGameintegralNextLl = ViewBindings.findChildViewById(rootView, id);
            if (pGameintegralNextLl == null) {
                break missingId;
            }
            id = R.id.p_gameintegral_submit;
            final RelativeLayout pGameintegralSubmit = ViewBindings.findChildViewById(rootView, id);
            if (pGameintegralSubmit == null) {
                break missingId;
            }
            id = R.id.p_gameintegral_submit_ll;
            final LinearLayout pGameintegralSubmitLl = ViewBindings.findChildViewById(rootView, id);
            if (pGameintegralSubmitLl == null) {
                break missingId;
            }
            id = R.id.p_loading;
            final RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
            if (pLoading == null) {
                break missingId;
            }
            // rl, iv_loading and p_loading are also looked up by the other bindings here, so
            // renaming one of these ids in a layout affects every binding that declares it.
            id = R.id.rl;
            final SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }
            id = R.id.rv_gameintegral;
            final RecyclerView rvGameintegral = ViewBindings.findChildViewById(rootView, id);
            if (rvGameintegral == null) {
                break missingId;
            }
            id = R.id.textView10;
            final TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }
            id = R.id.textView23;
            final TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }
            id = R.id.tv_gameintegral_game_integral;
            final TextView tvGameintegralGameIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGameintegralGameIntegral == null) {
                break missingId;
            }
            id = R.id.tv_gameintegral_game_sale_integral;
            final TextView tvGameintegralGameSaleIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGameintegralGameSaleIntegral == null) {
                break missingId;
            }
            id = R.id.tv_gameintegral_info;
            final TextView tvGameintegralInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGameintegralInfo == null) {
                break missingId;
            }
            id = R.id.tv_gameintegral_integral;
            final TextView tvGameintegralIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGameintegralIntegral == null) {
                break missingId;
            }
            id = R.id.tv_myteam_level2;
            final TextView tvMyteamLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMyteamLevel2 == null) {
                break missingId;
            }
            // Reached only after all twenty-three lookups succeed. The root cast to RelativeLayout
            // is the last point that can fail, and it throws ClassCastException instead of the
            // missing-view exception.
            return new ActivityGameintegralBinding((RelativeLayout) rootView, btnGameintegralNext,
                    btnGameintegralSubmit, etGameintegralGameserver, etGameintegralIntegral,
                    etGameintegralPassword, etGameintegralUsername, imageView8,
                    ivGameintegralExchange, ivLoading, pGameintegralNext, pGameintegralNextLl,
                    pGameintegralSubmit, pGameintegralSubmitLl, pLoading, rl, rvGameintegral,
                    textView10, textView23, tvGameintegralGameIntegral,
                    tvGameintegralGameSaleIntegral, tvGameintegralInfo, tvGameintegralIntegral,
                    tvMyteamLevel2);
        }
        // Converts the failed constant, such as R.id.tv_gameintegral_info, to its full resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it passes out of bind and inflate to the caller that set
        // up the screen.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
