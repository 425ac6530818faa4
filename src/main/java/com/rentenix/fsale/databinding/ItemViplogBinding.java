/*
 * Binds item_viplog, a RelativeLayout holding two TextViews. Either inflate overload creates the
 * tree and calls bind. bind looks up the two children in order and either constructs the binding
 * or throws, naming the missing view.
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

public final class ItemViplogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemViplogFdate;

  @NonNull
  public final TextView tvItemViplogVipname;

  private ItemViplogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemViplogFdate, @NonNull TextView tvItemViplogVipname) {
    this.rootView = rootView;
    this.tvItemViplogFdate = tvItemViplogFdate;
    this.tvItemViplogVipname = tvItemViplogVipname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViplogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViplogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when a parent is supplied; the addView call below is the
    // only path that attaches it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_viplog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViplogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tv_item_viplog_fdate;
      TextView tvItemViplogFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemViplogFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_viplog_vipname;
      TextView tvItemViplogVipname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemViplogVipname == null) {
        break missingId;
      }

      // The cast fixes getRoot's return type; a root of another class passed to bind throws
      // ClassCastException here, after both children were already found.
      return new ItemViplogBinding((RelativeLayout) rootView, tvItemViplogFdate,
          tvItemViplogVipname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
