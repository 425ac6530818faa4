/*
 * Binds the item_addimg layout: a ConstraintLayout root holding one required ImageView. inflate
 * creates the view, and bind looks up the image by id, returning a binding only when it exists.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemAddimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemAddimg;

  private ItemAddimgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemAddimg) {
    this.rootView = rootView;
    this.ivItemAddimg = ivItemAddimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the root takes layout params from it but stays detached unless
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemAddimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_addimg;
      ImageView ivItemAddimg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAddimg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type throws a
      // ClassCastException here rather than on a later getRoot call.
      return new ItemAddimgBinding((ConstraintLayout) rootView, ivItemAddimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
