/*
 * Binds item_videocategory, a RelativeLayout with a LinearLayout and a name TextView, so callers
 * reach both children without repeated lookups. inflate builds the tree from the layout, and bind
 * resolves both children, throwing with the ID of the first one missing.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemVideocategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llVideocategoryBottom;

  @NonNull
  public final TextView tvVideocategoryName;

  private ItemVideocategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVideocategoryBottom, @NonNull TextView tvVideocategoryName) {
    this.rootView = rootView;
    this.llVideocategoryBottom = llVideocategoryBottom;
    this.tvVideocategoryName = tvVideocategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideocategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideocategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps the inflated root as the value handed to bind;
    // passing true would make the inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_videocategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideocategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // If ll_videocategory_bottom is missing, the text lookup is skipped and its ID goes into the
    // message; when both are present the block returns and the throw below is never reached.
    missingId: {
      id = R.id.ll_videocategory_bottom;
      LinearLayout llVideocategoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (llVideocategoryBottom == null) {
        break missingId;
      }

      id = R.id.tv_videocategory_name;
      TextView tvVideocategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideocategoryName == null) {
        break missingId;
      }

      return new ItemVideocategoryBinding((RelativeLayout) rootView, llVideocategoryBottom,
          tvVideocategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
