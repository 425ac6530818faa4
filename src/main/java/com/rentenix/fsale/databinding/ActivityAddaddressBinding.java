/*
 * Binds the activity_addaddress layout into typed fields: a button, four EditText inputs and four
 * TextViews under a RelativeLayout root. inflate builds the view tree without attaching it, adds
 * it to the parent only on request, then hands it to bind. bind looks up each required child by id
 * in a fixed order and stops at the first missing one, throwing NullPointerException with that
 * id's resource name; when all are found it casts the root to RelativeLayout and wraps everything.
 * getRoot returns that same root, which callers pass to setContentView or add to a container.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityAddaddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddaddress;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etProvince;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  /**
   * Private so instances come only from bind, which has already checked every view is present.
   */
  private ActivityAddaddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddaddress, @NonNull EditText etAddress, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etProvince, @NonNull TextView textView,
      @NonNull TextView textView14, @NonNull TextView textView5, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnAddaddress = btnAddaddress;
    this.etAddress = etAddress;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etProvince = etProvince;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView5 = textView5;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the view is added manually below, so the
    // same root is returned and bound either way.
    View root = inflater.inflate(R.layout.activity_addaddress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddaddressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error message names exactly the view that
    // was missing.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_addaddress;
      // findChildViewById searches the descendants of rootView, so an id on rootView itself is not
      // matched.
      Button btnAddaddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddaddress == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_province;
      EditText etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddaddressBinding((RelativeLayout) rootView, btnAddaddress, etAddress,
          etMobile, etName, etProvince, textView, textView14, textView5, textView8);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
