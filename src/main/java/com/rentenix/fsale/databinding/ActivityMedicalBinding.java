/*
 * Binds the views of the activity_medical layout to typed final fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds eight views by id beneath that root and passes them, with the root, to the
 * private constructor. bind can also be called directly on a root that is already inflated.
 * Binding is all or nothing: one absent id ends it with a NullPointerException, so no instance
 * ever holds a null view.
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

public final class ActivityMedicalBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same instance that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMedicalAdd;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvMedical;

  @NonNull
  public final TextView tvMedicalState0;

  @NonNull
  public final TextView tvMedicalState1;

  /**
   * Bound to tv_medical_state_1, which is a different id from the tv_medical_state1 behind
   * tvMedicalState1, although the two field names differ only by a trailing 1.
   */
  @NonNull
  public final TextView tvMedicalState11;

  @NonNull
  public final TextView tvMedicalStateAll;

  private ActivityMedicalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivMedicalAdd, @NonNull RelativeLayout pLoading,
      @NonNull RecyclerView rvMedical, @NonNull TextView tvMedicalState0,
      @NonNull TextView tvMedicalState1, @NonNull TextView tvMedicalState11,
      @NonNull TextView tvMedicalStateAll) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivMedicalAdd = ivMedicalAdd;
    this.pLoading = pLoading;
    this.rvMedical = rvMedical;
    this.tvMedicalState0 = tvMedicalState0;
    this.tvMedicalState1 = tvMedicalState1;
    this.tvMedicalState11 = tvMedicalState11;
    this.tvMedicalStateAll = tvMedicalStateAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root rather than the parent, which
    // bind needs; when attaching is asked for, the explicit addView below does it.
    View root = inflater.inflate(R.layout.activity_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one checked, e.g. iv_loading ahead of rv_medical.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_medical_add;
      ImageView ivMedicalAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicalAdd == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rv_medical;
      RecyclerView rvMedical = ViewBindings.findChildViewById(rootView, id);
      if (rvMedical == null) {
        break missingId;
      }

      id = R.id.tv_medical_state0;
      TextView tvMedicalState0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalState0 == null) {
        break missingId;
      }

      id = R.id.tv_medical_state1;
      TextView tvMedicalState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalState1 == null) {
        break missingId;
      }

      id = R.id.tv_medical_state_1;
      TextView tvMedicalState11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalState11 == null) {
        break missingId;
      }

      id = R.id.tv_medical_state_all;
      TextView tvMedicalStateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalStateAll == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityMedicalBinding((RelativeLayout) rootView, ivLoading, ivMedicalAdd,
          pLoading, rvMedical, tvMedicalState0, tvMedicalState1, tvMedicalState11,
          tvMedicalStateAll);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the absent
    // id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
