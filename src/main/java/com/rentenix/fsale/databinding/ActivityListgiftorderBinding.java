/*
 * Binds the activity_listgiftorder layout's loading image, loading container, SmartRefreshLayout
 * and RecyclerView to final fields. inflate produces the tree and hands it to bind. bind checks
 * iv_loading, p_loading, rl and rv_giftorder in that order and throws a NullPointerException
 * naming the first id absent beneath the root. All four must exist, and the root must be a
 * RelativeLayout, before an instance is made.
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

public final class ActivityListgiftorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvGiftorder;

  /**
   * Private, so bind's null checks always run before any field is set.
   */
  private ActivityListgiftorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading,
      @NonNull SmartRefreshLayout rl, @NonNull RecyclerView rvGiftorder) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvGiftorder = rvGiftorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListgiftorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListgiftorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root rather than the parent, which
    // bind needs. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_listgiftorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListgiftorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. If rl is missing, for example, rv_giftorder is never
    // searched and id stays R.id.rl for the message.
    missingId: {
      id = R.id.iv_loading;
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

      id = R.id.rv_giftorder;
      RecyclerView rvGiftorder = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftorder == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root element is not a RelativeLayout.
      return new ActivityListgiftorderBinding((RelativeLayout) rootView, ivLoading, pLoading, rl,
          rvGiftorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
