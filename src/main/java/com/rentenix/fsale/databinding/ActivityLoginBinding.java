/*
 * Binds the activity_login layout to eleven typed view fields, including two EditText inputs, a
 * CheckBox, a Button and several TextViews, alongside the RelativeLayout root. Callers either use
 * inflate, which builds the tree and passes its root to bind, or call bind directly on a view that
 * is already inflated. bind checks the ids in a fixed sequence and throws on the first one
 * missing, so a binding object exists only when every field is non-null. The constructor is
 * private to keep that guarantee.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginUsername;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  /**
   * This TextView is a field because the layout gives it an id; bind requires it like any other
   * view, so removing the id from the XML makes bind throw.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvLoginReg;

  @NonNull
  public final TextView tvLoginReset;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginSubmit,
      @NonNull CheckBox cbLogin, @NonNull EditText etLoginPassword, @NonNull EditText etLoginUsername,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull TextView tvLoginPrivacy, @NonNull TextView tvLoginReg,
      @NonNull TextView tvLoginReset) {
    this.rootView = rootView;
    this.btnLoginSubmit = btnLoginSubmit;
    this.cbLogin = cbLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvLoginReg = tvLoginReg;
    this.tvLoginReset = tvLoginReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root, not parent; when attachToParent is true, the root is added
    // after inflation by the addView call below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if both btn_login_submit and tv_login_reset were absent, the
      // exception would name btn_login_submit only.
      id = R.id.btn_login_submit;
      Button btnLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.cb_login;
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      // The assignment casts the found view to EditText; a view of another class under
      // et_login_password throws ClassCastException instead of the missing-view error.
      EditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.et_login_username;
      EditText etLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUsername == null) {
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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_login_privacy;
      TextView tvLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_login_reg;
      TextView tvLoginReg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReg == null) {
        break missingId;
      }

      id = R.id.tv_login_reset;
      TextView tvLoginReset = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginReset == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only inspects views
      // beneath rootView; the layout's outer element must therefore be a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginSubmit, cbLogin,
          etLoginPassword, etLoginUsername, ivLoading, pLoading, textView7, textView9,
          tvLoginPrivacy, tvLoginReg, tvLoginReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives a package:type/entry string, so a missing tv_login_reg yields a
    // message ending in :id/tv_login_reg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
