/*
 * Holds typed references to the thirteen child views of the activity_cart layout. Either inflate
 * overload builds the view tree and passes its root to bind. Bind looks each child up by id in a
 * fixed order and reaches the private constructor only if none is missing, so every public field
 * is non-null once an instance exists. getRoot hands back the RelativeLayout root that bind
 * received.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout rather than the View the interface
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCartDelete;

  @NonNull
  public final Button btnCartSubmit;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout pCart;

  @NonNull
  public final LinearLayout pCartAll;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * Looked up and required like the other fields; bind fails with a message ending in
   * id/textView36 if no child has that id.
   */
  @NonNull
  public final TextView textView36;

  /**
   * Required in the same way; a missing view gives a message ending in id/textView43.
   */
  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tvCartChecked;

  @NonNull
  public final TextView tvCartManage;

  @NonNull
  public final TextView tvCartMoney;

  @NonNull
  public final TextView tvCartNumber;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have succeeded.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCartDelete,
      @NonNull Button btnCartSubmit, @NonNull ImageView ivLoading, @NonNull LinearLayout pCart,
      @NonNull LinearLayout pCartAll, @NonNull RelativeLayout pLoading,
      @NonNull RecyclerView rvCart, @NonNull TextView textView36, @NonNull TextView textView43,
      @NonNull TextView tvCartChecked, @NonNull TextView tvCartManage, @NonNull TextView tvCartMoney,
      @NonNull TextView tvCartNumber) {
    this.rootView = rootView;
    this.btnCartDelete = btnCartDelete;
    this.btnCartSubmit = btnCartSubmit;
    this.ivLoading = ivLoading;
    this.pCart = pCart;
    this.pCartAll = pCartAll;
    this.pLoading = pLoading;
    this.rvCart = rvCart;
    this.textView36 = textView36;
    this.textView43 = textView43;
    this.tvCartChecked = tvCartChecked;
    this.tvCartManage = tvCartManage;
    this.tvCartMoney = tvCartMoney;
    this.tvCartNumber = tvCartNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the parent only supplies LayoutParams. The
    // addView below does the attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any null lookup breaks out to the throw with id left at the failing view. For example, if
    // only tv_cart_money is missing, the eleven lookups before it succeed, the twelfth breaks, and
    // tv_cart_number is never tried.
    missingId: {
      id = R.id.btn_cart_delete;
      Button btnCartDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnCartDelete == null) {
        break missingId;
      }

      id = R.id.btn_cart_submit;
      Button btnCartSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCartSubmit == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_cart;
      LinearLayout pCart = ViewBindings.findChildViewById(rootView, id);
      if (pCart == null) {
        break missingId;
      }

      id = R.id.p_cart_all;
      LinearLayout pCartAll = ViewBindings.findChildViewById(rootView, id);
      if (pCartAll == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv_cart_checked;
      TextView tvCartChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvCartChecked == null) {
        break missingId;
      }

      id = R.id.tv_cart_manage;
      TextView tvCartManage = ViewBindings.findChildViewById(rootView, id);
      if (tvCartManage == null) {
        break missingId;
      }

      id = R.id.tv_cart_money;
      TextView tvCartMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCartMoney == null) {
        break missingId;
      }

      id = R.id.tv_cart_number;
      TextView tvCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNumber == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCartBinding((RelativeLayout) rootView, btnCartDelete, btnCartSubmit,
          ivLoading, pCart, pCartAll, pLoading, rvCart, textView36, textView43, tvCartChecked,
          tvCartManage, tvCartMoney, tvCartNumber);
    }
    // Builds a package:type/entry name from the last id tried; in the example above the message
    // ends in id/tv_cart_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
