/*
 * Binds the activity_spreadintegral layout, keeping its RelativeLayout root and eight descendants:
 * two ImageViews, a RelativeLayout, a SmartRefreshLayout, a RecyclerView and three TextViews.
 * inflate creates the views and hands the root to bind. bind finds each child by id in declaration
 * order and calls the private constructor only once all eight are found. Fields are final, so a
 * binding always refers to the views of the one tree it was built from.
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

public final class ActivitySpreadintegralBinding implements ViewBinding {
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
  public final RecyclerView rvSpreadintegral;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvMyteamLevel2;

  @NonNull
  public final TextView tvSpreadintegralIntegral;

  /**
   * Parameter order must match the call at the end of bind; three TextView parameters sit next to
   * each other, so swapping two of them would still compile.
   */
  private ActivitySpreadintegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView8, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
      @NonNull RecyclerView rvSpreadintegral, @NonNull TextView textView10,
      @NonNull TextView tvMyteamLevel2, @NonNull TextView tvSpreadintegralIntegral) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvSpreadintegral = rvSpreadintegral;
    this.textView10 = textView10;
    this.tvMyteamLevel2 = tvMyteamLevel2;
    this.tvSpreadintegralIntegral = tvSpreadintegralIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind sees the
    // layout root; the manual addView afterwards attaches it when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_spreadintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadintegralBinding bind(@NonNull View rootView) {
    int id;
    // Example: if every id up to textView10 resolves but tv_myteam_level2 does not, id still holds
    // R.id.tv_myteam_level2 at the break, and the message ends with that resource's full name in
    // package:id/tv_myteam_level2 form. Only the first missing view is reported.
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

      id = R.id.rv_spreadintegral;
      RecyclerView rvSpreadintegral = ViewBindings.findChildViewById(rootView, id);
      if (rvSpreadintegral == null) {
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

      id = R.id.tv_spreadintegral_integral;
      TextView tvSpreadintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreadintegralIntegral == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a RelativeLayout fails here
      // with a ClassCastException.
      return new ActivitySpreadintegralBinding((RelativeLayout) rootView, imageView8, ivLoading,
          pLoading, rl, rvSpreadintegral, textView10, tvMyteamLevel2, tvSpreadintegralIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
