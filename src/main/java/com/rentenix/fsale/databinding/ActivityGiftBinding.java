/*
 * Binds the activity_gift layout into nine typed view fields around a RelativeLayout root. The
 * one-argument inflate calls the three-argument one, which inflates detached, attaches only on
 * request, and hands the root to bind. bind resolves each view by id in field order. It either
 * constructs the binding with every view present or throws a NullPointerException naming the first
 * id not found. getRoot and the public fields then give callers direct access without further
 * lookups.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * A view binding class for the layout file <code>res/layout/activity_gift.xml</code>.
 */
public final class ActivityGiftBinding implements ViewBinding {
    public final Button btnGiftBill;
    public final ImageView ivLoading;
    public final LinearLayout pGift;
    public final RelativeLayout pLoading;
    /**
     * rvGiftDetail and rvGiftImgs are two separate RecyclerViews under different ids, each found
     * independently in bind.
     */
    public final RecyclerView rvGiftDetail;
    public final RecyclerView rvGiftImgs;
    public final TextView textView8;
    public final TextView tvGiftName;
    public final TextView tvGiftStepintegral;
    /**
     * Exposed through getRoot as RelativeLayout, which narrows the View return type declared by
     * ViewBinding.
     */
    private final RelativeLayout rootView;
    /**
     * Private, so bind is the only way to build an instance. The argument order in bind's return
     * must follow this parameter list, because two RecyclerView and three TextView parameters
     * share types and a swap would still compile.
     */
    private ActivityGiftBinding(final RelativeLayout rootView, final Button btnGiftBill,
            final ImageView ivLoading, final LinearLayout pGift, final RelativeLayout pLoading,
            final RecyclerView rvGiftDetail, final RecyclerView rvGiftImgs,
            final TextView textView8, final TextView tvGiftName,
            final TextView tvGiftStepintegral) {
        this.rootView = rootView;
        this.btnGiftBill = btnGiftBill;
        this.ivLoading = ivLoading;
        this.pGift = pGift;
        this.pLoading = pLoading;
        this.rvGiftDetail = rvGiftDetail;
        this.rvGiftImgs = rvGiftImgs;
        this.textView8 = textView8;
        this.tvGiftName = tvGiftName;
        this.tvGiftStepintegral = tvGiftStepintegral;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityGiftBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to add getRoot() to
        // the screen.
        return ActivityGiftBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityGiftBinding inflate(
            @androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is passed as false so the inflater returns the layout's own top view rather than
        // the parent. That top view is what bind searches and casts.
        final View root = inflater.inflate(R.layout.activity_gift, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null; a null parent throws
            // NullPointerException at this call before any binding happens.
            parent.addView(root);
        }
        return ActivityGiftBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityGiftBinding bind(@androidx.annotation.NonNull final View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The only way past this block is a break carrying the failed id, since the block
        // otherwise ends in a return.
        missingId:
        {
            // The order of lookups decides which id is reported. If btn_gift_bill is absent, it is
            // named even when later views are also missing.
            id = R.id.btn_gift_bill;
            final Button btnGiftBill = ViewBindings.findChildViewById(rootView, id);
            if (btnGiftBill == null) {
                break missingId;
            }
            id = R.id.iv_loading;
            final ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }
            id = R.id.p_gift;
            // The generic lookup result is cast to LinearLayout at this assignment. A different
            // view class under p_gift throws ClassCastException instead of the missing-view error.
            final LinearLayout pGift = ViewBindings.findChildViewById(rootView, id);
            if (pGift == null) {
                break missingId;
            }
            id = R.id.p_loading;
            final RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
            if (pLoading == null) {
                break missingId;
            }
            id = R.id.rv_gift_detail;
            final RecyclerView rvGiftDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftDetail == null) {
                break missingId;
            }
            id = R.id.rv_gift_imgs;
            final RecyclerView rvGiftImgs = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftImgs == null) {
                break missingId;
            }
            id = R.id.textView8;
            final TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }
            id = R.id.tv_gift_name;
            final TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }
            id = R.id.tv_gift_stepintegral;
            final TextView tvGiftStepintegral = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftStepintegral == null) {
                break missingId;
            }
            // Runs only with all nine views found. The root cast can still throw
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new ActivityGiftBinding((RelativeLayout) rootView, btnGiftBill, ivLoading,
                    pGift, pLoading, rvGiftDetail, rvGiftImgs, textView8, tvGiftName,
                    tvGiftStepintegral);
        }
        // Given the failed constant, for example R.id.tv_gift_name, getResourceName yields its
        // package-qualified name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
