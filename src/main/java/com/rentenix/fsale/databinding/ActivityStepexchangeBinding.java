/*
 * Wraps the activity_stepexchange layout, whose ConstraintLayout root is the only view it
 * references; inflate creates the tree and bind wraps its root. No child lookup happens, so the
 * layout's content is never checked.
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

public final class ActivityStepexchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStepexchangeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stepexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepexchangeBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding with a null root could be
    // returned; here a null argument fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStepexchangeBinding((ConstraintLayout) rootView);
  }
}
