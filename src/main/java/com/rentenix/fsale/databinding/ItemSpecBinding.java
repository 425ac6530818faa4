/*
 * Binds the item_spec layout, a LinearLayout root holding a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind. bind finds the RecyclerView first and then the TextView,
 * and throws NullPointerException naming whichever id it could not find.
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

public final class ItemSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only exposed here; nothing in this class sets an adapter on it, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvItemSpec;

  @NonNull
  public final TextView tvItemSpec;

  private ItemSpecBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItemSpec,
      @NonNull TextView tvItemSpec) {
    this.rootView = rootView;
    this.rvItemSpec = rvItemSpec;
    this.tvItemSpec = tvItemSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does that below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.rv_item_spec;
      RecyclerView rvItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSpec == null) {
        break missingId;
      }

      id = R.id.tv_item_spec;
      TextView tvItemSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpec == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's type; any other
      // root throws ClassCastException.
      return new ItemSpecBinding((LinearLayout) rootView, rvItemSpec, tvItemSpec);
    }
    // id still holds the id of the failed lookup. If the RecyclerView is missing, the TextView
    // lookup never runs and the message names rv_item_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
