/*
 * Holds typed references to the five child views of the activity_category layout. Inflate builds
 * the tree and hands its root to bind, which requires each child before calling the private
 * constructor, so every public field is non-null. getRoot returns the RelativeLayout root.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.R;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvCategoryCategory;

  @NonNull
  public final RecyclerView rvCategoryProduct;

  @NonNull
  public final CommonTabLayout tl1;

  private ActivityCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull RecyclerView rvCategoryCategory,
      @NonNull RecyclerView rvCategoryProduct, @NonNull CommonTabLayout tl1) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rvCategoryCategory = rvCategoryCategory;
    this.rvCategoryProduct = rvCategoryProduct;
    this.tl1 = tl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null lookup breaks out with id left at the view that failed. For example, if
    // rv_category_product and tl1 are both missing, the first three lookups succeed, the fourth
    // breaks, and the message ends in id/rv_category_product.
    missingId: {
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

      id = R.id.rv_category_category;
      RecyclerView rvCategoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryCategory == null) {
        break missingId;
      }

      id = R.id.rv_category_product;
      RecyclerView rvCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryProduct == null) {
        break missingId;
      }

      id = R.id.tl1;
      // As with every lookup here, the generic return is cast at the assignment, so a view of the
      // wrong class under this id throws ClassCastException instead.
      CommonTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ActivityCategoryBinding((RelativeLayout) rootView, ivLoading, pLoading,
          rvCategoryCategory, rvCategoryProduct, tl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
