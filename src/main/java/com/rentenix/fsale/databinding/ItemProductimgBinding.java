/*
 * Inflates or wraps the item_productimg layout and exposes its one ImageView as a typed field, so
 * callers skip their own lookup. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree that already exists; it fails with
 * NullPointerException when the child id is absent.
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

public final class ItemProductimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemProductimg;

  private ItemProductimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemProductimg) {
    this.rootView = rootView;
    this.ivItemProductimg = ivItemProductimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductimgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies layout params. Attaching
    // happens in addView below, so attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_productimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductimgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_item_productimg;
      ImageView ivItemProductimg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemProductimg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemProductimgBinding((ConstraintLayout) rootView, ivItemProductimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
