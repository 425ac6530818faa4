/*
 * Holds typed references to the seven child views of the activity_changepassword layout: a submit
 * button, three password fields, a loading image and container, and one text view. Inflate builds
 * the tree and passes its root to bind. Bind looks each child up by id and only then calls the
 * private constructor, so every public field is non-null once an instance exists. getRoot returns
 * the RelativeLayout root that bind received.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangepasswordSubmit;

  @NonNull
  public final EditText etChangepasswordNewPassword;

  @NonNull
  public final EditText etChangepasswordOldPassword;

  @NonNull
  public final EditText etChangepasswordRepeatPassword;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private ActivityChangepasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangepasswordSubmit, @NonNull EditText etChangepasswordNewPassword,
      @NonNull EditText etChangepasswordOldPassword,
      @NonNull EditText etChangepasswordRepeatPassword, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.btnChangepasswordSubmit = btnChangepasswordSubmit;
    this.etChangepasswordNewPassword = etChangepasswordNewPassword;
    this.etChangepasswordOldPassword = etChangepasswordOldPassword;
    this.etChangepasswordRepeatPassword = etChangepasswordRepeatPassword;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout_ attributes at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies LayoutParams. When attachToParent is true,
    // parent must be non-null or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run new, old, then repeat, by id name, not in the order the fields appear on screen.
    // A null result breaks to the throw with id still set to the failing view. For example, if
    // et_changepassword_old_password is missing, the submit button and new-password field are
    // found first, and the message ends in id/et_changepassword_old_password.
    missingId: {
      id = R.id.btn_changepassword_submit;
      Button btnChangepasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnChangepasswordSubmit == null) {
        break missingId;
      }

      id = R.id.et_changepassword_new_password;
      EditText etChangepasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.et_changepassword_old_password;
      EditText etChangepasswordOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordOldPassword == null) {
        break missingId;
      }

      id = R.id.et_changepassword_repeat_password;
      EditText etChangepasswordRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (etChangepasswordRepeatPassword == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when all seven
      // children were found.
      return new ActivityChangepasswordBinding((RelativeLayout) rootView, btnChangepasswordSubmit,
          etChangepasswordNewPassword, etChangepasswordOldPassword, etChangepasswordRepeatPassword,
          ivLoading, pLoading, textView7);
    }
    // getResourceName turns the last id tried into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
