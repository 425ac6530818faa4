/*
 * Holds typed references to the eleven child views of the activity_category2 layout. These include
 * a Banner from com.youth.banner and a CommonTabLayout from com.flyco.tablayout, next to platform
 * and AndroidX views. Inflate creates the tree and passes the root to bind. Bind requires every
 * child, then hands them to the private constructor, so each public field is non-null. getRoot
 * returns that RelativeLayout root.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.R;
import com.youth.banner.Banner;

public final class ActivityCategory2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText editTextTextPersonName;

  /**
   * Guideline is a View, so it is looked up and required exactly like the visible children; bind
   * fails if it is missing.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvCategory2Menu;

  @NonNull
  public final RecyclerView rvCategory2Product;

  @NonNull
  public final CommonTabLayout tl1;

  /**
   * Private, so bind is the only caller, and it calls it only after all eleven lookups are
   * non-null.
   */
  private ActivityCategory2Binding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull EditText editTextTextPersonName, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull ImageView imageView14, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull RecyclerView rvCategory2Menu,
      @NonNull RecyclerView rvCategory2Product, @NonNull CommonTabLayout tl1) {
    this.rootView = rootView;
    this.banner = banner;
    this.editTextTextPersonName = editTextTextPersonName;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.imageView14 = imageView14;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rvCategory2Menu = rvCategory2Menu;
    this.rvCategory2Product = rvCategory2Product;
    this.tl1 = tl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies LayoutParams. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategory2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks to the throw with id still holding the failing id. Later lookups are
    // skipped, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.banner;
      // findChildViewById has a generic return type, so the cast to Banner happens at this
      // assignment. A view of another class carrying this id throws ClassCastException here, not
      // the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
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

      id = R.id.rv_category2_menu;
      RecyclerView rvCategory2Menu = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory2Menu == null) {
        break missingId;
      }

      id = R.id.rv_category2_product;
      RecyclerView rvCategory2Product = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory2Product == null) {
        break missingId;
      }

      id = R.id.tl1;
      CommonTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityCategory2Binding((RelativeLayout) rootView, banner, editTextTextPersonName,
          guideline16, guideline17, guideline18, imageView14, ivLoading, pLoading, rvCategory2Menu,
          rvCategory2Product, tl1);
    }
    // For example, if guideline17 is the first missing view, banner, editTextTextPersonName and
    // guideline16 were found, and the message ends in id/guideline17.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
