/*
 * Binds the item_small_product layout: a ConstraintLayout root holding two ImageViews and four
 * TextViews, each exposed as a final public field. inflate builds the tree from the layout
 * resource and delegates to bind. bind resolves the six children in a fixed order and builds the
 * binding only once every lookup has succeeded, so a returned instance never holds a null field.
 * getRoot hands back the same root that bind received.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * The constructor is private, so instances come only from bind, and no field changes after
 * construction.
 */
public final class ItemSmallProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivItemProductSmallImg;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView tvItemProduct2Buy2;

  @NonNull
  public final TextView tvItemProduct2Name2;

  @NonNull
  public final TextView tvItemProduct2Price2;

  private ItemSmallProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull ImageView ivItemProductSmallImg,
      @NonNull TextView textView51, @NonNull TextView tvItemProduct2Buy2,
      @NonNull TextView tvItemProduct2Name2, @NonNull TextView tvItemProduct2Price2) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.ivItemProductSmallImg = ivItemProductSmallImg;
    this.textView51 = textView51;
    this.tvItemProduct2Buy2 = tvItemProduct2Buy2;
    this.tvItemProduct2Name2 = tvItemProduct2Name2;
    this.tvItemProduct2Price2 = tvItemProduct2Price2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only for layout params here. The root is added by hand when
    // attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in declaration order and id is overwritten before each one, so the error names
    // the first child that is absent. For example, if imageView16 is found but
    // iv_item_product_small_img is not, the block exits with id set to
    // R.id.iv_item_product_small_img, and the four TextView ids are never tried.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.iv_item_product_small_img;
      ImageView ivItemProductSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProductSmallImg == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tv_item_product2_buy2;
      TextView tvItemProduct2Buy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProduct2Buy2 == null) {
        break missingId;
      }

      id = R.id.tv_item_product2_name2;
      TextView tvItemProduct2Name2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProduct2Name2 == null) {
        break missingId;
      }

      id = R.id.tv_item_product2_price2;
      TextView tvItemProduct2Price2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProduct2Price2 == null) {
        break missingId;
      }

      // The cast fixes getRoot's ConstraintLayout type to the layout's root tag; a different root
      // throws ClassCastException.
      return new ItemSmallProductBinding((ConstraintLayout) rootView, imageView16,
          ivItemProductSmallImg, textView51, tvItemProduct2Buy2, tvItemProduct2Name2,
          tvItemProduct2Price2);
    }
    // getResourceName turns the integer id back into its package:id/entry form, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
