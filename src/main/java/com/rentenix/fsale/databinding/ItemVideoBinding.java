/*
 * Binds item_video, a LinearLayout holding three ImageViews and three ConstraintLayouts whose
 * fields are numbered 0 to 2. The inflate overloads produce the view tree and delegate to bind.
 * bind resolves all six children and constructs the binding only when every one is present;
 * otherwise it throws, naming the first gap. Callers reach the numbered views through fields and
 * the root through getRoot.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemVideo0;

  @NonNull
  public final ImageView ivItemVideo1;

  @NonNull
  public final ImageView ivItemVideo2;

  @NonNull
  public final ConstraintLayout pVideo0;

  @NonNull
  public final ConstraintLayout pVideo1;

  @NonNull
  public final ConstraintLayout pVideo2;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemVideo0,
      @NonNull ImageView ivItemVideo1, @NonNull ImageView ivItemVideo2,
      @NonNull ConstraintLayout pVideo0, @NonNull ConstraintLayout pVideo1,
      @NonNull ConstraintLayout pVideo2) {
    this.rootView = rootView;
    this.ivItemVideo0 = ivItemVideo0;
    this.ivItemVideo1 = ivItemVideo1;
    this.ivItemVideo2 = ivItemVideo2;
    this.pVideo0 = pVideo0;
    this.pVideo1 = pVideo1;
    this.pVideo2 = pVideo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookup order is the three images first, then the three containers; with iv_item_video1
    // missing, id stops at R.id.iv_item_video1 and the containers are never searched.
    missingId: {
      id = R.id.iv_item_video0;
      ImageView ivItemVideo0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideo0 == null) {
        break missingId;
      }

      id = R.id.iv_item_video1;
      ImageView ivItemVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideo1 == null) {
        break missingId;
      }

      id = R.id.iv_item_video2;
      ImageView ivItemVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideo2 == null) {
        break missingId;
      }

      id = R.id.p_video0;
      ConstraintLayout pVideo0 = ViewBindings.findChildViewById(rootView, id);
      if (pVideo0 == null) {
        break missingId;
      }

      id = R.id.p_video1;
      ConstraintLayout pVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (pVideo1 == null) {
        break missingId;
      }

      id = R.id.p_video2;
      ConstraintLayout pVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (pVideo2 == null) {
        break missingId;
      }

      // Construction happens only after all six nulls are ruled out, which is what lets every
      // field carry @NonNull.
      return new ItemVideoBinding((LinearLayout) rootView, ivItemVideo0, ivItemVideo1, ivItemVideo2,
          pVideo0, pVideo1, pVideo2);
    }
    // getResourceName turns the numeric ID into the "package:type/entry" form, so the message
    // names the view in the layout rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
