/*
 * Binds the item_giftorder layout, whose root is a RelativeLayout holding one ImageView and ten
 * TextViews, to typed final fields. Callers either inflate through one of the two inflate methods
 * or pass an already inflated view to bind, and both inflate paths end in bind. bind looks up
 * every child by id in a fixed order and calls the private constructor only after all eleven were
 * found. A lookup that finds nothing ends binding with a NullPointerException naming that id, so a
 * binding is never returned with a field left unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * Holds direct references to the views of one inflated item_giftorder tree; the fields are final,
 * so a different tree needs its own inflate or bind call.
 */
public final class ItemGiftorderBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemGiftorderImg;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvItemGiftorderAddress;

  @NonNull
  public final TextView tvItemGiftorderDeliverNo;

  @NonNull
  public final TextView tvItemGiftorderFdate;

  @NonNull
  public final TextView tvItemGiftorderGiftname;

  @NonNull
  public final TextView tvItemGiftorderName;

  @NonNull
  public final TextView tvItemGiftorderProvince;

  @NonNull
  public final TextView tvItemGiftorderQty;

  @NonNull
  public final TextView tvItemGiftorderStepintegral;

  @NonNull
  public final TextView tvItemGiftorderTotal;

  /**
   * Private so that bind is the only way to build an instance, and it is reached only after every
   * view was found non-null.
   */
  private ItemGiftorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemGiftorderImg, @NonNull TextView textView30,
      @NonNull TextView tvItemGiftorderAddress, @NonNull TextView tvItemGiftorderDeliverNo,
      @NonNull TextView tvItemGiftorderFdate, @NonNull TextView tvItemGiftorderGiftname,
      @NonNull TextView tvItemGiftorderName, @NonNull TextView tvItemGiftorderProvince,
      @NonNull TextView tvItemGiftorderQty, @NonNull TextView tvItemGiftorderStepintegral,
      @NonNull TextView tvItemGiftorderTotal) {
    this.rootView = rootView;
    this.ivItemGiftorderImg = ivItemGiftorderImg;
    this.textView30 = textView30;
    this.tvItemGiftorderAddress = tvItemGiftorderAddress;
    this.tvItemGiftorderDeliverNo = tvItemGiftorderDeliverNo;
    this.tvItemGiftorderFdate = tvItemGiftorderFdate;
    this.tvItemGiftorderGiftname = tvItemGiftorderGiftname;
    this.tvItemGiftorderName = tvItemGiftorderName;
    this.tvItemGiftorderProvince = tvItemGiftorderProvince;
    this.tvItemGiftorderQty = tvItemGiftorderQty;
    this.tvItemGiftorderStepintegral = tvItemGiftorderStepintegral;
    this.tvItemGiftorderTotal = tvItemGiftorderTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root is
    // inflated standalone and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_giftorder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: if the ImageView is found but textView30 is not, id still holds
      // R.id.textView30 when the block is left, the nine later lookups never run, and the message
      // names textView30.
      id = R.id.iv_item_giftorder_img;
      ImageView ivItemGiftorderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGiftorderImg == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_address;
      TextView tvItemGiftorderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_deliver_no;
      TextView tvItemGiftorderDeliverNo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderDeliverNo == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_fdate;
      TextView tvItemGiftorderFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_giftname;
      TextView tvItemGiftorderGiftname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderGiftname == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_name;
      TextView tvItemGiftorderName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderName == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_province;
      TextView tvItemGiftorderProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderProvince == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_qty;
      TextView tvItemGiftorderQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderQty == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_stepintegral;
      TextView tvItemGiftorderStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderStepintegral == null) {
        break missingId;
      }

      id = R.id.tv_item_giftorder_total;
      TextView tvItemGiftorderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftorderTotal == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout, as the layout root is; any other view type
      // throws ClassCastException here, after all lookups succeeded.
      return new ItemGiftorderBinding((RelativeLayout) rootView, ivItemGiftorderImg, textView30,
          tvItemGiftorderAddress, tvItemGiftorderDeliverNo, tvItemGiftorderFdate,
          tvItemGiftorderGiftname, tvItemGiftorderName, tvItemGiftorderProvince, tvItemGiftorderQty,
          tvItemGiftorderStepintegral, tvItemGiftorderTotal);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
