/*
 * Binds the item_uploadimg layout: a ConstraintLayout root with two ImageViews,
 * ivItemUploadimgDelete and ivItemUploadimgImg. inflate creates the tree from the resource and
 * calls bind. bind looks up the delete view first and then the image view, and builds the binding
 * only when both are found; otherwise it throws NullPointerException naming the missing id.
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

public final class ItemUploadimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ImageView field. No click listener is set in this class, so any behavior for it comes
   * from the caller.
   */
  @NonNull
  public final ImageView ivItemUploadimgDelete;

  @NonNull
  public final ImageView ivItemUploadimgImg;

  private ItemUploadimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemUploadimgDelete, @NonNull ImageView ivItemUploadimgImg) {
    this.rootView = rootView;
    this.ivItemUploadimgDelete = ivItemUploadimgDelete;
    this.ivItemUploadimgImg = ivItemUploadimgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. addView attaches the root when attachToParent is
    // true, and fails with NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.item_uploadimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadimgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // If iv_item_uploadimg_delete is absent, the block exits before iv_item_uploadimg_img is
    // searched, so the message names the delete id even when both are missing.
    missingId: {
      id = R.id.iv_item_uploadimg_delete;
      ImageView ivItemUploadimgDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUploadimgDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_uploadimg_img;
      ImageView ivItemUploadimgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemUploadimgImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemUploadimgBinding((ConstraintLayout) rootView, ivItemUploadimgDelete,
          ivItemUploadimgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
