/*
 * Keeps the 14 named child views of the activity_reg layout in final fields, so code reaches them
 * without searching by id. inflate builds the tree and passes its root to bind. bind looks up each
 * id in a fixed order and throws, naming the first id not found. Only after that does it cast the
 * root to RelativeLayout and build the object. Its ids include all nine that ActivityResetBinding
 * uses, such as btn_login_submit and tv_reg_vcode.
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

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once bind succeeds. Field names follow the ids read in bind, for
   * example etLoginIdcard under R.id.et_login_idcard.
   */
  @NonNull
  public final Button btnLoginSubmit;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginIdcard;

  @NonNull
  public final EditText etLoginMobile;

  @NonNull
  public final EditText etLoginName;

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
  public final TextView tvRegCamera;

  @NonNull
  public final TextView tvRegFile;

  @NonNull
  public final TextView tvRegVcode;

  /**
   * Only bind reaches this constructor. The seven EditText parameters sit side by side, so a
   * swapped pair would still compile; keep their order the same as the call in bind.
   */
  private ActivityRegBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginSubmit,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginIdcard,
      @NonNull EditText etLoginMobile, @NonNull EditText etLoginName,
      @NonNull EditText etLoginPassword, @NonNull EditText etLoginUsername,
      @NonNull EditText etLoginVcode, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull TextView textView7, @NonNull TextView tvRegCamera,
      @NonNull TextView tvRegFile, @NonNull TextView tvRegVcode) {
    this.rootView = rootView;
    this.btnLoginSubmit = btnLoginSubmit;
    this.etLoginCode = etLoginCode;
    this.etLoginIdcard = etLoginIdcard;
    this.etLoginMobile = etLoginMobile;
    this.etLoginName = etLoginName;
    this.etLoginPassword = etLoginPassword;
    this.etLoginUsername = etLoginUsername;
    this.etLoginVcode = etLoginVcode;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.textView7 = textView7;
    this.tvRegCamera = tvRegCamera;
    this.tvRegFile = tvRegFile;
    this.tvRegVcode = tvRegVcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; a given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if et_login_vcode is absent, the break leaves id at R.id.et_login_vcode and the
    // message names it, even when later ids such as tv_reg_file are also missing.
    missingId: {
      id = R.id.btn_login_submit;
      Button btnLoginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSubmit == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_idcard;
      EditText etLoginIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etLoginIdcard == null) {
        break missingId;
      }

      id = R.id.et_login_mobile;
      EditText etLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      EditText etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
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

      // iv_loading and p_loading are the same id constants that ActivityProductBinding and
      // ActivityResetBinding look up.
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

      id = R.id.tv_reg_camera;
      TextView tvRegCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvRegCamera == null) {
        break missingId;
      }

      id = R.id.tv_reg_file;
      TextView tvRegFile = ViewBindings.findChildViewById(rootView, id);
      if (tvRegFile == null) {
        break missingId;
      }

      id = R.id.tv_reg_vcode;
      TextView tvRegVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegVcode == null) {
        break missingId;
      }

      // All 14 lookups have succeeded here. The root cast fails with a ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityRegBinding((RelativeLayout) rootView, btnLoginSubmit, etLoginCode,
          etLoginIdcard, etLoginMobile, etLoginName, etLoginPassword, etLoginUsername, etLoginVcode,
          ivLoading, pLoading, textView7, tvRegCamera, tvRegFile, tvRegVcode);
    }
    // Resolves the failing id to its resource name, so the exception text shows the id's name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
