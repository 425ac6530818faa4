/*
 * Binds the item_manageintegral layout, a RelativeLayout root with six TextViews, so callers reach
 * those views through typed fields instead of id lookups. Both inflate methods route through the
 * three-argument one, which inflates without attaching, adds the root to the parent only on
 * request, and passes the tree to bind. bind resolves the six ids in declaration order and builds
 * the binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that was absent.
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
 * Every view field is final and non-null once constructed, since the constructor is only reached
 * after all six lookups succeed.
 */
public final class ItemManageintegralBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvItemManageintegralFdate;

  @NonNull
  public final TextView tvItemManageintegralIntegral;

  @NonNull
  public final TextView tvItemManageintegralLevel;

  @NonNull
  public final TextView tvItemManageintegralOrderno;

  private ItemManageintegralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView tvItemManageintegralFdate, @NonNull TextView tvItemManageintegralIntegral,
      @NonNull TextView tvItemManageintegralLevel, @NonNull TextView tvItemManageintegralOrderno) {
    this.rootView = rootView;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvItemManageintegralFdate = tvItemManageintegralFdate;
    this.tvItemManageintegralIntegral = tvItemManageintegralIntegral;
    this.tvItemManageintegralLevel = tvItemManageintegralLevel;
    this.tvItemManageintegralOrderno = tvItemManageintegralOrderno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manageintegral, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageintegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The two textView ids are looked up first, so a layout lacking textView25 reports that id
      // even if the four tv_item_manageintegral views are also gone.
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

      id = R.id.tv_item_manageintegral_fdate;
      TextView tvItemManageintegralFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemManageintegralFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_manageintegral_integral;
      TextView tvItemManageintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemManageintegralIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_manageintegral_level;
      TextView tvItemManageintegralLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemManageintegralLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_manageintegral_orderno;
      TextView tvItemManageintegralOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemManageintegralOrderno == null) {
        break missingId;
      }

      // The cast to RelativeLayout relies on rootView being a RelativeLayout, as the root of
      // item_manageintegral is; any other view type throws ClassCastException here.
      return new ItemManageintegralBinding((RelativeLayout) rootView, textView25, textView26,
          tvItemManageintegralFdate, tvItemManageintegralIntegral, tvItemManageintegralLevel,
          tvItemManageintegralOrderno);
    }
    // Reached only through a break, since the block ends in a return; id therefore always names a
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
