/*
 * Binds the activity_addchild layout: a submit button, three EditText inputs, a LinearLayout, a
 * RecyclerView and a loading overlay made of a RelativeLayout holding an ImageView. inflate
 * creates the tree unattached, optionally adds it to the parent, and passes it to bind. bind
 * resolves each child id in order and exits the labelled block at the first one not found, raising
 * NullPointerException with its resource name; otherwise it casts the root to RelativeLayout and
 * builds the binding. All fields are final, so a binding always refers to the views of the one
 * tree it was built from.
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

public final class ActivityAddchildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChildAdd;

  @NonNull
  public final EditText etChildIdcard;

  @NonNull
  public final EditText etChildName;

  @NonNull
  public final EditText etChildType;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout pChildAddLl;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvChildAdd;

  /**
   * Only bind calls this, after confirming that none of the arguments is null.
   */
  private ActivityAddchildBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChildAdd,
      @NonNull EditText etChildIdcard, @NonNull EditText etChildName, @NonNull EditText etChildType,
      @NonNull ImageView ivLoading, @NonNull LinearLayout pChildAddLl,
      @NonNull RelativeLayout pLoading, @NonNull RecyclerView rvChildAdd) {
    this.rootView = rootView;
    this.btnChildAdd = btnChildAdd;
    this.etChildIdcard = etChildIdcard;
    this.etChildName = etChildName;
    this.etChildType = etChildType;
    this.ivLoading = ivLoading;
    this.pChildAddLl = pChildAddLl;
    this.pLoading = pLoading;
    this.rvChildAdd = rvChildAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddchildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are dropped when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the layout itself, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_addchild, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddchildBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message below reports the first absent view.
    int id;
    missingId: {
      id = R.id.btn_child_add;
      Button btnChildAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnChildAdd == null) {
        break missingId;
      }

      id = R.id.et_child_idcard;
      EditText etChildIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etChildIdcard == null) {
        break missingId;
      }

      id = R.id.et_child_name;
      EditText etChildName = ViewBindings.findChildViewById(rootView, id);
      if (etChildName == null) {
        break missingId;
      }

      id = R.id.et_child_type;
      EditText etChildType = ViewBindings.findChildViewById(rootView, id);
      if (etChildType == null) {
        break missingId;
      }

      // ivLoading and pLoading are separate required ids, so the loading overlay must contain
      // both.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_child_add_ll;
      // findChildViewById looks only below rootView, never at rootView itself.
      LinearLayout pChildAddLl = ViewBindings.findChildViewById(rootView, id);
      if (pChildAddLl == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rv_child_add;
      RecyclerView rvChildAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvChildAdd == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAddchildBinding((RelativeLayout) rootView, btnChildAdd, etChildIdcard,
          etChildName, etChildType, ivLoading, pChildAddLl, pLoading, rvChildAdd);
    }
    // Reached only through a break; id still holds the id that was not found, e.g. a missing
    // rv_child_add yields its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
