/*
 * Binds the activity_stepintegral layout: a RelativeLayout root plus eight descendants, namely two
 * ImageViews, a RelativeLayout, a SmartRefreshLayout, a RecyclerView and three TextViews. Every
 * path to an instance goes through bind, either directly or via inflate. bind resolves the
 * children one at a time by id before calling the private constructor. A binding is immutable and
 * tied to a single inflated tree, so a new tree needs a new bind call.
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

public final class ActivityStepintegralBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the supplied view to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvStepintegral;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvMyteamLevel2;

  @NonNull
  public final TextView tvStepintegralIntegral;

  private ActivityStepintegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView8, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
      @NonNull RecyclerView rvStepintegral, @NonNull TextView textView10,
      @NonNull TextView tvMyteamLevel2, @NonNull TextView tvStepintegralIntegral) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvStepintegral = rvStepintegral;
    this.textView10 = textView10;
    this.tvMyteamLevel2 = tvMyteamLevel2;
    this.tvStepintegralIntegral = tvStepintegralIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when attachToParent is true, so
    // the value passed to bind is the layout root. With a null parent and a true flag, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_stepintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepintegralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; on the first null, control jumps past the return with id
    // still pointing at that view. For instance, if rv_stepintegral is absent, the four earlier
    // lookups succeed, the break leaves id as R.id.rv_stepintegral, and the later views are never
    // searched for.
    missingId: {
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

      id = R.id.rv_stepintegral;
      RecyclerView rvStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (rvStepintegral == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_myteam_level2;
      TextView tvMyteamLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_stepintegral_integral;
      TextView tvStepintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvStepintegralIntegral == null) {
        break missingId;
      }

      return new ActivityStepintegralBinding((RelativeLayout) rootView, imageView8, ivLoading,
          pLoading, rl, rvStepintegral, textView10, tvMyteamLevel2, tvStepintegralIntegral);
    }
    // getResourceName maps the numeric id back to its resource name, so the exception text names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
