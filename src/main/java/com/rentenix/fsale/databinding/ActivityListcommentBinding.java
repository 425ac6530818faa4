/*
 * Binds the activity_listcomment layout's loading image, loading container, SmartRefreshLayout and
 * RecyclerView to final fields. The flow is the same for both inflate overloads: inflate with
 * attachment off, optionally add the view to the parent, then call bind. bind checks the four ids
 * in field order and throws a NullPointerException naming the first one not found under the root.
 * getRoot returns the RelativeLayout for display.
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

public final class ActivityListcommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvListcomment;

  /**
   * Kept private so instances exist only after bind has resolved every view.
   */
  private ActivityListcommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
      @NonNull RecyclerView rvListcomment) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvListcomment = rvListcomment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root, which bind then searches. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_listcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListcommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup returns null, the break skips construction with id still set to that lookup.
    // For example, a missing rv_listcomment leaves id equal to R.id.rv_listcomment after the other
    // three succeed.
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

      id = R.id.rv_listcomment;
      RecyclerView rvListcomment = ViewBindings.findChildViewById(rootView, id);
      if (rvListcomment == null) {
        break missingId;
      }

      // ClassCastException results if the root element is not a RelativeLayout.
      return new ActivityListcommentBinding((RelativeLayout) rootView, ivLoading, pLoading, rl,
          rvListcomment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
