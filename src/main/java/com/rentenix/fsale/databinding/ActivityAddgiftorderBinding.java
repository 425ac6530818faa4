/*
 * Binds the views of the activity_addgiftorder layout to typed, final fields so callers can use
 * them without their own id lookups. An instance comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly with a root that is already inflated. bind looks
 * up the 24 required child ids in a fixed order and builds the object only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id that was missing. The root
 * must be a RelativeLayout because bind casts it, and each instance stays tied to the one view
 * tree it was built from.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * ActivityAddgiftorderBinding 里面是视图绑定
 */
public final class ActivityAddgiftorderBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that was passed to bind, cast to RelativeLayout,
     * so it is the outermost view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Every public field below is non-null for any instance that exists, because bind reaches the
     * constructor only after all of its lookups succeed.
     */
    @NonNull
    public final Button btnAddgiftorder;
    /**
     * 留言
     */
    @NonNull
    public final EditText etFnote;
    @NonNull
    public final ImageView ivAddgiftorderImg;
    /**
     * 加载图标
     */
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout pAddgiftorder;
    @NonNull
    public final LinearLayout pAddgiftorderAddress;
    /**
     * 积分
     */
    @NonNull
    public final LinearLayout pIntegral;
    /**
     * 加载页面模块
     */
    @NonNull
    public final RelativeLayout pLoading;
    @NonNull
    public final RecyclerView rvAddgiftorder;
    /**
     * These generically named text views are required like the rest, so deleting or renaming one
     * of their ids in the layout makes bind throw.
     */
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView tvAddgiftorderAdd;
    @NonNull
    public final TextView tvAddgiftorderGiftName;
    @NonNull
    public final TextView tvAddgiftorderGiftPrice;
    @NonNull
    public final TextView tvAddgiftorderNumber;
    @NonNull
    public final TextView tvAddgiftorderReduce;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressName;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvMemberIntegral;
    @NonNull
    public final TextView tvOrderIntegral;
    @NonNull
    public final TextView tvPickaddress;
    @NonNull
    public final TextView tvProvince;

    /**
     * Private so that instances come only from bind, which has already checked each view for null;
     * the constructor itself checks nothing and only stores the references.
     */
    private ActivityAddgiftorderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddgiftorder,
            @NonNull EditText etFnote, @NonNull ImageView ivAddgiftorderImg, @NonNull ImageView ivLoading,
            @NonNull LinearLayout pAddgiftorder, @NonNull LinearLayout pAddgiftorderAddress,
            @NonNull LinearLayout pIntegral, @NonNull RelativeLayout pLoading,
            @NonNull RecyclerView rvAddgiftorder, @NonNull TextView textView19, @NonNull TextView textView32,
            @NonNull TextView textView33, @NonNull TextView tvAddgiftorderAdd,
            @NonNull TextView tvAddgiftorderGiftName, @NonNull TextView tvAddgiftorderGiftPrice,
            @NonNull TextView tvAddgiftorderNumber, @NonNull TextView tvAddgiftorderReduce,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressName, @NonNull TextView tvEdit,
            @NonNull TextView tvMemberIntegral, @NonNull TextView tvOrderIntegral,
            @NonNull TextView tvPickaddress, @NonNull TextView tvProvince) {
        this.rootView = rootView;
        this.btnAddgiftorder = btnAddgiftorder;
        this.etFnote = etFnote;
        this.ivAddgiftorderImg = ivAddgiftorderImg;
        this.ivLoading = ivLoading;
        this.pAddgiftorder = pAddgiftorder;
        this.pAddgiftorderAddress = pAddgiftorderAddress;
        this.pIntegral = pIntegral;
        this.pLoading = pLoading;
        this.rvAddgiftorder = rvAddgiftorder;
        this.textView19 = textView19;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.tvAddgiftorderAdd = tvAddgiftorderAdd;
        this.tvAddgiftorderGiftName = tvAddgiftorderGiftName;
        this.tvAddgiftorderGiftPrice = tvAddgiftorderGiftPrice;
        this.tvAddgiftorderNumber = tvAddgiftorderNumber;
        this.tvAddgiftorderReduce = tvAddgiftorderReduce;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvEdit = tvEdit;
        this.tvMemberIntegral = tvMemberIntegral;
        this.tvOrderIntegral = tvOrderIntegral;
        this.tvPickaddress = tvPickaddress;
        this.tvProvince = tvProvince;
    }

    /**
     * Gives the ViewBinding interface the layout's outermost view, typed as RelativeLayout so
     * callers can use it without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no parent to resolve the root element's
     * layout_ attributes against; use the three-argument overload when a parent is known.
     */
    @NonNull
    public static ActivityAddgiftorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachment off and then adds the root by hand, so the returned binding
     * wraps the layout root rather than the parent that LayoutInflater.inflate returns when it
     * attaches; attachToParent true with a null parent fails at addView with a
     * NullPointerException.
     */
    @NonNull
    public static ActivityAddgiftorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent, even without attaching, lets the inflater build layout parameters for
        // the root from it.
        View root = inflater.inflate(R.layout.activity_addgiftorder, parent, false);
        if (attachToParent) {
            // addView with no index appends the root after the parent's existing children.
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing the exception is thrown
        // while the root is already attached to parent.
        return bind(root);
    }

    /**
     * Uses ViewBindings.findChildViewById for each id under rootView and throws if any lookup
     * returns null; it works on any root whose subtree holds all 24 ids, whether inflated here or
     * elsewhere.
     */
    @NonNull
    public static ActivityAddgiftorderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // The labeled block works like a forward jump: a failed lookup breaks out with id still
        // holding the failing id and skips the constructor, while a full pass returns from inside
        // the block, so the code after it runs only on failure.
        missingId: {
            // Lookups run in the same order as the constructor parameters; that order only decides
            // which id is reported when several are missing, e.g. with both tv_edit and
            // tv_province absent the message names tv_edit.
            id = R.id.btn_addgiftorder;
            Button btnAddgiftorder = ViewBindings.findChildViewById(rootView, id);
            if (btnAddgiftorder == null) {
                break missingId;
            }

            id = R.id.et_fnote;
            EditText etFnote = ViewBindings.findChildViewById(rootView, id);
            if (etFnote == null) {
                break missingId;
            }

            id = R.id.iv_addgiftorder_img;
            ImageView ivAddgiftorderImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAddgiftorderImg == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.p_addgiftorder;
            LinearLayout pAddgiftorder = ViewBindings.findChildViewById(rootView, id);
            if (pAddgiftorder == null) {
                break missingId;
            }

            id = R.id.p_addgiftorder_address;
            LinearLayout pAddgiftorderAddress = ViewBindings.findChildViewById(rootView, id);
            if (pAddgiftorderAddress == null) {
                break missingId;
            }

            id = R.id.p_integral;
            LinearLayout pIntegral = ViewBindings.findChildViewById(rootView, id);
            if (pIntegral == null) {
                break missingId;
            }

            id = R.id.p_loading;
            RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
            if (pLoading == null) {
                break missingId;
            }

            id = R.id.rv_addgiftorder;
            RecyclerView rvAddgiftorder = ViewBindings.findChildViewById(rootView, id);
            if (rvAddgiftorder == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = R.id.textView32;
            TextView textView32 = ViewBindings.findChildViewById(rootView, id);
            if (textView32 == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.tv_addgiftorder_add;
            TextView tvAddgiftorderAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAddgiftorderAdd == null) {
                break missingId;
            }

            id = R.id.tv_addgiftorder_gift_name;
            TextView tvAddgiftorderGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddgiftorderGiftName == null) {
                break missingId;
            }

            id = R.id.tv_addgiftorder_gift_price;
            TextView tvAddgiftorderGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddgiftorderGiftPrice == null) {
                break missingId;
            }

            id = R.id.tv_addgiftorder_number;
            TextView tvAddgiftorderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAddgiftorderNumber == null) {
                break missingId;
            }

            id = R.id.tv_addgiftorder_reduce;
            TextView tvAddgiftorderReduce = ViewBindings.findChildViewById(rootView, id);
            if (tvAddgiftorderReduce == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_member_integral;
            TextView tvMemberIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberIntegral == null) {
                break missingId;
            }

            id = R.id.tv_order_integral;
            TextView tvOrderIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIntegral == null) {
                break missingId;
            }

            id = R.id.tv_pickaddress;
            TextView tvPickaddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPickaddress == null) {
                break missingId;
            }

            id = R.id.tv_province;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root element is a RelativeLayout, otherwise
            // a ClassCastException is thrown here after all lookups passed; arguments must stay in
            // parameter order, since swapping two TextViews would still compile but bind the wrong
            // views.
            return new ActivityAddgiftorderBinding((RelativeLayout) rootView, btnAddgiftorder, etFnote,
                    ivAddgiftorderImg, ivLoading, pAddgiftorder, pAddgiftorderAddress, pIntegral, pLoading,
                    rvAddgiftorder, textView19, textView32, textView33, tvAddgiftorderAdd, tvAddgiftorderGiftName,
                    tvAddgiftorderGiftPrice, tvAddgiftorderNumber, tvAddgiftorderReduce, tvAddress, tvAddressName,
                    tvEdit, tvMemberIntegral, tvOrderIntegral, tvPickaddress, tvProvince);
        }
        // getResourceName returns the full name of the form package:id/entry, e.g. a missing
        // tv_province is reported by its entry name tv_province under the id type.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so a caller that catches it sees a layout
        // mismatch under the same type as an ordinary null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
