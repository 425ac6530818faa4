/*
 * Binds the views of the activity_listorderintegral layout to typed fields. Inflation goes through
 * the two inflate methods, which delegate to bind, or a caller passes an existing tree to bind.
 * bind finds ten required ids in sequence. It constructs the binding only when none is missing,
 * and otherwise throws with the name of the first absent id.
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
 * View binding for activity_listorderintegral.xml
 */
public final class ActivityListorderintegralBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null in any built instance, because bind checks each
   * lookup before construction.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvListorderintegral;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvListorderintegralCard;

  @NonNull
  public final TextView tvListorderintegralIntegral;

  @NonNull
  public final TextView tvMyteamLevel2;

  /**
   * Private, so instances exist only through bind after all ten views were found; the parameter
   * order must match bind's call.
   */
  private ActivityListorderintegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView8, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull SmartRefreshLayout rl,
      @NonNull RecyclerView rvListorderintegral, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView tvListorderintegralCard,
      @NonNull TextView tvListorderintegralIntegral, @NonNull TextView tvMyteamLevel2) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvListorderintegral = rvListorderintegral;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvListorderintegralCard = tvListorderintegralCard;
    this.tvListorderintegralIntegral = tvListorderintegralIntegral;
    this.tvMyteamLevel2 = tvMyteamLevel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the bound root unchanged on every call.
    return rootView;
  }

  @NonNull
  public static ActivityListorderintegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListorderintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, if any, only provides layout params. bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_listorderintegral, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListorderintegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips construction and falls through to the exception, with id
    // set to the failed lookup.
    missingId: {
      // Checks run top to bottom and stop at the first miss. With imageView8 and textView10 both
      // absent, only imageView8 is reported.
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

      id = R.id.rv_listorderintegral;
      RecyclerView rvListorderintegral = ViewBindings.findChildViewById(rootView, id);
      if (rvListorderintegral == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_listorderintegral_card;
      TextView tvListorderintegralCard = ViewBindings.findChildViewById(rootView, id);
      if (tvListorderintegralCard == null) {
        break missingId;
      }

      id = R.id.tv_listorderintegral_integral;
      TextView tvListorderintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvListorderintegralIntegral == null) {
        break missingId;
      }

      id = R.id.tv_myteam_level2;
      TextView tvMyteamLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamLevel2 == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root must itself be a RelativeLayout or this
      // cast throws ClassCastException.
      return new ActivityListorderintegralBinding((RelativeLayout) rootView, imageView8, ivLoading,
          pLoading, rl, rvListorderintegral, textView10, textView11, tvListorderintegralCard,
          tvListorderintegralIntegral, tvMyteamLevel2);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
