/*
 * Binds the activity_listcard layout: three buttons, three text inputs, a RelativeLayout pAdd, a
 * RecyclerView and a TextView, all exposed as final fields. The inflate overloads produce the view
 * tree and forward it to bind, which resolves the nine ids one after another. If any id is
 * missing, bind throws a NullPointerException carrying that id's resource name, and no partial
 * instance is ever built. Callers get the RelativeLayout root from getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityListcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnListcardAdd;

  @NonNull
  public final Button btnListcardCancle;

  @NonNull
  public final Button btnListcardSubmit;

  @NonNull
  public final EditText etAddBankName;

  @NonNull
  public final EditText etAddCardNo;

  @NonNull
  public final EditText etAddName;

  @NonNull
  public final RelativeLayout pAdd;

  @NonNull
  public final RecyclerView rvListcardCard;

  @NonNull
  public final TextView textView17;

  /**
   * Only bind calls this, after confirming that all nine views exist, so none of the public fields
   * can be null.
   */
  private ActivityListcardBinding(@NonNull RelativeLayout rootView, @NonNull Button btnListcardAdd,
      @NonNull Button btnListcardCancle, @NonNull Button btnListcardSubmit,
      @NonNull EditText etAddBankName, @NonNull EditText etAddCardNo, @NonNull EditText etAddName,
      @NonNull RelativeLayout pAdd, @NonNull RecyclerView rvListcardCard,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.btnListcardAdd = btnListcardAdd;
    this.btnListcardCancle = btnListcardCancle;
    this.btnListcardSubmit = btnListcardSubmit;
    this.etAddBankName = etAddBankName;
    this.etAddCardNo = etAddCardNo;
    this.etAddName = etAddName;
    this.pAdd = pAdd;
    this.rvListcardCard = rvListcardCard;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result has no parent and no layout
    // parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root itself. Attaching,
    // when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_listcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters: lookups run from btn_listcard_add down to textView17, and the first null ends
    // the block. If both et_add_card_no and p_add are missing, only et_add_card_no is reported,
    // because id was last set to it before the break.
    missingId: {
      id = R.id.btn_listcard_add;
      Button btnListcardAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnListcardAdd == null) {
        break missingId;
      }

      id = R.id.btn_listcard_cancle;
      Button btnListcardCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnListcardCancle == null) {
        break missingId;
      }

      id = R.id.btn_listcard_submit;
      Button btnListcardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnListcardSubmit == null) {
        break missingId;
      }

      id = R.id.et_add_bank_name;
      EditText etAddBankName = ViewBindings.findChildViewById(rootView, id);
      if (etAddBankName == null) {
        break missingId;
      }

      id = R.id.et_add_card_no;
      EditText etAddCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etAddCardNo == null) {
        break missingId;
      }

      id = R.id.et_add_name;
      EditText etAddName = ViewBindings.findChildViewById(rootView, id);
      if (etAddName == null) {
        break missingId;
      }

      id = R.id.p_add;
      RelativeLayout pAdd = ViewBindings.findChildViewById(rootView, id);
      if (pAdd == null) {
        break missingId;
      }

      id = R.id.rv_listcard_card;
      RecyclerView rvListcardCard = ViewBindings.findChildViewById(rootView, id);
      if (rvListcardCard == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new ActivityListcardBinding((RelativeLayout) rootView, btnListcardAdd,
          btnListcardCancle, btnListcardSubmit, etAddBankName, etAddCardNo, etAddName, pAdd,
          rvListcardCard, textView17);
    }
    // The name lookup runs only on failure and uses the root's Resources, so the reported name
    // comes from the same resource table as the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
