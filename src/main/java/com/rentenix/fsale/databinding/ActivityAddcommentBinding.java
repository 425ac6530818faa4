/*
 * Binds the activity_addcomment layout: a submit button, one EditText for the comment, a
 * RecyclerView for images, an item row of one ImageView and four TextViews, and a loading overlay.
 * inflate creates the layout unattached, adds it to the parent only when asked, then calls bind.
 * bind resolves ten ids in a fixed order and aborts at the first one not found with a
 * NullPointerException naming it; when every view exists it casts the root to RelativeLayout and
 * builds the binding. The loading overlay uses the same iv_loading and p_loading ids as the
 * activity_addchild binding, so code that toggles it can use matching field names in both.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityAddcommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddcommentSubmit;

  @NonNull
  public final EditText etAddcommentComment;

  @NonNull
  public final ImageView ivItemCart;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RecyclerView rvAddcommentImgs;

  @NonNull
  public final TextView tvItemCartNumber;

  @NonNull
  public final TextView tvItemCartPrice;

  @NonNull
  public final TextView tvItemCartProductname;

  @NonNull
  public final TextView tvItemCartSpecname;

  /**
   * Private constructor; bind is the only path in, and it passes only non-null views.
   */
  private ActivityAddcommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddcommentSubmit, @NonNull EditText etAddcommentComment,
      @NonNull ImageView ivItemCart, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout pLoading, @NonNull RecyclerView rvAddcommentImgs,
      @NonNull TextView tvItemCartNumber, @NonNull TextView tvItemCartPrice,
      @NonNull TextView tvItemCartProductname, @NonNull TextView tvItemCartSpecname) {
    // Every field is final and set once here, so a binding never switches to views from another
    // tree.
    this.rootView = rootView;
    this.btnAddcommentSubmit = btnAddcommentSubmit;
    this.etAddcommentComment = etAddcommentComment;
    this.ivItemCart = ivItemCart;
    this.ivLoading = ivLoading;
    this.pLoading = pLoading;
    this.rvAddcommentImgs = rvAddcommentImgs;
    this.tvItemCartNumber = tvItemCartNumber;
    this.tvItemCartPrice = tvItemCartPrice;
    this.tvItemCartProductname = tvItemCartProductname;
    this.tvItemCartSpecname = tvItemCartSpecname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddcommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root's layout_ attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_addcomment, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddcommentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the message after the labelled block can name it.
    int id;
    missingId: {
      // Views are checked in the order listed; only the first missing one is reported even if
      // several are absent.
      id = R.id.btn_addcomment_submit;
      Button btnAddcommentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddcommentSubmit == null) {
        break missingId;
      }

      id = R.id.et_addcomment_comment;
      EditText etAddcommentComment = ViewBindings.findChildViewById(rootView, id);
      if (etAddcommentComment == null) {
        break missingId;
      }

      // iv_item_cart and the four tv_item_cart_ views form the item row; each is required, so a
      // layout without that row cannot be bound.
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

      // Descendants only: findChildViewById does not compare rootView's own id.
      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.rv_addcomment_imgs;
      RecyclerView rvAddcommentImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvAddcommentImgs == null) {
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

      id = R.id.tv_item_cart_specname;
      TextView tvItemCartSpecname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCartSpecname == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityAddcommentBinding((RelativeLayout) rootView, btnAddcommentSubmit,
          etAddcommentComment, ivItemCart, ivLoading, pLoading, rvAddcommentImgs, tvItemCartNumber,
          tvItemCartPrice, tvItemCartProductname, tvItemCartSpecname);
    }
    // Only reached via break; for example, if tv_item_cart_price is absent the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
