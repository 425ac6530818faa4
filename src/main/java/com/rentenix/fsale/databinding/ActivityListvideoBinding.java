/*
 * Connects the activity_listvideo layout to six typed view fields so callers avoid repeated id
 * lookups and casts. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves every required child by id, stops at the first one that is absent and throws, and
 * otherwise passes all six views with the RelativeLayout root to the private constructor. The
 * object holds only final references, so getRoot and the public fields return the views found at
 * bind time.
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

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListvideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  /**
   * Whatever view carries rl_listvideo must be a SmartRefreshLayout or a subclass of it; the
   * assignment in bind casts to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final SmartRefreshLayout rlListvideo;

  @NonNull
  public final RecyclerView rvListvideoVideo;

  @NonNull
  public final RecyclerView rvListvideoVideocategory;

  @NonNull
  public final CommonTabLayout tl1;

  private ActivityListvideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rlListvideo,
      @NonNull RecyclerView rvListvideoVideo, @NonNull RecyclerView rvListvideoVideocategory,
      @NonNull CommonTabLayout tl1) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rlListvideo = rlListvideo;
    this.rvListvideoVideo = rvListvideoVideo;
    this.rvListvideoVideocategory = rvListvideoVideocategory;
    this.tl1 = tl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here because LayoutInflater.inflate would otherwise return
    // parent rather than the layout root that bind needs; parent is still passed so the root
    // receives layout params generated by it.
    View root = inflater.inflate(R.layout.activity_listvideo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since this call throws
      // NullPointerException on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListvideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.rl_listvideo;
      SmartRefreshLayout rlListvideo = ViewBindings.findChildViewById(rootView, id);
      if (rlListvideo == null) {
        break missingId;
      }

      id = R.id.rv_listvideo_video;
      RecyclerView rvListvideoVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvListvideoVideo == null) {
        break missingId;
      }

      id = R.id.rv_listvideo_videocategory;
      RecyclerView rvListvideoVideocategory = ViewBindings.findChildViewById(rootView, id);
      if (rvListvideoVideocategory == null) {
        break missingId;
      }

      id = R.id.tl1;
      CommonTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the cast assumes the layout's outer element is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new ActivityListvideoBinding((RelativeLayout) rootView, ivLoading, pLoading,
          rlListvideo, rvListvideoVideo, rvListvideoVideocategory, tl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
