/*
 * Gives typed access to four views of the activity_listarticle layout: a loading image and its
 * container, a SmartRefreshLayout and a RecyclerView. The inflate overloads create the tree and
 * hand it to bind. bind checks ivLoading, pLoading, rl and rvListarticle in that order and throws
 * a NullPointerException naming the first id it cannot find. A complete set produces an instance
 * that holds them in final fields.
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

public final class ActivityListarticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvListarticle;

  private ActivityListarticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
      @NonNull RecyclerView rvListarticle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvListarticle = rvListarticle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does that, so the RelativeLayout
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_listarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListarticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids iv_loading, p_loading and rl are shared with other layouts. Lookups start from this
    // root, so only views inside this tree can match.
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

      id = R.id.rv_listarticle;
      RecyclerView rvListarticle = ViewBindings.findChildViewById(rootView, id);
      if (rvListarticle == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout raises ClassCastException here.
      return new ActivityListarticleBinding((RelativeLayout) rootView, ivLoading, pLoading, rl,
          rvListarticle);
    }
    // id still holds the failed lookup's value, and this converts it to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
