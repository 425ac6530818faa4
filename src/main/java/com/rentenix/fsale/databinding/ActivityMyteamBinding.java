/*
 * Binds the seventeen views of the activity_myteam layout, including a RecyclerView and a
 * SmartRefreshLayout, to public final fields. inflate builds the layout detached, optionally adds
 * it to a parent, and then calls bind. bind looks up each id in a fixed order and builds the
 * instance only when every lookup returns a view. bind can be used on its own for a root that is
 * already inflated, and the same checks apply. A single missing id aborts binding with a
 * NullPointerException naming that id.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyteamBinding implements ViewBinding {
  /**
   * Stored as the exact RelativeLayout type so getRoot can return it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMyteamSave;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPayqrcode;

  @NonNull
  public final RelativeLayout pLoading;

  @NonNull
  public final RelativeLayout pQrcode;

  @NonNull
  public final SmartRefreshLayout rl;

  @NonNull
  public final RecyclerView rvMyteam;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvMyteamCard;

  @NonNull
  public final TextView tvMyteamCount1;

  @NonNull
  public final TextView tvMyteamCount2;

  @NonNull
  public final TextView tvMyteamLevel1;

  @NonNull
  public final TextView tvMyteamLevel2;

  @NonNull
  public final TextView tvMyteamQrcode;

  private ActivityMyteamBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyteamSave,
      @NonNull ImageView imageView8, @NonNull ImageView ivLoading, @NonNull ImageView ivPayqrcode,
      @NonNull RelativeLayout pLoading, @NonNull RelativeLayout pQrcode,
      @NonNull SmartRefreshLayout rl, @NonNull RecyclerView rvMyteam, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView tvMyteamCard,
      @NonNull TextView tvMyteamCount1, @NonNull TextView tvMyteamCount2,
      @NonNull TextView tvMyteamLevel1, @NonNull TextView tvMyteamLevel2,
      @NonNull TextView tvMyteamQrcode) {
    this.rootView = rootView;
    this.btnMyteamSave = btnMyteamSave;
    this.imageView8 = imageView8;
    this.ivLoading = ivLoading;
    this.ivPayqrcode = ivPayqrcode;
    this.pLoading = pLoading;
    this.pQrcode = pQrcode;
    this.rl = rl;
    this.rvMyteam = rvMyteam;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvMyteamCard = tvMyteamCard;
    this.tvMyteamCount1 = tvMyteamCount1;
    this.tvMyteamCount2 = tvMyteamCount2;
    this.tvMyteamLevel1 = tvMyteamLevel1;
    this.tvMyteamLevel2 = tvMyteamLevel2;
    this.tvMyteamQrcode = tvMyteamQrcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the new root detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from it, while
    // the call returns the inflated root itself, which bind must receive.
    View root = inflater.inflate(R.layout.activity_myteam, parent, false);
    // With attachToParent true the root is added as the parent's last child, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyteamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The order here decides which id the exception reports: if btn_myteam_save and
      // tv_myteam_qrcode are both absent, only btn_myteam_save is named.
      id = R.id.btn_myteam_save;
      Button btnMyteamSave = ViewBindings.findChildViewById(rootView, id);
      if (btnMyteamSave == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_payqrcode;
      ImageView ivPayqrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayqrcode == null) {
        break missingId;
      }

      id = R.id.p_loading;
      RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
      if (pLoading == null) {
        break missingId;
      }

      id = R.id.p_qrcode;
      RelativeLayout pQrcode = ViewBindings.findChildViewById(rootView, id);
      if (pQrcode == null) {
        break missingId;
      }

      id = R.id.rl;
      // The result is assigned as a SmartRefreshLayout, so the view under this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      SmartRefreshLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv_myteam;
      RecyclerView rvMyteam = ViewBindings.findChildViewById(rootView, id);
      if (rvMyteam == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_myteam_card;
      TextView tvMyteamCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamCard == null) {
        break missingId;
      }

      id = R.id.tv_myteam_count1;
      TextView tvMyteamCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamCount1 == null) {
        break missingId;
      }

      id = R.id.tv_myteam_count2;
      TextView tvMyteamCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamCount2 == null) {
        break missingId;
      }

      id = R.id.tv_myteam_level1;
      TextView tvMyteamLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_myteam_level2;
      TextView tvMyteamLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_myteam_qrcode;
      TextView tvMyteamQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamQrcode == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root view to be a
      // RelativeLayout.
      return new ActivityMyteamBinding((RelativeLayout) rootView, btnMyteamSave, imageView8,
          ivLoading, ivPayqrcode, pLoading, pQrcode, rl, rvMyteam, textView10, textView11,
          tvMyteamCard, tvMyteamCount1, tvMyteamCount2, tvMyteamLevel1, tvMyteamLevel2,
          tvMyteamQrcode);
    }
    // The id still holds the value of the lookup that failed, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
