/*
 * Binds the item_menu layout, a ConstraintLayout root holding two Guidelines, an ImageView and a
 * TextView, to typed final fields. The inflate methods create the tree and hand it to bind, which
 * finds the four children in order and throws with the first missing id. Only a complete set
 * reaches the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout helpers used as anchors for constraints; they are
   * bound like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivItemMenu;

  @NonNull
  public final TextView tvItemMenu;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline12,
      @NonNull Guideline guideline5, @NonNull ImageView ivItemMenu, @NonNull TextView tvItemMenu) {
    this.rootView = rootView;
    this.guideline12 = guideline12;
    this.guideline5 = guideline5;
    this.ivItemMenu = ivItemMenu;
    this.tvItemMenu = tvItemMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The Guidelines are checked before the ImageView and TextView, so a layout missing
      // guideline12 reports that id first.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_item_menu;
      ImageView ivItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMenu == null) {
        break missingId;
      }

      id = R.id.tv_item_menu;
      TextView tvItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMenu == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, matching the return type of getRoot.
      return new ItemMenuBinding((ConstraintLayout) rootView, guideline12, guideline5, ivItemMenu,
          tvItemMenu);
    }
    // Only reached by a break from the block above, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
