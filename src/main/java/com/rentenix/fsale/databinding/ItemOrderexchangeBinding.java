/*
 * Binds the item_orderexchange layout, which has a RelativeLayout root and eleven required
 * children: two buttons, one image and eight text views. The inflate methods build the view tree
 * and hand its root to bind. bind is also the entry point for a root inflated elsewhere. It
 * fetches the children one by one, in the same order as the constructor's parameters. The first
 * child that is missing stops the binding with a NullPointerException naming its id, so a binding
 * that does get built has every field non-null and fixed for its lifetime.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * Holds references only; each field points into the one view tree passed to bind and is never
 * reassigned.
 */
public final class ItemOrderexchangeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, already cast to RelativeLayout during bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItemOrderexchangeComplete;

  @NonNull
  public final Button btnItemOrderexchangeDeliverNo1;

  @NonNull
  public final ImageView ivItemCart;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView tvItemCartNumber;

  @NonNull
  public final TextView tvItemCartPrice;

  @NonNull
  public final TextView tvItemCartProductname;

  @NonNull
  public final TextView tvItemCartSpecname;

  @NonNull
  public final TextView tvItemOrderexchangeFdate;

  @NonNull
  public final TextView tvItemOrderexchangeFnote;

  @NonNull
  public final TextView tvItemOrderexchangeState;

  /**
   * The only constructor is private and is called from bind alone, once all eleven views have been
   * found.
   */
  private ItemOrderexchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnItemOrderexchangeComplete, @NonNull Button btnItemOrderexchangeDeliverNo1,
      @NonNull ImageView ivItemCart, @NonNull TextView textView37,
      @NonNull TextView tvItemCartNumber, @NonNull TextView tvItemCartPrice,
      @NonNull TextView tvItemCartProductname, @NonNull TextView tvItemCartSpecname,
      @NonNull TextView tvItemOrderexchangeFdate, @NonNull TextView tvItemOrderexchangeFnote,
      @NonNull TextView tvItemOrderexchangeState) {
    this.rootView = rootView;
    this.btnItemOrderexchangeComplete = btnItemOrderexchangeComplete;
    this.btnItemOrderexchangeDeliverNo1 = btnItemOrderexchangeDeliverNo1;
    this.ivItemCart = ivItemCart;
    this.textView37 = textView37;
    this.tvItemCartNumber = tvItemCartNumber;
    this.tvItemCartPrice = tvItemCartPrice;
    this.tvItemCartProductname = tvItemCartProductname;
    this.tvItemCartSpecname = tvItemCartSpecname;
    this.tvItemOrderexchangeFdate = tvItemOrderexchangeFdate;
    this.tvItemOrderexchangeFnote = tvItemOrderexchangeFnote;
    this.tvItemOrderexchangeState = tvItemOrderexchangeState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates with no parent and leaves the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to work out layout params, and the root is attached
    // below just when the flag asks for it. A true flag together with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_orderexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderexchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_item_orderexchange_complete;
      // Eleven lookups follow in constructor order, and each one overwrites id before the search.
      // If both textView37 and tv_item_orderexchange_fnote are missing, the loop stops at
      // textView37, the fourth lookup, and the later id is never checked.
      Button btnItemOrderexchangeComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderexchangeComplete == null) {
        break missingId;
      }

      id = R.id.btn_item_orderexchange_deliver_no1;
      Button btnItemOrderexchangeDeliverNo1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderexchangeDeliverNo1 == null) {
        break missingId;
      }

      id = R.id.iv_item_cart;
      ImageView ivItemCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCart == null) {
        break missingId;
      }

      id = R.id.textView37;
      // The id name is used as it stands; the view binds the same way as the ones named after
      // their purpose.
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_number;
      TextView tvItemCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_price;
      TextView tvItemCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_productname;
      TextView tvItemCartProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartProductname == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_specname;
      TextView tvItemCartSpecname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartSpecname == null) {
        break missingId;
      }

      id = R.id.tv_item_orderexchange_fdate;
      TextView tvItemOrderexchangeFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderexchangeFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_orderexchange_fnote;
      TextView tvItemOrderexchangeFnote = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderexchangeFnote == null) {
        break missingId;
      }

      id = R.id.tv_item_orderexchange_state;
      TextView tvItemOrderexchangeState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderexchangeState == null) {
        break missingId;
      }

      // Runs only when no lookup broke out, and the cast throws ClassCastException for a root of
      // another class.
      return new ItemOrderexchangeBinding((RelativeLayout) rootView, btnItemOrderexchangeComplete,
          btnItemOrderexchangeDeliverNo1, ivItemCart, textView37, tvItemCartNumber, tvItemCartPrice,
          tvItemCartProductname, tvItemCartSpecname, tvItemOrderexchangeFdate,
          tvItemOrderexchangeFnote, tvItemOrderexchangeState);
    }
    // The resource name, rather than the raw int, is put in the message so the missing view can be
    // traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
