/*
 * Gives typed access to the views of the activity_addorder layout: each view is found once by its
 * resource id and kept in a final field. Both inflate overloads inflate the layout and hand the
 * new root to bind. bind looks up all 57 child views in a fixed order and, only if every lookup
 * succeeds, passes them to the private constructor, which assigns them to fields in the same
 * order. The first id that cannot be found ends the lookups and is reported by name in a
 * NullPointerException, so no partly filled binding is ever created. Once built, the binding holds
 * no state beyond these references.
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

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind. Every public field is final and set exactly once, so a binding keeps pointing at the views
 * it was built with even if the hierarchy later changes.
 */
public final class ActivityAddorderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout only after all child lookups have succeeded;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ten Button fields are non-null because bind builds no binding unless each lookup returned
   * a view. A layout view whose class is not a Button fails with a ClassCastException at the
   * matching assignment in bind, not with the missing-view error.
   */
  @NonNull
  public final Button btnAddorder;

  @NonNull
  public final Button btnCancelCard;

  @NonNull
  public final Button btnCancelGameintegral;

  @NonNull
  public final Button btnCancelIntegral;

  @NonNull
  public final Button btnCancelStepintegral;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final Button btnSubmitCard;

  @NonNull
  public final Button btnSubmitGameintegral;

  @NonNull
  public final Button btnSubmitIntegral;

  @NonNull
  public final Button btnSubmitStepintegral;

  /**
   * EditText fields follow the same rule as the buttons: the declared type must match the view
   * class in the layout.
   */
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etDialog;

  @NonNull
  public final EditText etFnote;

  @NonNull
  public final EditText etGameintegral;

  @NonNull
  public final EditText etIntegral;

  @NonNull
  public final EditText etStepintegral;

  /**
   * imageView5 and imageView9 keep the ids they have in the layout; their names say nothing beyond
   * that id.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivLoading;

  /**
   * The container fields mix LinearLayout and RelativeLayout, for example pDialog against
   * pDialogLl, so changing a container's class in the layout means changing the type of its field
   * here as well.
   */
  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout pAddorder;

  @NonNull
  public final LinearLayout pAddorderAddress;

  @NonNull
  public final LinearLayout pCard;

  @NonNull
  public final RelativeLayout pDialog;

  @NonNull
  public final LinearLayout pDialogLl;

  @NonNull
  public final LinearLayout pGameintegral;

  @NonNull
  public final RelativeLayout pInputCard;

  @NonNull
  public final RelativeLayout pInputGameintegral;

  @NonNull
  public final RelativeLayout pInputIntegral;

  @NonNull
  public final RelativeLayout pInputStepintegral;

  @NonNull
  public final LinearLayout pIntegral;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final LinearLayout pStepintegral;

  /**
   * The only RecyclerView in the binding; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvAddorder;

  /**
   * Generic TextView names such as textView19 mirror layout ids as they stand; the 22 TextView
   * fields run from here to tvUncheckedWechat.
   */
  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardShopRatio;

  @NonNull
  public final TextView tvCheckedAlipay;

  @NonNull
  public final TextView tvCheckedWechat;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGameintegral;

  @NonNull
  public final TextView tvGameintegralShopRatio;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralShopRatio;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPickaddress;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStepintegral;

  @NonNull
  public final TextView tvStepintegralShopRatio;

  @NonNull
  public final TextView tvUncheckedAlipay;

  @NonNull
  public final TextView tvUncheckedWechat;

  /**
   * Parameters appear in the same order as the fields and as the arguments in bind. Adding or
   * removing a view therefore means changing a field, a parameter, an assignment, a lookup and the
   * constructor call together, or the code will not compile.
   */
  private ActivityAddorderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddorder,
      @NonNull Button btnCancelCard, @NonNull Button btnCancelGameintegral,
      @NonNull Button btnCancelIntegral, @NonNull Button btnCancelStepintegral,
      @NonNull Button btnDialog, @NonNull Button btnSubmitCard,
      @NonNull Button btnSubmitGameintegral, @NonNull Button btnSubmitIntegral,
      @NonNull Button btnSubmitStepintegral, @NonNull EditText etCard, @NonNull EditText etDialog,
      @NonNull EditText etFnote, @NonNull EditText etGameintegral, @NonNull EditText etIntegral,
      @NonNull EditText etStepintegral, @NonNull ImageView imageView5, @NonNull ImageView imageView9,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout pAddorder, @NonNull LinearLayout pAddorderAddress,
      @NonNull LinearLayout pCard, @NonNull RelativeLayout pDialog,
      @NonNull LinearLayout pDialogLl, @NonNull LinearLayout pGameintegral,
      @NonNull RelativeLayout pInputCard, @NonNull RelativeLayout pInputGameintegral,
      @NonNull RelativeLayout pInputIntegral, @NonNull RelativeLayout pInputStepintegral,
      @NonNull LinearLayout pIntegral, @NonNull RelativeLayout pLoading,
      @NonNull LinearLayout pStepintegral, @NonNull RecyclerView rvAddorder,
      @NonNull TextView textView19, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView54, @NonNull TextView tvAddress, @NonNull TextView tvAddressName,
      @NonNull TextView tvCard, @NonNull TextView tvCardShopRatio,
      @NonNull TextView tvCheckedAlipay, @NonNull TextView tvCheckedWechat,
      @NonNull TextView tvEdit, @NonNull TextView tvGameintegral,
      @NonNull TextView tvGameintegralShopRatio, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralShopRatio, @NonNull TextView tvMoney,
      @NonNull TextView tvPickaddress, @NonNull TextView tvProvince,
      @NonNull TextView tvStepintegral, @NonNull TextView tvStepintegralShopRatio,
      @NonNull TextView tvUncheckedAlipay, @NonNull TextView tvUncheckedWechat) {
    // Only plain assignments happen here, with no checks. The non-null guarantee rests entirely on
    // bind having rejected any missing view beforehand.
    this.rootView = rootView;
    this.btnAddorder = btnAddorder;
    this.btnCancelCard = btnCancelCard;
    this.btnCancelGameintegral = btnCancelGameintegral;
    this.btnCancelIntegral = btnCancelIntegral;
    this.btnCancelStepintegral = btnCancelStepintegral;
    this.btnDialog = btnDialog;
    this.btnSubmitCard = btnSubmitCard;
    this.btnSubmitGameintegral = btnSubmitGameintegral;
    this.btnSubmitIntegral = btnSubmitIntegral;
    this.btnSubmitStepintegral = btnSubmitStepintegral;
    this.etCard = etCard;
    this.etDialog = etDialog;
    this.etFnote = etFnote;
    this.etGameintegral = etGameintegral;
    this.etIntegral = etIntegral;
    this.etStepintegral = etStepintegral;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.ivLoading = ivLoading;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.pAddorder = pAddorder;
    this.pAddorderAddress = pAddorderAddress;
    this.pCard = pCard;
    this.pDialog = pDialog;
    this.pDialogLl = pDialogLl;
    this.pGameintegral = pGameintegral;
    this.pInputCard = pInputCard;
    this.pInputGameintegral = pInputGameintegral;
    this.pInputIntegral = pInputIntegral;
    this.pInputStepintegral = pInputStepintegral;
    this.pIntegral = pIntegral;
    this.pLoading = pLoading;
    this.pStepintegral = pStepintegral;
    this.rvAddorder = rvAddorder;
    this.textView19 = textView19;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView54 = textView54;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvCard = tvCard;
    this.tvCardShopRatio = tvCardShopRatio;
    this.tvCheckedAlipay = tvCheckedAlipay;
    this.tvCheckedWechat = tvCheckedWechat;
    this.tvEdit = tvEdit;
    this.tvGameintegral = tvGameintegral;
    this.tvGameintegralShopRatio = tvGameintegralShopRatio;
    this.tvIntegral = tvIntegral;
    this.tvIntegralShopRatio = tvIntegralShopRatio;
    this.tvMoney = tvMoney;
    this.tvPickaddress = tvPickaddress;
    this.tvProvince = tvProvince;
    this.tvStepintegral = tvStepintegral;
    this.tvStepintegralShopRatio = tvStepintegralShopRatio;
    this.tvUncheckedAlipay = tvUncheckedAlipay;
    this.tvUncheckedWechat = tvUncheckedWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, the root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAddorderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means LayoutInflater has no parent from which to build
    // layout parameters for the root. The root's own layout attributes then take effect only once
    // a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, and any attaching is done by hand
    // below. Passing true to LayoutInflater.inflate would make it return the parent instead of the
    // new root, so bind would then search and cast the parent.
    View root = inflater.inflate(R.layout.activity_addorder, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException. The root is added before bind runs, so it stays attached to parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of this method unchanged.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all 57 ids below; the lookups search
   * beneath rootView. A missing id ends in a NullPointerException. A root of another class passes
   * every lookup and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityAddorderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call. The return
    // inside the block means the code after it runs only on failure, with id still holding the
    // failing lookup's resource id.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both btn_addorder
      // and tv_money are absent, the exception names btn_addorder, since its check runs first and
      // stops the rest.
      id = R.id.btn_addorder;
      // The generic return type is inferred from the local variable, so the cast to Button happens
      // at this assignment.
      Button btnAddorder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddorder == null) {
        break missingId;
      }

      id = R.id.btn_cancel_card;
      Button btnCancelCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCard == null) {
        break missingId;
      }

      id = R.id.btn_cancel_gameintegral;
      Button btnCancelGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelGameintegral == null) {
        break missingId;
      }

      id = R.id.btn_cancel_integral;
      Button btnCancelIntegral = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelIntegral == null) {
        break missingId;
      }

      id = R.id.btn_cancel_stepintegral;
      Button btnCancelStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelStepintegral == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btn_submit_card;
      Button btnSubmitCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCard == null) {
        break missingId;
      }

      id = R.id.btn_submit_gameintegral;
      Button btnSubmitGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitGameintegral == null) {
        break missingId;
      }

      id = R.id.btn_submit_integral;
      Button btnSubmitIntegral = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitIntegral == null) {
        break missingId;
      }

      id = R.id.btn_submit_stepintegral;
      Button btnSubmitStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStepintegral == null) {
        break missingId;
      }

      // From here the EditText lookups follow the same pattern; an id present with the wrong view
      // class throws here rather than reaching the missing-view report.
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      EditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.et_fnote;
      EditText etFnote = ViewBindings.findChildViewById(rootView, id);
      if (etFnote == null) {
        break missingId;
      }

      id = R.id.et_gameintegral;
      EditText etGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (etGameintegral == null) {
        break missingId;
      }

      id = R.id.et_integral;
      EditText etIntegral = ViewBindings.findChildViewById(rootView, id);
      if (etIntegral == null) {
        break missingId;
      }

      id = R.id.et_stepintegral;
      EditText etStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (etStepintegral == null) {
        break missingId;
      }

      // Searching below rootView means these ids must belong to views inside the inflated
      // hierarchy, not to the root itself.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The container lookups follow; nesting does not matter, because each search covers the
      // whole subtree under rootView.
      id = R.id.p_addorder;
      LinearLayout pAddorder = ViewBindings.findChildViewById(rootView, id);
      if (pAddorder == null) {
        break missingId;
      }

      id = R.id.p_addorder_address;
      LinearLayout pAddorderAddress = ViewBindings.findChildViewById(rootView, id);
      if (pAddorderAddress == null) {
        break missingId;
      }

      id = R.id.p_card;
      LinearLayout pCard = ViewBindings.findChildViewById(rootView, id);
      if (pCard == null) {
        break missingId;
      }

      // This lookup expects a RelativeLayout, while p_dialog_ll just below expects a LinearLayout;
      // each local's type must match its view in the layout.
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

      id = R.id.p_gameintegral;
      LinearLayout pGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (pGameintegral == null) {
        break missingId;
      }

      id = R.id.p_input_card;
      RelativeLayout pInputCard = ViewBindings.findChildViewById(rootView, id);
      if (pInputCard == null) {
        break missingId;
      }

      id = R.id.p_input_gameintegral;
      RelativeLayout pInputGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (pInputGameintegral == null) {
        break missingId;
      }

      id = R.id.p_input_integral;
      RelativeLayout pInputIntegral = ViewBindings.findChildViewById(rootView, id);
      if (pInputIntegral == null) {
        break missingId;
      }

      id = R.id.p_input_stepintegral;
      RelativeLayout pInputStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (pInputStepintegral == null) {
        break missingId;
      }

      id = R.id.p_integral;
      LinearLayout pIntegral = ViewBindings.findChildViewById(rootView, id);
      if (pIntegral == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.p_stepintegral;
      LinearLayout pStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (pStepintegral == null) {
        break missingId;
      }

      // The RecyclerView must be the androidx class in the layout, because the assignment casts to
      // that type.
      id = R.id.rv_addorder;
      RecyclerView rvAddorder = ViewBindings.findChildViewById(rootView, id);
      if (rvAddorder == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // Generic ids such as textView54 are checked like any other: a missing one aborts the whole
      // bind.
      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_shop_ratio;
      TextView tvCardShopRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCardShopRatio == null) {
        break missingId;
      }

      id = R.id.tv_checked_alipay;
      TextView tvCheckedAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedAlipay == null) {
        break missingId;
      }

      id = R.id.tv_checked_wechat;
      TextView tvCheckedWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedWechat == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_gameintegral;
      TextView tvGameintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvGameintegral == null) {
        break missingId;
      }

      id = R.id.tv_gameintegral_shop_ratio;
      TextView tvGameintegralShopRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvGameintegralShopRatio == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_shop_ratio;
      TextView tvIntegralShopRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralShopRatio == null) {
        break missingId;
      }

      // Lookups keep running in field order, so a view added between existing ones in the layout
      // changes nothing here unless it also gets its own lookup.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pickaddress;
      TextView tvPickaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickaddress == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_stepintegral;
      TextView tvStepintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvStepintegral == null) {
        break missingId;
      }

      id = R.id.tv_stepintegral_shop_ratio;
      TextView tvStepintegralShopRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvStepintegralShopRatio == null) {
        break missingId;
      }

      id = R.id.tv_unchecked_alipay;
      TextView tvUncheckedAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheckedAlipay == null) {
        break missingId;
      }

      // Getting past this check means all 57 lookups found a view of the expected type.
      id = R.id.tv_unchecked_wechat;
      TextView tvUncheckedWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheckedWechat == null) {
        break missingId;
      }

      // rootView is cast here, after every lookup, so a root of the wrong class fails only when
      // the layout is otherwise complete. The arguments must follow the constructor's parameter
      // order. Many share a type, so swapping two Buttons or two TextViews still compiles but
      // wires fields to the wrong views.
      return new ActivityAddorderBinding((RelativeLayout) rootView, btnAddorder, btnCancelCard,
          btnCancelGameintegral, btnCancelIntegral, btnCancelStepintegral, btnDialog,
          btnSubmitCard, btnSubmitGameintegral, btnSubmitIntegral, btnSubmitStepintegral, etCard,
          etDialog, etFnote, etGameintegral, etIntegral, etStepintegral, imageView5, imageView9,
          ivLoading, llAlipay, llWechat, pAddorder, pAddorderAddress, pCard, pDialog, pDialogLl,
          pGameintegral, pInputCard, pInputGameintegral, pInputIntegral, pInputStepintegral,
          pIntegral, pLoading, pStepintegral, rvAddorder, textView19, textView32, textView33,
          textView54, tvAddress, tvAddressName, tvCard, tvCardShopRatio, tvCheckedAlipay,
          tvCheckedWechat, tvEdit, tvGameintegral, tvGameintegralShopRatio, tvIntegral,
          tvIntegralShopRatio, tvMoney, tvPickaddress, tvProvince, tvStepintegral,
          tvStepintegralShopRatio, tvUncheckedAlipay, tvUncheckedWechat);
    }
    // getResourceName turns the numeric id of the first failed lookup into its full resource name,
    // so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists at this point. The exception passes through both inflate overloads
    // to the caller, who gets no partial result to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
