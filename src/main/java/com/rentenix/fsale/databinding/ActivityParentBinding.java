/*
 * Binds the seven views of the activity_parent layout, among them a SmartRefreshLayout and a
 * RecyclerView, to public final fields. inflate creates the layout without attaching it, adds it
 * to the parent on request, and passes the root to bind. bind finds each id beneath that root in a
 * fixed order and constructs the binding only when every view exists. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class ActivityParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivParentAdd;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvParent;

  @NonNull
  public final TextView tvParentFcount;

  private ActivityParentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView8,
      @NonNull ImageView ivLoading, @NonNull ImageView ivParentAdd,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
      @NonNull RecyclerView rvParent, @NonNull TextView tvParentFcount) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivLoading = ivLoading;
    this.ivParentAdd = ivParentAdd;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvParent = rvParent;
    this.tvParentFcount = tvParentFcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root instead of the parent;
    // addView performs any requested attachment afterwards.
    View root = inflater.inflate(R.layout.activity_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Lookups follow this order, so with both imageView8 and tv_parent_fcount absent the message
      // names imageView8.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_parent_add;
      ImageView ivParentAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivParentAdd == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rl;
      // Assigned as a SmartRefreshLayout, so a view of another type under this id throws
      // ClassCastException here instead of being bound.
      SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_parent;
      RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
      if (rvParent == null) {
        break missingId;
      }

      id = R.id.tv_parent_fcount;
      TextView tvParentFcount = ViewBindings.findChildViewById(rootView, id);
      if (tvParentFcount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must also be a RelativeLayout or
      // the cast throws.
      return new ActivityParentBinding((RelativeLayout) rootView, imageView8, ivLoading,
          ivParentAdd, pLoading, rl, rvParent, tvParentFcount);
    }
    // The resource name comes from the id of the last lookup attempted, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
