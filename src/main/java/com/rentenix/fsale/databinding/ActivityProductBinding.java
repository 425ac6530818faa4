/*
 * Looks up the named child views of the activity_product layout once and keeps them in final
 * fields, so callers reach each view directly instead of searching by id. The inflate overloads
 * build the view tree from the layout and pass its root to bind. bind can also be called on a tree
 * that already exists. It finds 32 views in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. Only when all are present does it cast the root to
 * RelativeLayout and construct the object.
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

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; every public view field is
   * one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the descendant that bind found under one id, for example btnDialog under
   * R.id.btn_dialog. Because bind throws before construction if any lookup fails, none of these
   * fields is ever null.
   */
  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnPopupProduct;

  @NonNull
  public final Button btnProductBill;

  @NonNull
  public final Button btnProductCart;

  @NonNull
  public final EditText etDialog;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPopupProduct;

  @NonNull
  public final RelativeLayout pDialog;

  @NonNull
  public final LinearLayout pDialogLl;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RelativeLayout pPopupProduct;

  @NonNull
  public final LinearLayout pPopupProductContent;

  @NonNull
  public final RelativeLayout pPreview;

  @NonNull
  public final LinearLayout pPreviewLl;

  @NonNull
  public final LinearLayout pProduct;

  @NonNull
  public final RecyclerView rvPopupProduct;

  @NonNull
  public final RecyclerView rvProductComment;

  @NonNull
  public final RecyclerView rvProductDetail;

  @NonNull
  public final RecyclerView rvProductImgs;

  /**
   * These two fields take their names from the ids exactly as written in the layout
   * (R.id.textView54, R.id.textView8), so renaming either id in the layout renames the field.
   */
  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvPopupProduct;

  @NonNull
  public final TextView tvProductAdd;

  @NonNull
  public final TextView tvProductAllcomment;

  @NonNull
  public final TextView tvProductCart;

  @NonNull
  public final TextView tvProductKefu;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNotify;

  @NonNull
  public final TextView tvProductNumber;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductReduce;

  /**
   * Private, so only bind calls it, after every lookup has succeeded. Many parameters share a
   * type, such as the ten TextView ones at the end, so a swapped pair would still compile; keep
   * this order identical to the call in bind.
   */
  private ActivityProductBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDialog,
      @NonNull Button btnPopupProduct, @NonNull Button btnProductBill,
      @NonNull Button btnProductCart, @NonNull EditText etDialog, @NonNull ImageView imgProduct,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPopupProduct,
      @NonNull RelativeLayout pDialog, @NonNull LinearLayout pDialogLl,
      @NonNull RelativeLayout pLoading, @NonNull RelativeLayout pPopupProduct,
      @NonNull LinearLayout pPopupProductContent, @NonNull RelativeLayout pPreview,
      @NonNull LinearLayout pPreviewLl, @NonNull LinearLayout pProduct,
      @NonNull RecyclerView rvPopupProduct, @NonNull RecyclerView rvProductComment,
      @NonNull RecyclerView rvProductDetail, @NonNull RecyclerView rvProductImgs,
      @NonNull TextView textView54, @NonNull TextView textView8, @NonNull TextView tvPopupProduct,
      @NonNull TextView tvProductAdd, @NonNull TextView tvProductAllcomment,
      @NonNull TextView tvProductCart, @NonNull TextView tvProductKefu,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNotify,
      @NonNull TextView tvProductNumber, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductReduce) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.btnPopupProduct = btnPopupProduct;
    this.btnProductBill = btnProductBill;
    this.btnProductCart = btnProductCart;
    this.etDialog = etDialog;
    this.imgProduct = imgProduct;
    this.ivLoading = ivLoading;
    this.ivPopupProduct = ivPopupProduct;
    this.pDialog = pDialog;
    this.pDialogLl = pDialogLl;
    this.pLoading = pLoading;
    this.pPopupProduct = pPopupProduct;
    this.pPopupProductContent = pPopupProductContent;
    this.pPreview = pPreview;
    this.pPreviewLl = pPreviewLl;
    this.pProduct = pProduct;
    this.rvPopupProduct = rvPopupProduct;
    this.rvProductComment = rvProductComment;
    this.rvProductDetail = rvProductDetail;
    this.rvProductImgs = rvProductImgs;
    this.textView54 = textView54;
    this.textView8 = textView8;
    this.tvPopupProduct = tvPopupProduct;
    this.tvProductAdd = tvProductAdd;
    this.tvProductAllcomment = tvProductAllcomment;
    this.tvProductCart = tvProductCart;
    this.tvProductKefu = tvProductKefu;
    this.tvProductName = tvProductName;
    this.tvProductNotify = tvProductNotify;
    this.tvProductNumber = tvProductNumber;
    this.tvProductPrice = tvProductPrice;
    this.tvProductReduce = tvProductReduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, for a caller to attach or set as
    // content; it is never null.
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent and no attaching. The inflater then builds no parent-made LayoutParams
    // for the root, so its layout_ attributes wait until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // LayoutParams for the root, and inflate returns the layout root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // Attaching is done by hand here instead. Passing true requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one that inflate made. Ids are matched
   * among rootView's descendants, and the root itself must be a RelativeLayout or the final cast
   * fails.
   */
  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // Example: if btn_dialog through p_dialog_ll are found but p_loading is not, id equals
    // R.id.p_loading at the break and the message names it. The views found so far are dropped.
    missingId: {
      id = R.id.btn_dialog;
      // The lookup's type comes from the local's declared type. A view under this id whose class
      // does not fit fails here with a ClassCastException rather than the missing-view error.
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_popup_product;
      Button btnPopupProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupProduct == null) {
        break missingId;
      }

      id = R.id.btn_product_bill;
      Button btnProductBill = ViewBindings.findChildViewById(rootView, id);
      if (btnProductBill == null) {
        break missingId;
      }

      id = R.id.btn_product_cart;
      Button btnProductCart = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCart == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      EditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_popup_product;
      ImageView ivPopupProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupProduct == null) {
        break missingId;
      }

      id = R.id.p_dialog;
      RelativeLayout pDialog = ViewBindings.findChildViewById(rootView, id);
      if (pDialog == null) {
        break missingId;
      }

      id = R.id.p_dialog_ll;
      LinearLayout pDialogLl = ViewBindings.findChildViewById(rootView, id);
      if (pDialogLl == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.p_popup_product;
      RelativeLayout pPopupProduct = ViewBindings.findChildViewById(rootView, id);
      if (pPopupProduct == null) {
        break missingId;
      }

      id = R.id.p_popup_product_content;
      LinearLayout pPopupProductContent = ViewBindings.findChildViewById(rootView, id);
      if (pPopupProductContent == null) {
        break missingId;
      }

      id = R.id.p_preview;
      RelativeLayout pPreview = ViewBindings.findChildViewById(rootView, id);
      if (pPreview == null) {
        break missingId;
      }

      id = R.id.p_preview_ll;
      LinearLayout pPreviewLl = ViewBindings.findChildViewById(rootView, id);
      if (pPreviewLl == null) {
        break missingId;
      }

      id = R.id.p_product;
      LinearLayout pProduct = ViewBindings.findChildViewById(rootView, id);
      if (pProduct == null) {
        break missingId;
      }

      id = R.id.rv_popup_product;
      RecyclerView rvPopupProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupProduct == null) {
        break missingId;
      }

      id = R.id.rv_product_comment;
      RecyclerView rvProductComment = ViewBindings.findChildViewById(rootView, id);
      if (rvProductComment == null) {
        break missingId;
      }

      id = R.id.rv_product_detail;
      RecyclerView rvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvProductDetail == null) {
        break missingId;
      }

      id = R.id.rv_product_imgs;
      RecyclerView rvProductImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImgs == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields. That order only decides which id is
      // reported when several are missing.
      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_popup_product;
      TextView tvPopupProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_add;
      TextView tvProductAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAdd == null) {
        break missingId;
      }

      id = R.id.tv_product_allcomment;
      TextView tvProductAllcomment = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAllcomment == null) {
        break missingId;
      }

      id = R.id.tv_product_cart;
      TextView tvProductCart = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCart == null) {
        break missingId;
      }

      id = R.id.tv_product_kefu;
      TextView tvProductKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvProductKefu == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_notify;
      TextView tvProductNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotify == null) {
        break missingId;
      }

      id = R.id.tv_product_number;
      TextView tvProductNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNumber == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_reduce;
      TextView tvProductReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProductReduce == null) {
        break missingId;
      }

      // Reached only when all 32 lookups have succeeded. The cast to RelativeLayout happens only
      // here, after the children are known to exist.
      return new ActivityProductBinding((RelativeLayout) rootView, btnDialog, btnPopupProduct,
          btnProductBill, btnProductCart, etDialog, imgProduct, ivLoading, ivPopupProduct, pDialog,
          pDialogLl, pLoading, pPopupProduct, pPopupProductContent, pPreview, pPreviewLl, pProduct,
          rvPopupProduct, rvProductComment, rvProductDetail, rvProductImgs, textView54, textView8,
          tvPopupProduct, tvProductAdd, tvProductAllcomment, tvProductCart, tvProductKefu,
          tvProductName, tvProductNotify, tvProductNumber, tvProductPrice, tvProductReduce);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need no try block; a partial binding
    // is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
