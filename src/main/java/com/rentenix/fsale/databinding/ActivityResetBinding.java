/*
 * Keeps the nine named child views of the activity_reset layout in final fields. inflate creates
 * the tree and hands its root to bind. bind finds each id in order and throws with the resource
 * name of the first one missing; it casts the root to RelativeLayout only after all nine are
 * present. Every id it needs also appears in ActivityRegBinding, but the two bindings read
 * different layouts and hold separate views.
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

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are set once by the private constructor and are never null. btnLoginSubmit and
   * the four EditText fields use the same ids as the registration binding.
   */
  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final EditText etLoginVcode;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvRegVcode;

  /**
   * The four EditText parameters are adjacent and share a type, so their order must match the call
   * in bind.
   */
  private ActivityResetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginSubmit,
      @NonNull EditText etLoginMobile, @NonNull EditText etLoginPassword,
      @NonNull EditText etLoginUsername, @NonNull EditText etLoginVcode,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading, @NonNull TextView textView7,
      @NonNull TextView tvRegVcode) {
    this.rootView = rootView;
    this.btnLoginSubmit = btnLoginSubmit;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.etLoginVcode = etLoginVcode;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.textView7 = textView7;
    this.tvRegVcode = tvRegVcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: with et_login_password missing, the break leaves id at R.id.et_login_password, and
    // the later ids are never looked up.
    missingId: {
      id = R.id.btn_login_submit;
      Button btnLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.et_login_mobile;
      EditText etLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUsername == null) {
        break missingId;
      }

      id = R.id.et_login_vcode;
      EditText etLoginVcode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginVcode == null) {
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

      id = R.id.tv_reg_vcode;
      TextView tvRegVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegVcode == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the cast requires the root to be a RelativeLayout.
      return new ActivityResetBinding((RelativeLayout) rootView, btnLoginSubmit, etLoginMobile,
          etLoginPassword, etLoginUsername, etLoginVcode, ivLoading, pLoading, textView7,
          tvRegVcode);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
