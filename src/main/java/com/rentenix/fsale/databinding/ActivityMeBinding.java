/*
 * Holds direct references to the views with ids in the activity_me layout, so callers can reach
 * them without repeated lookups. Instances are created only by bind, which finds each view by id
 * beneath a given root and fails with that id's resource name if any one is absent. The two
 * inflate overloads first inflate the layout and then pass the new root to bind. Each field is
 * final and set once in the private constructor, so a binding always points at the views of the
 * tree it was built from, and the root must be a RelativeLayout because bind casts it to one.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout. There is no
 * public constructor, so every instance comes through bind, directly or by way of inflate.
 */
public final class ActivityMeBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept under its cast type so getRoot can return a RelativeLayout
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by R.id.btn_main_no. Like every public field below, it is non-null once
   * the object exists, because bind returns early on the first null lookup.
   */
  @NonNull
  public final Button btnMainNo;

  @NonNull
  public final Button btnMainYes;

  /**
   * Guideline is a ConstraintLayout helper that only positions constraints and draws nothing. It
   * is still looked up and required here, so removing its id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  /**
   * The numbered image and text views are bound exactly as they are named in the layout. Renaming
   * an id in the XML renames the field, and every caller that uses it must change too.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMeMember;

  /**
   * A RelativeLayout child bound under its declared type. The variable in bind fixes the class it
   * is cast to, so the layout must keep this element a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final LinearLayout pMe;

  @NonNull
  public final LinearLayout pMeAllOrder;

  @NonNull
  public final LinearLayout pMeCard;

  @NonNull
  public final LinearLayout pMeGameintegral;

  @NonNull
  public final LinearLayout pMeIntegral;

  /**
   * The order-related panels are typed ConstraintLayout, while the other p-prefixed panels are
   * LinearLayout or RelativeLayout. Each field type follows the element type in the XML.
   */
  @NonNull
  public final ConstraintLayout pMeOrderExchange;

  @NonNull
  public final ConstraintLayout pMeOrderState0;

  @NonNull
  public final ConstraintLayout pMeOrderState1;

  @NonNull
  public final ConstraintLayout pMeOrderState2;

  @NonNull
  public final ConstraintLayout pMeOrderState3;

  @NonNull
  public final LinearLayout pMeStepintegral;

  @NonNull
  public final RelativeLayout pPreview;

  @NonNull
  public final LinearLayout pPreviewLl;

  @NonNull
  public final RelativeLayout pPrivacy;

  /**
   * Bound as a plain RecyclerView. Nothing here sets an adapter or layout manager, so it shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvMe;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView52;

  /**
   * A tab strip from the com.flyco.tablayout library. It is held like any other view, and any tabs
   * it shows must be configured by the caller.
   */
  @NonNull
  public final CommonTabLayout tl1;

  @NonNull
  public final TextView tvMainPrivacy;

  @NonNull
  public final TextView tvMeCard;

  @NonNull
  public final TextView tvMeGameintegral;

  @NonNull
  public final TextView tvMeIntegral;

  @NonNull
  public final TextView tvMePrivacy;

  @NonNull
  public final TextView tvMeSetting;

  @NonNull
  public final TextView tvMeStepintegral;

  @NonNull
  public final TextView tvMeUsername;

  @NonNull
  public final TextView tvMeVipName;

  @NonNull
  public final TextView tvProductNotify0;

  @NonNull
  public final TextView tvProductNotify1;

  @NonNull
  public final TextView tvProductNotify2;

  @NonNull
  public final TextView tvProductNotify3;

  @NonNull
  public final TextView tvProductNotify4;

  /**
   * Only bind calls this constructor, passing the views it has already checked. The parameter
   * order must match that call exactly, because many parameters share a type and a swap would
   * compile but bind the wrong view.
   */
  private ActivityMeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMainNo,
      @NonNull Button btnMainYes, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imgProduct, @NonNull ImageView ivLoading,
      @NonNull ImageView ivMeMember, @NonNull RelativeLayout pLoading, @NonNull LinearLayout pMe,
      @NonNull LinearLayout pMeAllOrder, @NonNull LinearLayout pMeCard,
      @NonNull LinearLayout pMeGameintegral, @NonNull LinearLayout pMeIntegral,
      @NonNull ConstraintLayout pMeOrderExchange, @NonNull ConstraintLayout pMeOrderState0,
      @NonNull ConstraintLayout pMeOrderState1, @NonNull ConstraintLayout pMeOrderState2,
      @NonNull ConstraintLayout pMeOrderState3, @NonNull LinearLayout pMeStepintegral,
      @NonNull RelativeLayout pPreview, @NonNull LinearLayout pPreviewLl,
      @NonNull RelativeLayout pPrivacy, @NonNull RecyclerView rvMe, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView52, @NonNull CommonTabLayout tl1,
      @NonNull TextView tvMainPrivacy, @NonNull TextView tvMeCard,
      @NonNull TextView tvMeGameintegral, @NonNull TextView tvMeIntegral,
      @NonNull TextView tvMePrivacy, @NonNull TextView tvMeSetting,
      @NonNull TextView tvMeStepintegral, @NonNull TextView tvMeUsername,
      @NonNull TextView tvMeVipName, @NonNull TextView tvProductNotify0,
      @NonNull TextView tvProductNotify1, @NonNull TextView tvProductNotify2,
      @NonNull TextView tvProductNotify3, @NonNull TextView tvProductNotify4) {
    // These assignments copy references and do no checks. Non-null values are guaranteed by bind's
    // early breaks, not by this constructor.
    this.rootView = rootView;
    this.btnMainNo = btnMainNo;
    this.btnMainYes = btnMainYes;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgProduct = imgProduct;
    this.ivLoading = ivLoading;
    this.ivMeMember = ivMeMember;
    this.pLoading = pLoading;
    this.pMe = pMe;
    this.pMeAllOrder = pMeAllOrder;
    this.pMeCard = pMeCard;
    this.pMeGameintegral = pMeGameintegral;
    this.pMeIntegral = pMeIntegral;
    this.pMeOrderExchange = pMeOrderExchange;
    this.pMeOrderState0 = pMeOrderState0;
    this.pMeOrderState1 = pMeOrderState1;
    this.pMeOrderState2 = pMeOrderState2;
    this.pMeOrderState3 = pMeOrderState3;
    this.pMeStepintegral = pMeStepintegral;
    this.pPreview = pPreview;
    this.pPreviewLl = pPreviewLl;
    this.pPrivacy = pPrivacy;
    this.rvMe = rvMe;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView52 = textView52;
    this.tl1 = tl1;
    this.tvMainPrivacy = tvMainPrivacy;
    this.tvMeCard = tvMeCard;
    this.tvMeGameintegral = tvMeGameintegral;
    this.tvMeIntegral = tvMeIntegral;
    this.tvMePrivacy = tvMePrivacy;
    this.tvMeSetting = tvMeSetting;
    this.tvMeStepintegral = tvMeStepintegral;
    this.tvMeUsername = tvMeUsername;
    this.tvMeVipName = tvMeVipName;
    this.tvProductNotify0 = tvProductNotify0;
    this.tvProductNotify1 = tvProductNotify1;
    this.tvProductNotify2 = tvProductNotify2;
    this.tvProductNotify3 = tvProductNotify3;
    this.tvProductNotify4 = tvProductNotify4;
  }

  /**
   * The return type narrows the interface's View to RelativeLayout. The same instance is returned
   * on every call, and it is the view the binding was built from.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. The result is detached, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. It throws if a required view is missing or if
   * the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build the root's layout
    // params. Attachment happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order and stops at the first one that
   * is missing. It builds the binding only when every lookup succeeds, so a partly filled binding
   * is never returned.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // A labeled block stands in for a goto. Each check writes the current id into id before
    // looking it up, so after a break, id names the view that failed. If several views are
    // missing, only the first in this order is reported. For example, with both img_product and
    // rv_me absent, the message names img_product, because it is checked first.
    missingId: {
      id = R.id.btn_main_no;
      // findChildViewById is generic, and its result type is inferred from this variable. A view
      // that has the right id but the wrong class therefore fails with a ClassCastException here,
      // not with the missing-view error.
      Button btnMainNo = ViewBindings.findChildViewById(rootView, id);
      if (btnMainNo == null) {
        break missingId;
      }

      id = R.id.btn_main_yes;
      Button btnMainYes = ViewBindings.findChildViewById(rootView, id);
      if (btnMainYes == null) {
        break missingId;
      }

      // The guideline ids are checked in the listed order, not numeric order (10, 11, 13, 14, then
      // 3 through 9). That order decides which id is reported when more than one is missing.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      // These image views follow the same pattern: set id, look up, and break on null. Adding a
      // view means adding a block like this, a field, a constructor parameter and an argument in
      // the final call.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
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

      id = R.id.iv_me_member;
      ImageView ivMeMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMeMember == null) {
        break missingId;
      }

      // From here the p-prefixed containers are looked up. Their declared types differ, so each
      // must match its layout element.
      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.p_me;
      LinearLayout pMe = ViewBindings.findChildViewById(rootView, id);
      if (pMe == null) {
        break missingId;
      }

      id = R.id.p_me_all_order;
      LinearLayout pMeAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (pMeAllOrder == null) {
        break missingId;
      }

      id = R.id.p_me_card;
      LinearLayout pMeCard = ViewBindings.findChildViewById(rootView, id);
      if (pMeCard == null) {
        break missingId;
      }

      id = R.id.p_me_gameintegral;
      LinearLayout pMeGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (pMeGameintegral == null) {
        break missingId;
      }

      id = R.id.p_me_integral;
      LinearLayout pMeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (pMeIntegral == null) {
        break missingId;
      }

      // The order panels are ConstraintLayout. If one is changed to another container type in the
      // XML, the mismatch shows up here as a cast failure, not as a missing id.
      id = R.id.p_me_order_exchange;
      ConstraintLayout pMeOrderExchange = ViewBindings.findChildViewById(rootView, id);
      if (pMeOrderExchange == null) {
        break missingId;
      }

      id = R.id.p_me_order_state0;
      ConstraintLayout pMeOrderState0 = ViewBindings.findChildViewById(rootView, id);
      if (pMeOrderState0 == null) {
        break missingId;
      }

      id = R.id.p_me_order_state1;
      ConstraintLayout pMeOrderState1 = ViewBindings.findChildViewById(rootView, id);
      if (pMeOrderState1 == null) {
        break missingId;
      }

      id = R.id.p_me_order_state2;
      ConstraintLayout pMeOrderState2 = ViewBindings.findChildViewById(rootView, id);
      if (pMeOrderState2 == null) {
        break missingId;
      }

      id = R.id.p_me_order_state3;
      ConstraintLayout pMeOrderState3 = ViewBindings.findChildViewById(rootView, id);
      if (pMeOrderState3 == null) {
        break missingId;
      }

      id = R.id.p_me_stepintegral;
      LinearLayout pMeStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (pMeStepintegral == null) {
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

      id = R.id.p_privacy;
      RelativeLayout pPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (pPrivacy == null) {
        break missingId;
      }

      // The RecyclerView is required like any other view. It is only located here and gets no
      // further setup.
      id = R.id.rv_me;
      RecyclerView rvMe = ViewBindings.findChildViewById(rootView, id);
      if (rvMe == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      // The tab layout is a third-party view type. It binds through the same lookup, and if it is
      // missing it is reported by its id name like any other view.
      id = R.id.tl1;
      CommonTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      id = R.id.tv_main_privacy;
      TextView tvMainPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_me_card;
      TextView tvMeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMeCard == null) {
        break missingId;
      }

      id = R.id.tv_me_gameintegral;
      TextView tvMeGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMeGameintegral == null) {
        break missingId;
      }

      id = R.id.tv_me_integral;
      TextView tvMeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMeIntegral == null) {
        break missingId;
      }

      id = R.id.tv_me_privacy;
      TextView tvMePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMePrivacy == null) {
        break missingId;
      }

      id = R.id.tv_me_setting;
      TextView tvMeSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSetting == null) {
        break missingId;
      }

      id = R.id.tv_me_stepintegral;
      TextView tvMeStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMeStepintegral == null) {
        break missingId;
      }

      id = R.id.tv_me_username;
      TextView tvMeUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMeUsername == null) {
        break missingId;
      }

      id = R.id.tv_me_vip_name;
      TextView tvMeVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeVipName == null) {
        break missingId;
      }

      // The five product notification text views are checked in index order 0 to 4. If the layout
      // defines fewer of them, the first index not found is the one reported.
      id = R.id.tv_product_notify0;
      TextView tvProductNotify0 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotify0 == null) {
        break missingId;
      }

      id = R.id.tv_product_notify1;
      TextView tvProductNotify1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotify1 == null) {
        break missingId;
      }

      id = R.id.tv_product_notify2;
      TextView tvProductNotify2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotify2 == null) {
        break missingId;
      }

      id = R.id.tv_product_notify3;
      TextView tvProductNotify3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotify3 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every id has resolved to a view of its expected
      // type.
      id = R.id.tv_product_notify4;
      TextView tvProductNotify4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNotify4 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed. A root of any other
      // type throws ClassCastException at this point, even though every child was found.
      return new ActivityMeBinding((RelativeLayout) rootView, btnMainNo, btnMainYes, guideline10,
          guideline11, guideline13, guideline14, guideline3, guideline4, guideline6, guideline7,
          guideline8, guideline9, imageView2, imageView3, imageView4, imageView6, imageView7,
          imgProduct, ivLoading, ivMeMember, pLoading, pMe, pMeAllOrder, pMeCard, pMeGameintegral,
          pMeIntegral, pMeOrderExchange, pMeOrderState0, pMeOrderState1, pMeOrderState2,
          pMeOrderState3, pMeStepintegral, pPreview, pPreviewLl, pPrivacy, rvMe, textView13,
          textView15, textView16, textView17, textView18, textView20, textView21, textView22,
          textView52, tl1, tvMainPrivacy, tvMeCard, tvMeGameintegral, tvMeIntegral, tvMePrivacy,
          tvMeSetting, tvMeStepintegral, tvMeUsername, tvMeVipName, tvProductNotify0,
          tvProductNotify1, tvProductNotify2, tvProductNotify3, tvProductNotify4);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/img_product. This points straight to the layout element to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException. Callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
