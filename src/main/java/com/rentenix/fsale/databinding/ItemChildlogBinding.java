/*
 * Gives typed access to the item_childlog layout, holding one RecyclerView and three text views in
 * final fields. The inflate overloads create the layout and forward its root to bind. bind looks
 * up each child by id and builds an instance only when all four exist, so every field is non-null;
 * otherwise it throws a NullPointerException naming the missing id.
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

public final class ItemChildlogBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts it to RelativeLayout, so the layout's root
   * must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItemChildlog;

  @NonNull
  public final TextView tvItemChildlogFdate;

  @NonNull
  public final TextView tvItemChildlogMoney;

  @NonNull
  public final TextView tvItemChildlogState;

  private ItemChildlogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItemChildlog, @NonNull TextView tvItemChildlogFdate,
      @NonNull TextView tvItemChildlogMoney, @NonNull TextView tvItemChildlogState) {
    this.rootView = rootView;
    this.rvItemChildlog = rvItemChildlog;
    this.tvItemChildlogFdate = tvItemChildlogFdate;
    this.tvItemChildlogMoney = tvItemChildlogMoney;
    this.tvItemChildlogState = tvItemChildlogState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout take parent's layout params while
    // returning its own root, which bind needs; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.item_childlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null jumps past the return to the throw, with id naming that
    // view. For example, a root lacking tv_item_childlog_money fails there after the first two
    // views were found.
    missingId: {
      id = R.id.rv_item_childlog;
      RecyclerView rvItemChildlog = ViewBindings.findChildViewById(rootView, id);
      if (rvItemChildlog == null) {
        break missingId;
      }

      id = R.id.tv_item_childlog_fdate;
      TextView tvItemChildlogFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildlogFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_childlog_money;
      TextView tvItemChildlogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildlogMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_childlog_state;
      TextView tvItemChildlogState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildlogState == null) {
        break missingId;
      }

      return new ItemChildlogBinding((RelativeLayout) rootView, rvItemChildlog, tvItemChildlogFdate,
          tvItemChildlogMoney, tvItemChildlogState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
