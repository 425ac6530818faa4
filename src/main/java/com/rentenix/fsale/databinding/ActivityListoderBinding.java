/*
 * Holds typed references to the views of the activity_listoder layout so callers can reach them
 * without repeated id lookups. Both inflate methods end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind looks up twenty required ids under the root in a
 * fixed order. It builds an instance only when every one is found, and otherwise throws naming the
 * first id that is absent. A built instance never changes its references, and getRoot returns the
 * RelativeLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_listoder.xml
 */
public final class ActivityListoderBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Because bind checks every lookup
   * for null before calling the constructor, no field of a built instance is null.
   */
  @NonNull
  public final Button btnListorderExchange;

  @NonNull
  public final EditText etListorderReason;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView ivItemCart;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout pDeliver;

  @NonNull
  public final RelativeLayout pListorderExchange;

  @NonNull
  public final LinearLayout pListorderExchangeLl;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvListorderDeliver;

  @NonNull
  public final RecyclerView rvListorderOrder;

  @NonNull
  public final RecyclerView rvListorderState;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvItemCartAdd;

  @NonNull
  public final TextView tvItemCartNumber;

  @NonNull
  public final TextView tvItemCartPrice;

  @NonNull
  public final TextView tvItemCartProductname;

  @NonNull
  public final TextView tvItemCartReduce;

  @NonNull
  public final TextView tvItemCartSpecname;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field. The parameter order must match the argument order in the constructor call at
   * the end of bind.
   */
  private ActivityListoderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnListorderExchange, @NonNull EditText etListorderReason,
      @NonNull Guideline guideline15, @NonNull ImageView ivItemCart, @NonNull ImageView ivLoading,
      @NonNull ConstraintLayout pDeliver, @NonNull RelativeLayout pListorderExchange,
      @NonNull LinearLayout pListorderExchangeLl, @NonNull RelativeLayout pLoading,
      @NonNull SmartRefreshLayout rl, @NonNull RecyclerView rvListorderDeliver,
      @NonNull RecyclerView rvListorderOrder, @NonNull RecyclerView rvListorderState,
      @NonNull TextView textView24, @NonNull TextView tvItemCartAdd,
      @NonNull TextView tvItemCartNumber, @NonNull TextView tvItemCartPrice,
      @NonNull TextView tvItemCartProductname, @NonNull TextView tvItemCartReduce,
      @NonNull TextView tvItemCartSpecname) {
    this.rootView = rootView;
    this.btnListorderExchange = btnListorderExchange;
    this.etListorderReason = etListorderReason;
    this.guideline15 = guideline15;
    this.ivItemCart = ivItemCart;
    this.ivLoading = ivLoading;
    this.pDeliver = pDeliver;
    this.pListorderExchange = pListorderExchange;
    this.pListorderExchangeLl = pListorderExchangeLl;
    this.pLoading = pLoading;
    this.rl = rl;
    this.rvListorderDeliver = rvListorderDeliver;
    this.rvListorderOrder = rvListorderOrder;
    this.rvListorderState = rvListorderState;
    this.textView24 = textView24;
    this.tvItemCartAdd = tvItemCartAdd;
    this.tvItemCartNumber = tvItemCartNumber;
    this.tvItemCartPrice = tvItemCartPrice;
    this.tvItemCartProductname = tvItemCartProductname;
    this.tvItemCartReduce = tvItemCartReduce;
    this.tvItemCartSpecname = tvItemCartSpecname;
  }

  /**
   * Returns the same object on every call: the view passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root. The attach is done explicitly below, and bind always receives the layout's own root
    // rather than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_listoder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListoderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump past the return to the exception code, with
    // id still holding the id that was not found.
    missingId: {
      // Lookups stop at the first null. If both et_listorder_reason and p_loading are missing,
      // only et_listorder_reason is reported.
      id = R.id.btn_listorder_exchange;
      Button btnListorderExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnListorderExchange == null) {
        break missingId;
      }

      id = R.id.et_listorder_reason;
      EditText etListorderReason = ViewBindings.findChildViewById(rootView, id);
      if (etListorderReason == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.iv_item_cart;
      ImageView ivItemCart = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCart == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.p_deliver;
      ConstraintLayout pDeliver = ViewBindings.findChildViewById(rootView, id);
      if (pDeliver == null) {
        break missingId;
      }

      id = R.id.p_listorder_exchange;
      RelativeLayout pListorderExchange = ViewBindings.findChildViewById(rootView, id);
      if (pListorderExchange == null) {
        break missingId;
      }

      id = R.id.p_listorder_exchange_ll;
      LinearLayout pListorderExchangeLl = ViewBindings.findChildViewById(rootView, id);
      if (pListorderExchangeLl == null) {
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

      id = R.id.rv_listorder_deliver;
      RecyclerView rvListorderDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rvListorderDeliver == null) {
        break missingId;
      }

      id = R.id.rv_listorder_order;
      RecyclerView rvListorderOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvListorderOrder == null) {
        break missingId;
      }

      id = R.id.rv_listorder_state;
      RecyclerView rvListorderState = ViewBindings.findChildViewById(rootView, id);
      if (rvListorderState == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_add;
      TextView tvItemCartAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_number;
      TextView tvItemCartNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_price;
      TextView tvItemCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_productname;
      TextView tvItemCartProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartProductname == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_reduce;
      TextView tvItemCartReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartReduce == null) {
        break missingId;
      }

      id = R.id.tv_item_cart_specname;
      TextView tvItemCartSpecname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartSpecname == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast requires the passed root itself
      // to be a RelativeLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityListoderBinding((RelativeLayout) rootView, btnListorderExchange,
          etListorderReason, guideline15, ivItemCart, ivLoading, pDeliver, pListorderExchange,
          pListorderExchangeLl, pLoading, rl, rvListorderDeliver, rvListorderOrder,
          rvListorderState, textView24, tvItemCartAdd, tvItemCartNumber, tvItemCartPrice,
          tvItemCartProductname, tvItemCartReduce, tvItemCartSpecname);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // exchange button is absent, the message ends in id/btn_listorder_exchange.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also propagates out of both inflate methods. When attachToParent was true, the
    // root has already been added to the parent by the time it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
