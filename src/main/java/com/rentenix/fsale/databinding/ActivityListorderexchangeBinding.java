/*
 * Gives typed access to the views of the activity_listorderexchange layout. The inflate methods
 * create the view tree and hand its root to bind; bind can also be called on a tree inflated
 * elsewhere. bind resolves eleven required ids one after another and returns an instance only if
 * all are present. On the first absent id it throws with that id's resource name, so a built
 * binding always holds non-null references.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_listorderexchange.xml
 */
public final class ActivityListorderexchangeBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields are assigned once in the constructor and are non-null whenever an instance
   * exists, since bind rejects any missing view first.
   */
  @NonNull
  public final Button btnListorderexchangeDeliver;

  @NonNull
  public final EditText etListorderexchangeDeliverName;

  @NonNull
  public final EditText etListorderexchangeDeliverNo;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pListorderexchangeDeliver;

  @NonNull
  public final LinearLayout pListorderexchangeDeliverLl;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvListorderexchangeOrder;

  @NonNull
  public final RecyclerView rvListorderexchangeState;

  @NonNull
  public final TextView textView29;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view; its
   * argument order must match that call.
   */
  private ActivityListorderexchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnListorderexchangeDeliver, @NonNull EditText etListorderexchangeDeliverName,
      @NonNull EditText etListorderexchangeDeliverNo, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pListorderexchangeDeliver,
      @NonNull LinearLayout pListorderexchangeDeliverLl, @NonNull RelativeLayout pLoading,
      @NonNull SmartRefreshLayout rl, @NonNull RecyclerView rvListorderexchangeOrder,
      @NonNull RecyclerView rvListorderexchangeState, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.btnListorderexchangeDeliver = btnListorderexchangeDeliver;
    this.etListorderexchangeDeliverName = etListorderexchangeDeliverName;
    this.etListorderexchangeDeliverNo = etListorderexchangeDeliverNo;
    this.ivLoading = ivLoading;
    this.pListorderexchangeDeliver = pListorderexchangeDeliver;
    this.pListorderexchangeDeliverLl = pListorderexchangeDeliverLl;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvListorderexchangeOrder = rvListorderexchangeOrder;
    this.rvListorderexchangeState = rvListorderexchangeState;
    this.textView29 = textView29;
  }

  /**
   * Always the root given to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListorderexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; the returned root is not placed in
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListorderexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even with a parent. The parent only supplies layout params, and
    // bind is handed the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_listorderexchange, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListorderexchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check leaves this block early, skipping the return, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.btn_listorderexchange_deliver;
      Button btnListorderexchangeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnListorderexchangeDeliver == null) {
        break missingId;
      }

      // Order matters for reporting. If the deliver button is found but both edit texts are
      // missing, the error names et_listorderexchange_deliver_name, the first one tried.
      id = R.id.et_listorderexchange_deliver_name;
      EditText etListorderexchangeDeliverName = ViewBindings.findChildViewById(rootView, id);
      if (etListorderexchangeDeliverName == null) {
        break missingId;
      }

      id = R.id.et_listorderexchange_deliver_no;
      EditText etListorderexchangeDeliverNo = ViewBindings.findChildViewById(rootView, id);
      if (etListorderexchangeDeliverNo == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_listorderexchange_deliver;
      RelativeLayout pListorderexchangeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (pListorderexchangeDeliver == null) {
        break missingId;
      }

      id = R.id.p_listorderexchange_deliver_ll;
      LinearLayout pListorderexchangeDeliverLl = ViewBindings.findChildViewById(rootView, id);
      if (pListorderexchangeDeliverLl == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rl;
      SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_listorderexchange_order;
      RecyclerView rvListorderexchangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvListorderexchangeOrder == null) {
        break missingId;
      }

      id = R.id.rv_listorderexchange_state;
      RecyclerView rvListorderexchangeState = ViewBindings.findChildViewById(rootView, id);
      if (rvListorderexchangeState == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // All eleven views were found. A root that is not a RelativeLayout would fail this cast with
      // ClassCastException.
      return new ActivityListorderexchangeBinding((RelativeLayout) rootView,
          btnListorderexchangeDeliver, etListorderexchangeDeliverName, etListorderexchangeDeliverNo,
          ivLoading, pListorderexchangeDeliver, pListorderexchangeDeliverLl, pLoading, rl,
          rvListorderexchangeOrder, rvListorderexchangeState, textView29);
    }
    // Converts the failing numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the root may already be in the parent, when inflate was called with
    // attachToParent true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
