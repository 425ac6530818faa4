/*
 * Holds the three text views of the item_cmember layout in final fields so callers skip repeated
 * lookups. The inflate overloads build the layout and pass its root to bind, which finds
 * textView12, tv_item_cmember_total and tv_item_cmember_username in that order and returns an
 * instance only if all three exist.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemCmemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvItemCmemberTotal;

  @NonNull
  public final TextView tvItemCmemberUsername;

  /**
   * Private, so the only way in is bind, which guarantees every argument is non-null.
   */
  private ItemCmemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView12,
      @NonNull TextView tvItemCmemberTotal, @NonNull TextView tvItemCmemberUsername) {
    this.rootView = rootView;
    this.textView12 = textView12;
    this.tvItemCmemberTotal = tvItemCmemberTotal;
    this.tvItemCmemberUsername = tvItemCmemberUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params but returns the
    // layout root itself; a true attachToParent then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed for
    // the message below.
    missingId: {
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_item_cmember_total;
      TextView tvItemCmemberTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCmemberTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_cmember_username;
      TextView tvItemCmemberUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCmemberUsername == null) {
        break missingId;
      }

      return new ItemCmemberBinding((RelativeLayout) rootView, textView12, tvItemCmemberTotal,
          tvItemCmemberUsername);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
