/*
 * Binds the six views of the activity_myvip layout to public final fields for a screen built
 * around a RecyclerView. inflate creates the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind resolves each id in turn and calls the private constructor only
 * when all six are found. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ActivityMyvipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvMyvip;

  /**
   * Looked up by the tv_myteam_level2 id; since ids are searched only beneath this layout's own
   * root, reusing the id in another layout does not clash here.
   */
  @NonNull
  public final TextView tvMyteamLevel2;

  @NonNull
  public final TextView tvMyvipVip;

  private ActivityMyvipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView8,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading,
      @NonNull RecyclerView rvMyvip, @NonNull TextView tvMyteamLevel2,
      @NonNull TextView tvMyvipVip) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rvMyvip = rvMyvip;
    this.tvMyteamLevel2 = tvMyteamLevel2;
    this.tvMyvipVip = tvMyvipVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind; joining the parent, if
    // wanted, happens through addView.
    View root = inflater.inflate(R.layout.activity_myvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyvipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Checks run in declaration order, so imageView8 is reported first if it is absent together
      // with any other view.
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

      id = R.id.rv_myvip;
      RecyclerView rvMyvip = ViewBindings.findChildViewById(rootView, id);
      if (rvMyvip == null) {
        break missingId;
      }

      id = R.id.tv_myteam_level2;
      TextView tvMyteamLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_myvip_vip;
      TextView tvMyvipVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyvipVip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass; all six lookups have already
      // succeeded at this point.
      return new ActivityMyvipBinding((RelativeLayout) rootView, imageView8, ivLoading, pLoading,
          rvMyvip, tvMyteamLevel2, tvMyvipVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
