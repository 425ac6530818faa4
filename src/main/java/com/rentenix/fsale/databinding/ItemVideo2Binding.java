/*
 * Wraps the item_video2 layout, whose root is a RelativeLayout, so callers reach its cover
 * ImageView and name TextView as typed fields instead of repeated lookups. The static inflate
 * methods build the view tree and hand it to bind. bind looks up each child and constructs the
 * instance, and it can also be called directly on a view inflated elsewhere.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemVideo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideo2Cover;

  @NonNull
  public final TextView tvVideo2Name;

  private ItemVideo2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideo2Cover,
      @NonNull TextView tvVideo2Name) {
    this.rootView = rootView;
    this.ivVideo2Cover = ivVideo2Cover;
    this.tvVideo2Name = tvVideo2Name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * root itself when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_video2_cover;
      ImageView ivVideo2Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo2Cover == null) {
        break missingId;
      }

      id = R.id.tv_video2_name;
      TextView tvVideo2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo2Name == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemVideo2Binding((RelativeLayout) rootView, ivVideo2Cover, tvVideo2Name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
