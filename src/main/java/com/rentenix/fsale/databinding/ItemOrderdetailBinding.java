/*
 * Binds the item_orderdetail layout: a RelativeLayout root plus one button, one image and six text
 * views, kept as final fields. Both inflate overloads inflate the layout and then delegate to
 * bind. bind looks up each child in turn, and only when all eight are present does it call the
 * private constructor. Because of that, a caller can use any public field without a null check. A
 * layout that lacks one of these ids makes bind throw a NullPointerException that names the first
 * missing id.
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
 * A holder with no mutable state; the views it exposes belong to the root it was bound from.
 */
public final class ItemOrderdetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the RelativeLayout type that bind's cast makes sure of.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItemOrderdetailComment;

  @NonNull
  public final ImageView ivItemCart;

  @NonNull
  public final TextView tvItemCartNumber;

  @NonNull
  public final TextView tvItemCartPrice;

  @NonNull
  public final TextView tvItemCartProductname;

  @NonNull
  public final TextView tvItemCartSpecname;

  @NonNull
  public final TextView tvItemOrderdetailExchange;

  @NonNull
  public final TextView tvOrderdetailTotal;

  /**
   * Reachable only from bind, after every view argument has been checked for null.
   */
  private ItemOrderdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnItemOrderdetailComment, @NonNull ImageView ivItemCart,
      @NonNull TextView tvItemCartNumber, @NonNull TextView tvItemCartPrice,
      @NonNull TextView tvItemCartProductname, @NonNull TextView tvItemCartSpecname,
      @NonNull TextView tvItemOrderdetailExchange, @NonNull TextView tvOrderdetailTotal) {
    this.rootView = rootView;
    this.btnItemOrderdetailComment = btnItemOrderdetailComment;
    this.ivItemCart = ivItemCart;
    this.tvItemCartNumber = tvItemCartNumber;
    this.tvItemCartPrice = tvItemCartPrice;
    this.tvItemCartProductname = tvItemCartProductname;
    this.tvItemCartSpecname = tvItemCartSpecname;
    this.tvItemOrderdetailExchange = tvItemOrderdetailExchange;
    this.tvOrderdetailTotal = tvOrderdetailTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the inflated
    // root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching waits
    // for the flag. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_item_orderdetail_comment;
      // For example, if only tv_item_cart_price is absent, the button, image and number lookups
      // succeed. id then holds R.id.tv_item_cart_price when the break runs, and the message names
      // that id.
      Button btnItemOrderdetailComment = ViewBindings.findChildViewById(rootView, id);
      if (btnItemOrderdetailComment == null) {
        break missingId;
      }

      id = R.id.iv_item_cart;
      ImageView ivItemCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCart == null) {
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

      id = R.id.tv_item_orderdetail_exchange;
      TextView tvItemOrderdetailExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderdetailExchange == null) {
        break missingId;
      }

      id = R.id.tv_orderdetail_total;
      TextView tvOrderdetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetailTotal == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root passed to bind throws
      // ClassCastException here, even though all eight lookups have passed.
      return new ItemOrderdetailBinding((RelativeLayout) rootView, btnItemOrderdetailComment,
          ivItemCart, tvItemCartNumber, tvItemCartPrice, tvItemCartProductname, tvItemCartSpecname,
          tvItemOrderdetailExchange, tvOrderdetailTotal);
    }
    // Reached only through a break, so id always holds the id of the lookup that just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
