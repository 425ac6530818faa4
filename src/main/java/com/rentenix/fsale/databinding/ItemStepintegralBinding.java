/*
 * Binds the item_stepintegral layout: a RelativeLayout root with five TextViews, two named
 * textView25 and textView26 and three prefixed tv_item_stepintegral_ for fdate, integral and step.
 * inflate creates the tree and passes it to bind. bind resolves the five children in a fixed order
 * and returns a binding only when all exist. Otherwise it throws NullPointerException with the
 * first missing id's resource name.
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

public final class ItemStepintegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * textView25 and textView26 share their names with fields in ItemSpreadintegralBinding. An R.id
   * constant is one value per name across the app, so both classes search for the same ids, each
   * within its own root.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvItemStepintegralFdate;

  @NonNull
  public final TextView tvItemStepintegralIntegral;

  @NonNull
  public final TextView tvItemStepintegralStep;

  /**
   * Private; bind passes the views in lookup order, and the fields never change afterward.
   */
  private ItemStepintegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView tvItemStepintegralFdate,
      @NonNull TextView tvItemStepintegralIntegral, @NonNull TextView tvItemStepintegralStep) {
    this.rootView = rootView;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvItemStepintegralFdate = tvItemStepintegralFdate;
    this.tvItemStepintegralIntegral = tvItemStepintegralIntegral;
    this.tvItemStepintegralStep = tvItemStepintegralStep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepintegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does it only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stepintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepintegralBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each step stores the id before searching. With textView25 missing, the block exits on the
    // first lookup, and the message names textView25 whatever the state of the other four.
    missingId: {
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_item_stepintegral_fdate;
      TextView tvItemStepintegralFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStepintegralFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_stepintegral_integral;
      TextView tvItemStepintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStepintegralIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_stepintegral_step;
      TextView tvItemStepintegralStep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStepintegralStep == null) {
        break missingId;
      }

      // The cast requires the root tag to be a RelativeLayout to match getRoot's type.
      return new ItemStepintegralBinding((RelativeLayout) rootView, textView25, textView26,
          tvItemStepintegralFdate, tvItemStepintegralIntegral, tvItemStepintegralStep);
    }
    // The message gives the missing id as a package:id/entry name, not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
