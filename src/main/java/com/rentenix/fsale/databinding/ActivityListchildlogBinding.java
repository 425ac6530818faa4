/*
 * Wraps the activity_listchildlog layout, which has no child views bound here, so the instance
 * holds only its ConstraintLayout root. bind performs no id lookups; it rejects a null view and
 * casts the root.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenix.fsale.R;

public final class ActivityListchildlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityListchildlogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListchildlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListchildlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching, if requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_listchildlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListchildlogBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-view lookups used elsewhere, so passing null fails with
    // a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout raises ClassCastException here.
    return new ActivityListchildlogBinding((ConstraintLayout) rootView);
  }
}
