/*
 * Exposes the views of the activity_listparentlog layout through typed fields. The inflate methods
 * inflate the layout and pass the root to bind, which finds five required ids in order. bind
 * returns a binding only when all are present, and otherwise throws with the first missing id's
 * name.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_listparentlog.xml
 */
public final class ActivityListparentlogBinding implements ViewBinding {
  /**
   * Root given to bind, available through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and non-null in any built instance, since bind rejects a missing view before
   * construction.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvListparentlog;

  @NonNull
  public final TextView tvListparentlogFcount;

  /**
   * Only bind constructs instances, after all five lookups succeed; argument order must match that
   * call.
   */
  private ActivityListparentlogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading,
      @NonNull SmartRefreshLayout rl, @NonNull RecyclerView rvListparentlog,
      @NonNull TextView tvListparentlogFcount) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvListparentlog = rvListparentlog;
    this.tvListparentlogFcount = tvListparentlogFcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListparentlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListparentlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so bind gets the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_listparentlog, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListparentlogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out here with id holding that view's id.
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

      id = R.id.rv_listparentlog;
      RecyclerView rvListparentlog = ViewBindings.findChildViewById(rootView, id);
      if (rvListparentlog == null) {
        break missingId;
      }

      id = R.id.tv_listparentlog_fcount;
      TextView tvListparentlogFcount = ViewBindings.findChildViewById(rootView, id);
      if (tvListparentlogFcount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityListparentlogBinding((RelativeLayout) rootView, ivLoading, pLoading, rl,
          rvListparentlog, tvListparentlogFcount);
    }
    // The resource name of the first missing id, such as one ending in id/p_loading when the
    // loading view is absent, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
