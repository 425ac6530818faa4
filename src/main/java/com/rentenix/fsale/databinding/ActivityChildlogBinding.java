/*
 * Binds the activity_childlog layout into five typed view fields plus its RelativeLayout root. The
 * single-argument inflate delegates to the three-argument one, which inflates, optionally
 * attaches, then calls bind. bind resolves the views by id in field order and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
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
 * A view binding class for the layout file <code>res/layout/activity_childlog.xml</code>.
 */
public final class ActivityChildlogBinding implements ViewBinding {
    public final ImageView ivLoading;
    public final RelativeLayout pLoading;
    public final SmartRefreshLayout rl;
    public final RecyclerView rvChildlog;
    public final TextView tvChildlogFcount;
    /**
     * getRoot returns this reference typed as RelativeLayout, which is the same object bind was
     * given.
     */
    private final RelativeLayout rootView;
    private ActivityChildlogBinding(final RelativeLayout rootView, final ImageView ivLoading,
            final RelativeLayout pLoading, final SmartRefreshLayout rl,
            final RecyclerView rvChildlog, final TextView tvChildlogFcount) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.pLoading = pLoading;
        this.rl = rl;
        this.rvChildlog = rvChildlog;
        this.tvChildlogFcount = tvChildlogFcount;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityChildlogBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // A null parent with attachToParent false means the root is neither attached nor given
        // parent layout params; the caller adds it.
        return ActivityChildlogBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityChildlogBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own top view.
        // Attaching happens separately below, which keeps bind working on the layout root rather
        // than on the parent.
        final View root = inflater.inflate(R.layout.activity_childlog, parent, false);
        if (attachToParent) {
            // Reached with a null parent when attachToParent is true, this throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return ActivityChildlogBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityChildlogBinding bind(@androidx.annotation.NonNull final View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            // findChildViewById is generic, so the cast to the declared field type happens at this
            // assignment. A view whose class does not match throws ClassCastException here instead
            // of breaking out.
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
            id = R.id.rv_childlog;
            final RecyclerView rvChildlog = ViewBindings.findChildViewById(rootView, id);
            if (rvChildlog == null) {
                break missingId;
            }
            id = R.id.tv_childlog_fcount;
            final TextView tvChildlogFcount = ViewBindings.findChildViewById(rootView, id);
            if (tvChildlogFcount == null) {
                break missingId;
            }
            // Only reached once all five lookups are non-null, so the constructor never receives a
            // null view; the root cast can still throw if the layout's top view is not a
            // RelativeLayout.
            return new ActivityChildlogBinding((RelativeLayout) rootView, ivLoading, pLoading, rl,
                    rvChildlog, tvChildlogFcount);
        }
        // id holds the constant that failed, for example R.id.rv_childlog when only that view is
        // absent. It is converted to its resource name so the message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
