/*
 * Binds the item_listproduct layout, a LinearLayout root holding a RecyclerView and a TextView, to
 * two final fields. Inflating and binding an existing view both end in bind, which checks the
 * RecyclerView first and then the TextView, and throws with the first id it could not find.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemListproductBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemProductlist;

  @NonNull
  public final TextView tvItemProductlist;

  private ItemListproductBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemProductlist, @NonNull TextView tvItemProductlist) {
    this.rootView = rootView;
    this.rvItemProductlist = rvItemProductlist;
    this.tvItemProductlist = tvItemProductlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the root is attached later by
    // addView, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_listproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListproductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, only rv_item_productlist is reported, because the RecyclerView
      // is checked first and the block is left at once.
      id = R.id.rv_item_productlist;
      RecyclerView rvItemProductlist = ViewBindings.findChildViewById(rootView, id);
      if (rvItemProductlist == null) {
        break missingId;
      }

      id = R.id.tv_item_productlist;
      TextView tvItemProductlist = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProductlist == null) {
        break missingId;
      }

      return new ItemListproductBinding((LinearLayout) rootView, rvItemProductlist,
          tvItemProductlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
