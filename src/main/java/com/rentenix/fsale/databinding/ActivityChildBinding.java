/*
 * Gives callers typed references to the views of the activity_child layout, so they read fields
 * instead of searching the view tree. Both inflate overloads end in bind, which looks up seven
 * views by id in a fixed order and builds an instance only when all of them are found. If one is
 * absent, bind throws a NullPointerException naming the first absent id. getRoot returns the
 * RelativeLayout the lookups were made against, and the public fields keep the references bind
 * found for the life of the instance.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file <code>res/layout/activity_child.xml</code>.
 */
public final class ActivityChildBinding implements ViewBinding {
    public final ImageView imageView8;
    public final ImageView ivChildAdd;
    public final ImageView ivLoading;
    public final RelativeLayout pLoading;
    public final SmartRefreshLayout rl;
    public final RecyclerView rvChild;
    public final TextView tvChildFcount;
    /**
     * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout so callers get the layout type without a cast.
     */
    private final RelativeLayout rootView;
    private ActivityChildBinding(final RelativeLayout rootView, final ImageView imageView8,
            final ImageView ivChildAdd, final ImageView ivLoading, final RelativeLayout pLoading,
            final SmartRefreshLayout rl, final RecyclerView rvChild, final TextView tvChildFcount) {
        this.rootView = rootView;
        this.imageView8 = imageView8;
        this.ivChildAdd = ivChildAdd;
        this.ivLoading = ivLoading;
        this.pLoading = pLoading;
        this.rl = rl;
        this.rvChild = rvChild;
        this.tvChildFcount = tvChildFcount;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityChildBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Passing a null parent and false inflates the layout detached and without parent layout
        // params, so the caller must place getRoot() in the hierarchy itself.
        return ActivityChildBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityChildBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // The attach flag is fixed at false here even when a parent is given. LayoutInflater
        // returns the parent instead of the layout's own top view when it attaches, and bind needs
        // that top view. The parent only supplies layout params; attaching is done by the explicit
        // addView below.
        final View root = inflater.inflate(R.layout.activity_child, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException, so the flag needs a non-null parent.
            parent.addView(root);
        }
        return ActivityChildBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityChildBinding bind(@androidx.annotation.NonNull final View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup can only leave this block through break, with id still holding the
        // constant that failed; the block otherwise ends in a return, so the throw below runs only
        // on a missing view.
        missingId:
        {
            // Lookups stop at the first absent view. If both imageView8 and rv_child are absent,
            // only imageView8 is reported, and rv_child surfaces on a later run once imageView8
            // exists.
            id = R.id.imageView8;
            final ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }
            id = R.id.iv_child_add;
            final ImageView ivChildAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivChildAdd == null) {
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
            id = R.id.rl;
            final SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }
            id = R.id.rv_child;
            final RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }
            id = R.id.tv_child_fcount;
            final TextView tvChildFcount = ViewBindings.findChildViewById(rootView, id);
            if (tvChildFcount == null) {
                break missingId;
            }
            // The cast runs only after all seven lookups succeed, so a root that is not a
            // RelativeLayout fails with ClassCastException rather than the missing-view exception.
            return new ActivityChildBinding((RelativeLayout) rootView, imageView8, ivChildAdd,
                    ivLoading, pLoading, rl, rvChild, tvChildFcount);
        }
        // Turns the numeric id into its resource name so the exception message names the view, for
        // example "com.rentenix.fsale:id/rv_child".
        final String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind has to declare it, and it
        // propagates to whoever created the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
