/*
 * Binds the item_parentlog layout, a RelativeLayout root with a RecyclerView and three text views.
 * The inflate methods inflate the layout and delegate to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up the four children in order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * Holds the four views and the root, none of them ever reassigned.
 */
public final class ItemParentlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItemParentlog;

  @NonNull
  public final TextView tvItemParentlogFdate;

  @NonNull
  public final TextView tvItemParentlogMoney;

  @NonNull
  public final TextView tvItemParentlogState;

  /**
   * Private, so bind, which has checked all four views for null, is the only caller.
   */
  private ItemParentlogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItemParentlog, @NonNull TextView tvItemParentlogFdate,
      @NonNull TextView tvItemParentlogMoney, @NonNull TextView tvItemParentlogState) {
    this.rootView = rootView;
    this.rvItemParentlog = rvItemParentlog;
    this.tvItemParentlogFdate = tvItemParentlogFdate;
    this.tvItemParentlogMoney = tvItemParentlogMoney;
    this.tvItemParentlogState = tvItemParentlogState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching follows the flag. If attachToParent is
    // true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_parentlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentlogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_item_parentlog;
      // The RecyclerView is looked up first, so if it is missing, the error names it even when the
      // text views are missing too.
      RecyclerView rvItemParentlog = ViewBindings.findChildViewById(rootView, id);
      if (rvItemParentlog == null) {
        break missingId;
      }

      id = R.id.tv_item_parentlog_fdate;
      TextView tvItemParentlogFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentlogFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_parentlog_money;
      TextView tvItemParentlogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentlogMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_parentlog_state;
      TextView tvItemParentlogState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentlogState == null) {
        break missingId;
      }

      return new ItemParentlogBinding((RelativeLayout) rootView, rvItemParentlog,
          tvItemParentlogFdate, tvItemParentlogMoney, tvItemParentlogState);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
