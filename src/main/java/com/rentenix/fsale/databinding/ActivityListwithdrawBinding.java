/*
 * Binds the activity_listwithdraw layout to four typed view fields plus its RelativeLayout root.
 * inflate builds the tree and delegates to bind, which looks up iv_loading, p_loading, rl and
 * rv_withdraw in that order. It constructs the binding only once all four resolve; otherwise it
 * turns the first absent id into its resource name and throws a NullPointerException.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListwithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvWithdraw;

  private ActivityListwithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading,
      @NonNull SmartRefreshLayout rl, @NonNull RecyclerView rvWithdraw) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvWithdraw = rvWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListwithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is accepted only because attachToParent is false here; the same null with true
    // would make addView throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListwithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_listwithdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListwithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_loading;
      // findChildViewById searches below rootView, so an id that other layouts also use, such as
      // iv_loading, resolves only within this tree.
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rl;
      SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_withdraw;
      RecyclerView rvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdraw == null) {
        break missingId;
      }

      return new ActivityListwithdrawBinding((RelativeLayout) rootView, ivLoading, pLoading, rl,
          rvWithdraw);
    }
    // For example, with rv_withdraw missing, id still holds R.id.rv_withdraw here, and the message
    // ends with its full resource name in package:id/rv_withdraw form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
