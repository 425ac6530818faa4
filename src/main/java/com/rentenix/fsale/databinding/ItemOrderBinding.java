/*
 * Holds the root LinearLayout of the item_order layout and seven of its child views as final
 * fields: three buttons, an image, a RecyclerView and two text views. Callers get an instance by
 * inflating the layout with one of the inflate methods or by handing an already-inflated root to
 * bind. Both paths end in bind, which finds every child before the private constructor runs. So a
 * returned binding never has a null field, and a layout that lacks a required id fails at bind
 * time with a NullPointerException that names the id.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * It keeps no state beyond the views captured at construction, so each instance stays tied to the
 * one root it was bound from.
 */
public final class ItemOrderBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; typed as LinearLayout because bind casts the given root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnItemOrderCancel;

  @NonNull
  public final Button btnItemOrderConfirm;

  @NonNull
  public final Button btnItemOrderDeliver;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvItemOrder;

  @NonNull
  public final TextView tvItemOrderFdate;

  @NonNull
  public final TextView tvItemOrderState;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnItemOrderCancel,
      @NonNull Button btnItemOrderConfirm, @NonNull Button btnItemOrderDeliver,
      @NonNull ImageView imageView, @NonNull RecyclerView rvItemOrder,
      @NonNull TextView tvItemOrderFdate, @NonNull TextView tvItemOrderState) {
    this.rootView = rootView;
    this.btnItemOrderCancel = btnItemOrderCancel;
    this.btnItemOrderConfirm = btnItemOrderConfirm;
    this.btnItemOrderDeliver = btnItemOrderDeliver;
    this.imageView = imageView;
    this.rvItemOrder = rvItemOrder;
    this.tvItemOrderFdate = tvItemOrderFdate;
    this.tvItemOrderState = tvItemOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params that suit the
    // parent, and leaves attaching to the flag below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_item_order_cancel;
      // The lookups run in a fixed order, so when several ids are missing the error names the
      // first one checked, starting with the cancel button.
      Button btnItemOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderCancel == null) {
        break missingId;
      }

      id = R.id.btn_item_order_confirm;
      Button btnItemOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderConfirm == null) {
        break missingId;
      }

      id = R.id.btn_item_order_deliver;
      Button btnItemOrderDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderDeliver == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_item_order;
      RecyclerView rvItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvItemOrder == null) {
        break missingId;
      }

      id = R.id.tv_item_order_fdate;
      TextView tvItemOrderFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_order_state;
      TextView tvItemOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderState == null) {
        break missingId;
      }

      // If bind is called directly with a view that is not a LinearLayout, this cast throws
      // ClassCastException after all seven lookups have succeeded.
      return new ItemOrderBinding((LinearLayout) rootView, btnItemOrderCancel, btnItemOrderConfirm,
          btnItemOrderDeliver, imageView, rvItemOrder, tvItemOrderFdate, tvItemOrderState);
    }
    // getResourceName turns the int id back into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
