/*
 * Wraps the activity_listalipay layout so callers can reach its ten child views through typed
 * final fields instead of repeated findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required id beneath the root and stops at the first one
 * that is absent, throwing a NullPointerException that names it. Only when every view is found
 * does bind call the private constructor. The layout's root must be a RelativeLayout, and getRoot
 * returns it so it can be placed on screen.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityListalipayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnListalipay;

  @NonNull
  public final Button btnListalipaySubmit;

  @NonNull
  public final EditText etListalipayAlipay;

  @NonNull
  public final EditText etListalipayName;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pAddAlipay;

  @NonNull
  public final LinearLayout pAddalipayLl;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvListalipay;

  @NonNull
  public final TextView textView4;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked that
   * every argument is non-null before it is stored in these final fields.
   */
  private ActivityListalipayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnListalipay,
      @NonNull Button btnListalipaySubmit, @NonNull EditText etListalipayAlipay,
      @NonNull EditText etListalipayName, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pAddAlipay, @NonNull LinearLayout pAddalipayLl,
      @NonNull RelativeLayout pLoading, @NonNull RecyclerView rvListalipay,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnListalipay = btnListalipay;
    this.btnListalipaySubmit = btnListalipaySubmit;
    this.etListalipayAlipay = etListalipayAlipay;
    this.etListalipayName = etListalipayName;
    this.ivLoading = ivLoading;
    this.pAddAlipay = pAddAlipay;
    this.pAddalipayLl = pAddalipayLl;
    this.pLoading = pLoading;
    this.rvListalipay = rvListalipay;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListalipayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container. Use the
    // three-argument form when the view will go inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attachment
    // is always false here and is done by hand below, so the returned View is the layout's own
    // root, not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_listalipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListalipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view and later ids go unchecked. For example, if et_listalipay_name is absent, both buttons
    // and etListalipayAlipay are found, id becomes R.id.et_listalipay_name, and control jumps to
    // the throw below.
    missingId: {
      id = R.id.btn_listalipay;
      Button btnListalipay = ViewBindings.findChildViewById(rootView, id);
      if (btnListalipay == null) {
        break missingId;
      }

      id = R.id.btn_listalipay_submit;
      Button btnListalipaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnListalipaySubmit == null) {
        break missingId;
      }

      id = R.id.et_listalipay_alipay;
      EditText etListalipayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (etListalipayAlipay == null) {
        break missingId;
      }

      id = R.id.et_listalipay_name;
      EditText etListalipayName = ViewBindings.findChildViewById(rootView, id);
      if (etListalipayName == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_add_alipay;
      RelativeLayout pAddAlipay = ViewBindings.findChildViewById(rootView, id);
      if (pAddAlipay == null) {
        break missingId;
      }

      id = R.id.p_addalipay_ll;
      LinearLayout pAddalipayLl = ViewBindings.findChildViewById(rootView, id);
      if (pAddalipayLl == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rv_listalipay;
      RecyclerView rvListalipay = ViewBindings.findChildViewById(rootView, id);
      if (rvListalipay == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout,
      // even when every child was found.
      return new ActivityListalipayBinding((RelativeLayout) rootView, btnListalipay,
          btnListalipaySubmit, etListalipayAlipay, etListalipayName, ivLoading, pAddAlipay,
          pAddalipayLl, pLoading, rvListalipay, textView4);
    }
    // getResourceName returns the full name, such as <package>:id/et_listalipay_name, so the
    // message points at the layout entry rather than at a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
