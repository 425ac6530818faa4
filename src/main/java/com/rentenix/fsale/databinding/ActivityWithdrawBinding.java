/*
 * Binds the activity_withdraw layout, exposing its RelativeLayout root and eighteen descendants: a
 * Button, an EditText, two ImageViews, a RelativeLayout, four LinearLayouts and nine TextViews.
 * The inflate overloads build the tree and pass its root to bind. bind searches for the eighteen
 * ids one after another and builds the binding only if none is missing. Fields are public and
 * final, so callers read views straight from the instance, and each holds a view from the tree
 * bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * Stored as the RelativeLayout that bind casts the supplied view to, and handed back unchanged
   * by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdrawSubmit;

  @NonNull
  public final EditText etWithdrawIntegral;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Found by the id p_loading, which activity_spreadintegral, activity_stepintegral and
   * activity_video also bind to a RelativeLayout field of the same name.
   */
  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final LinearLayout pWithdraw;

  @NonNull
  public final LinearLayout pWithdrawAlipay;

  @NonNull
  public final LinearLayout pWithdrawCard;

  @NonNull
  public final LinearLayout pWithdrawList;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvWithdrawAlipay;

  @NonNull
  public final TextView tvWithdrawCard;

  @NonNull
  public final TextView tvWithdrawCharge;

  @NonNull
  public final TextView tvWithdrawIntegral;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * Nineteen positional parameters, including four LinearLayouts and then nine TextViews in a row,
   * must line up with the argument list at the end of bind; the compiler cannot catch two
   * same-typed arguments being swapped.
   */
  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWithdrawSubmit, @NonNull EditText etWithdrawIntegral,
      @NonNull ImageView imageView10, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull LinearLayout pWithdraw,
      @NonNull LinearLayout pWithdrawAlipay, @NonNull LinearLayout pWithdrawCard,
      @NonNull LinearLayout pWithdrawList, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView3, @NonNull TextView textView35,
      @NonNull TextView tvWithdrawAlipay, @NonNull TextView tvWithdrawCard,
      @NonNull TextView tvWithdrawCharge, @NonNull TextView tvWithdrawIntegral,
      @NonNull TextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.btnWithdrawSubmit = btnWithdrawSubmit;
    this.etWithdrawIntegral = etWithdrawIntegral;
    this.imageView10 = imageView10;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.pWithdraw = pWithdraw;
    this.pWithdrawAlipay = pWithdrawAlipay;
    this.pWithdrawCard = pWithdrawCard;
    this.pWithdrawList = pWithdrawList;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView3 = textView3;
    this.textView35 = textView35;
    this.tvWithdrawAlipay = tvWithdrawAlipay;
    this.tvWithdrawCard = tvWithdrawCard;
    this.tvWithdrawCharge = tvWithdrawCharge;
    this.tvWithdrawIntegral = tvWithdrawIntegral;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; had the inflater
    // attached it, the call would return parent and bind would receive parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // Attaches only when asked; a true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first null. Example: if
    // both textView28 and tv_withdraw_card are absent, the ten lookups before textView28 succeed,
    // id is left as R.id.textView28, and the exception names only that view; the missing
    // tv_withdraw_card shows up only after textView28 is restored.
    missingId: {
      id = R.id.btn_withdraw_submit;
      Button btnWithdrawSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawSubmit == null) {
        break missingId;
      }

      id = R.id.et_withdraw_integral;
      EditText etWithdrawIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawIntegral == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.p_withdraw;
      LinearLayout pWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (pWithdraw == null) {
        break missingId;
      }

      id = R.id.p_withdraw_alipay;
      LinearLayout pWithdrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (pWithdrawAlipay == null) {
        break missingId;
      }

      id = R.id.p_withdraw_card;
      LinearLayout pWithdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (pWithdrawCard == null) {
        break missingId;
      }

      id = R.id.p_withdraw_list;
      LinearLayout pWithdrawList = ViewBindings.findChildViewById(rootView, id);
      if (pWithdrawList == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_alipay;
      TextView tvWithdrawAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAlipay == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_card;
      TextView tvWithdrawCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCard == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_charge;
      TextView tvWithdrawCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCharge == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_integral;
      TextView tvWithdrawIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawIntegral == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // All eighteen lookups have succeeded by this point, so every argument is non-null; the
      // remaining check is the unchecked cast of the root, which throws a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, btnWithdrawSubmit,
          etWithdrawIntegral, imageView10, ivLoading, pLoading, pWithdraw, pWithdrawAlipay,
          pWithdrawCard, pWithdrawList, textView27, textView28, textView3, textView35,
          tvWithdrawAlipay, tvWithdrawCard, tvWithdrawCharge, tvWithdrawIntegral, tvWithdrawMoney);
    }
    // getResourceName converts the recorded id into its resource name, so the error text reads as
    // a view name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
