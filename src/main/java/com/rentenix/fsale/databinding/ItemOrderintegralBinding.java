/*
 * Binds the item_orderintegral layout, a RelativeLayout root with six required text views held as
 * final fields. The inflate methods inflate that layout and pass its root to bind. bind resolves
 * the six children in a fixed order and builds the binding only after all of them are found. Any
 * missing child stops bind with a NullPointerException naming the first absent id, so no instance
 * ever exposes a null view.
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

/**
 * Stateless apart from the captured views; one instance serves one bound root.
 */
public final class ItemOrderintegralBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvItemOrderintegralCard;

  @NonNull
  public final TextView tvItemOrderintegralFdate;

  @NonNull
  public final TextView tvItemOrderintegralIntegral;

  @NonNull
  public final TextView tvItemOrderintegralOrderno;

  /**
   * Private, so bind is the only source of instances and every argument has passed its null check.
   */
  private ItemOrderintegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView tvItemOrderintegralCard,
      @NonNull TextView tvItemOrderintegralFdate, @NonNull TextView tvItemOrderintegralIntegral,
      @NonNull TextView tvItemOrderintegralOrderno) {
    this.rootView = rootView;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvItemOrderintegralCard = tvItemOrderintegralCard;
    this.tvItemOrderintegralFdate = tvItemOrderintegralFdate;
    this.tvItemOrderintegralIntegral = tvItemOrderintegralIntegral;
    this.tvItemOrderintegralOrderno = tvItemOrderintegralOrderno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderintegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied, the inflater can produce layout params for it while attaching stays
    // under the flag. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_orderintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderintegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.textView25;
      // textView25 and textView26 are checked first, so if either one is missing, the error names
      // it before the four tv_item_orderintegral ids are looked at.
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_item_orderintegral_card;
      TextView tvItemOrderintegralCard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderintegralCard == null) {
        break missingId;
      }

      id = R.id.tv_item_orderintegral_fdate;
      TextView tvItemOrderintegralFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderintegralFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_orderintegral_integral;
      TextView tvItemOrderintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderintegralIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_orderintegral_orderno;
      TextView tvItemOrderintegralOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderintegralOrderno == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout, otherwise ClassCastException is thrown here after
      // all six lookups have succeeded.
      return new ItemOrderintegralBinding((RelativeLayout) rootView, textView25, textView26,
          tvItemOrderintegralCard, tvItemOrderintegralFdate, tvItemOrderintegralIntegral,
          tvItemOrderintegralOrderno);
    }
    // id is left holding whichever lookup broke out, and it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
