/*
 * Binds the item_state layout: a RelativeLayout root containing the LinearLayout llItemState and
 * two TextViews, tvItemState and tvItemStateNum. inflate creates the tree and calls bind. bind
 * looks the three children up in that order and returns a binding only when all are present;
 * otherwise it throws NullPointerException with the missing id's resource name.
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

public final class ItemStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout nested under the RelativeLayout root, found by its own id and not by position.
   */
  @NonNull
  public final LinearLayout llItemState;

  @NonNull
  public final TextView tvItemState;

  @NonNull
  public final TextView tvItemStateNum;

  private ItemStateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItemState,
      @NonNull TextView tvItemState, @NonNull TextView tvItemStateNum) {
    this.rootView = rootView;
    this.llItemState = llItemState;
    this.tvItemState = tvItemState;
    this.tvItemStateNum = tvItemStateNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only to create layout params for the root. Adding to the
    // parent is the explicit step below.
    View root = inflater.inflate(R.layout.item_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The order is ll_item_state, then tv_item_state, then tv_item_state_num. If only
    // tv_item_state_num is missing, both earlier lookups succeed, and id ends as
    // R.id.tv_item_state_num for the message.
    missingId: {
      id = R.id.ll_item_state;
      LinearLayout llItemState = ViewBindings.findChildViewById(rootView, id);
      if (llItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_state;
      TextView tvItemState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemState == null) {
        break missingId;
      }

      id = R.id.tv_item_state_num;
      TextView tvItemStateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStateNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemStateBinding((RelativeLayout) rootView, llItemState, tvItemState, tvItemStateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
