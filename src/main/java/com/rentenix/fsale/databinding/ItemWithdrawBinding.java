/*
 * Binds item_withdraw, a RelativeLayout with ten TextViews: four named textView31 to textView40
 * and six whose names start with tvItemWidthdraw. The inflate overloads build the tree and pass it
 * to bind. bind resolves the ten IDs one after another and builds the binding only when all are
 * found. A missing one ends the search and raises a NullPointerException naming it, so a layout
 * without any of these IDs fails at bind time.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView tvItemWidthdrawAlipay;

  @NonNull
  public final TextView tvItemWidthdrawAlipayOrderno;

  @NonNull
  public final TextView tvItemWidthdrawFdate;

  @NonNull
  public final TextView tvItemWidthdrawIntegral;

  @NonNull
  public final TextView tvItemWidthdrawMoney;

  @NonNull
  public final TextView tvItemWidthdrawState;

  /**
   * Parameter order matches the lookup order in bind and the argument list at its return; all ten
   * views are TextViews, so swapping two arguments would compile but bind the wrong views.
   */
  private ItemWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView31,
      @NonNull TextView textView34, @NonNull TextView textView38, @NonNull TextView textView40,
      @NonNull TextView tvItemWidthdrawAlipay, @NonNull TextView tvItemWidthdrawAlipayOrderno,
      @NonNull TextView tvItemWidthdrawFdate, @NonNull TextView tvItemWidthdrawIntegral,
      @NonNull TextView tvItemWidthdrawMoney, @NonNull TextView tvItemWidthdrawState) {
    this.rootView = rootView;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.tvItemWidthdrawAlipay = tvItemWidthdrawAlipay;
    this.tvItemWidthdrawAlipayOrderno = tvItemWidthdrawAlipayOrderno;
    this.tvItemWidthdrawFdate = tvItemWidthdrawFdate;
    this.tvItemWidthdrawIntegral = tvItemWidthdrawIntegral;
    this.tvItemWidthdrawMoney = tvItemWidthdrawMoney;
    this.tvItemWidthdrawState = tvItemWidthdrawState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added only after inflation, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The ten checks run in field order; if textView34 and tv_item_widthdraw_state are both
    // absent, id stops at R.id.textView34 and the later lookups never run.
    missingId: {
      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.tv_item_widthdraw_alipay;
      TextView tvItemWidthdrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWidthdrawAlipay == null) {
        break missingId;
      }

      id = R.id.tv_item_widthdraw_alipay_orderno;
      TextView tvItemWidthdrawAlipayOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWidthdrawAlipayOrderno == null) {
        break missingId;
      }

      id = R.id.tv_item_widthdraw_fdate;
      TextView tvItemWidthdrawFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWidthdrawFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_widthdraw_integral;
      TextView tvItemWidthdrawIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWidthdrawIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_widthdraw_money;
      TextView tvItemWidthdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWidthdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_widthdraw_state;
      TextView tvItemWidthdrawState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWidthdrawState == null) {
        break missingId;
      }

      // Reached only after ten non-null checks, and the fields are final, so every public field
      // stays non-null for the life of the binding.
      return new ItemWithdrawBinding((RelativeLayout) rootView, textView31, textView34, textView38,
          textView40, tvItemWidthdrawAlipay, tvItemWidthdrawAlipayOrderno, tvItemWidthdrawFdate,
          tvItemWidthdrawIntegral, tvItemWidthdrawMoney, tvItemWidthdrawState);
    }
    // The message is built from the resource name, in "package:id/entry" form, to identify which
    // layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
