/*
 * Holds typed references to the views of the activity_addparent layout so callers read fields
 * instead of looking views up. Either inflate overload builds the view tree and passes its root to
 * bind. Bind looks up eight children by id and throws if any is absent. Only when all eight are
 * found does it call the private constructor, so every public field is set once and is non-null
 * for the life of the object. getRoot returns the same RelativeLayout that bind received.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityAddparentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnParentAdd;

  @NonNull
  public final EditText etParentIdcard;

  @NonNull
  public final EditText etParentName;

  @NonNull
  public final EditText etParentType;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final LinearLayout pParentAddLl;

  @NonNull
  public final RecyclerView rvParentAdd;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned
   * non-null.
   */
  private ActivityAddparentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnParentAdd,
      @NonNull EditText etParentIdcard, @NonNull EditText etParentName,
      @NonNull EditText etParentType, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull LinearLayout pParentAddLl,
      @NonNull RecyclerView rvParentAdd) {
    this.rootView = rootView;
    this.btnParentAdd = btnParentAdd;
    this.etParentIdcard = etParentIdcard;
    this.etParentName = etParentName;
    this.etParentType = etParentType;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.pParentAddLl = pParentAddLl;
    this.rvParentAdd = rvParentAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // they take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build
    // LayoutParams from the root's layout_ attributes. Attaching is done by hand below, which
    // means attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_addparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddparentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null lookup breaks out of this block to the throw below, with id still holding the id
    // that failed. The return is reached only when all eight were found. Lookups run in this fixed
    // order, so when several views are missing only the earliest is reported.
    missingId: {
      id = R.id.btn_parent_add;
      Button btnParentAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnParentAdd == null) {
        break missingId;
      }

      id = R.id.et_parent_idcard;
      EditText etParentIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etParentIdcard == null) {
        break missingId;
      }

      id = R.id.et_parent_name;
      EditText etParentName = ViewBindings.findChildViewById(rootView, id);
      if (etParentName == null) {
        break missingId;
      }

      id = R.id.et_parent_type;
      EditText etParentType = ViewBindings.findChildViewById(rootView, id);
      if (etParentType == null) {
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

      id = R.id.p_parent_add_ll;
      LinearLayout pParentAddLl = ViewBindings.findChildViewById(rootView, id);
      if (pParentAddLl == null) {
        break missingId;
      }

      id = R.id.rv_parent_add;
      RecyclerView rvParentAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvParentAdd == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a RelativeLayout; bind called on any other root type
      // throws ClassCastException even after every child was found.
      return new ActivityAddparentBinding((RelativeLayout) rootView, btnParentAdd, etParentIdcard,
          etParentName, etParentType, ivLoading, pLoading, pParentAddLl, rvParentAdd);
    }
    // getResourceName gives a name of the form package:type/entry. For example, if et_parent_name
    // is absent, btn_parent_add and et_parent_idcard are found first, id still holds
    // R.id.et_parent_name, and the message ends in id/et_parent_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
