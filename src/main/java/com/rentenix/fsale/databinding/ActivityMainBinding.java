/*
 * Binds the activity_main layout to twenty-four typed view fields together with its RelativeLayout
 * root. The fields range from library widgets such as Banner, MarqueeView and CommonTabLayout to
 * RecyclerViews, Buttons, TextViews and layout containers. inflate builds the view tree and
 * forwards its root to bind, which resolves each required id in a fixed sequence. At the first id
 * with no matching view, bind leaves its labelled block and raises a NullPointerException naming
 * that id; otherwise it calls the private constructor with all references. The object keeps no
 * other state, so one binding belongs to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.R;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view under R.id.banner to this Banner class, so the XML element must be that
   * class or a subclass of it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnMainNo;

  @NonNull
  public final Button btnMainYes;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MarqueeView marqueeview;

  /**
   * Unlike pImg and pPrivacy, this container is a LinearLayout; the cast in bind relies on p_home
   * using that element type in the layout.
   */
  @NonNull
  public final LinearLayout pHome;

  @NonNull
  public final RelativeLayout pImg;

  @NonNull
  public final RelativeLayout pPrivacy;

  @NonNull
  public final RecyclerView rvHomeProduct;

  @NonNull
  public final RecyclerView rvHomeVideo;

  @NonNull
  public final RecyclerView rvMainArticle;

  /**
   * The field name mirrors the id R.id.textView used in bind; changing the id in the layout
   * without changing bind leaves bind looking up an id the layout no longer has.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final CommonTabLayout tl1;

  @NonNull
  public final TextView tvHomeRefresh;

  @NonNull
  public final TextView tvHomeStep;

  @NonNull
  public final TextView tvMainMoreProduct;

  @NonNull
  public final TextView tvMainMoreVideo;

  @NonNull
  public final TextView tvMainPrivacy;

  /**
   * Takes the root plus all twenty-four views in the same order as the fields; only bind invokes
   * it, so the argument order there must match this parameter list.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnMainNo, @NonNull Button btnMainYes, @NonNull ImageView imageView11,
      @NonNull ImageView ivImg, @NonNull MarqueeView marqueeview, @NonNull LinearLayout pHome,
      @NonNull RelativeLayout pImg, @NonNull RelativeLayout pPrivacy,
      @NonNull RecyclerView rvHomeProduct, @NonNull RecyclerView rvHomeVideo,
      @NonNull RecyclerView rvMainArticle, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView44, @NonNull TextView textView48, @NonNull TextView textView52,
      @NonNull TextView textView6, @NonNull CommonTabLayout tl1, @NonNull TextView tvHomeRefresh,
      @NonNull TextView tvHomeStep, @NonNull TextView tvMainMoreProduct,
      @NonNull TextView tvMainMoreVideo, @NonNull TextView tvMainPrivacy) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnMainNo = btnMainNo;
    this.btnMainYes = btnMainYes;
    this.imageView11 = imageView11;
    this.ivImg = ivImg;
    this.marqueeview = marqueeview;
    this.pHome = pHome;
    this.pImg = pImg;
    this.pPrivacy = pPrivacy;
    this.rvHomeProduct = rvHomeProduct;
    this.rvHomeVideo = rvHomeVideo;
    this.rvMainArticle = rvMainArticle;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView44 = textView44;
    this.textView48 = textView48;
    this.textView52 = textView52;
    this.textView6 = textView6;
    this.tl1 = tl1;
    this.tvHomeRefresh = tvHomeRefresh;
    this.tvHomeStep = tvHomeStep;
    this.tvMainMoreProduct = tvMainMoreProduct;
    this.tvMainMoreVideo = tvMainMoreVideo;
    this.tvMainPrivacy = tvMainPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a parent, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, because inflate would otherwise
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // This call needs parent to be non-null whenever attachToParent is true; a null parent
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records the id before searching, so when a lookup fails, id already names the
      // missing view; banner is checked first and tv_main_privacy last.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_main_no;
      Button btnMainNo = ViewBindings.findChildViewById(rootView, id);
      if (btnMainNo == null) {
        break missingId;
      }

      id = R.id.btn_main_yes;
      Button btnMainYes = ViewBindings.findChildViewById(rootView, id);
      if (btnMainYes == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.marqueeview;
      // The result is cast to MarqueeView at the assignment; a view of another class under
      // marqueeview throws ClassCastException rather than reaching the missing-view path.
      MarqueeView marqueeview = ViewBindings.findChildViewById(rootView, id);
      if (marqueeview == null) {
        break missingId;
      }

      id = R.id.p_home;
      LinearLayout pHome = ViewBindings.findChildViewById(rootView, id);
      if (pHome == null) {
        break missingId;
      }

      id = R.id.p_img;
      RelativeLayout pImg = ViewBindings.findChildViewById(rootView, id);
      if (pImg == null) {
        break missingId;
      }

      id = R.id.p_privacy;
      RelativeLayout pPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (pPrivacy == null) {
        break missingId;
      }

      id = R.id.rv_home_product;
      RecyclerView rvHomeProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeProduct == null) {
        break missingId;
      }

      id = R.id.rv_home_video;
      RecyclerView rvHomeVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeVideo == null) {
        break missingId;
      }

      id = R.id.rv_main_article;
      RecyclerView rvMainArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvMainArticle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tl1;
      // tl1 is looked up only inside this root, so the same id used in another layout does not
      // interfere.
      CommonTabLayout tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      id = R.id.tv_home_refresh;
      TextView tvHomeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_home_step;
      TextView tvHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStep == null) {
        break missingId;
      }

      id = R.id.tv_main_more_product;
      TextView tvMainMoreProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoreProduct == null) {
        break missingId;
      }

      id = R.id.tv_main_more_video;
      TextView tvMainMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMoreVideo == null) {
        break missingId;
      }

      id = R.id.tv_main_privacy;
      TextView tvMainPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPrivacy == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the layout's outer
      // element to be a RelativeLayout, since findChildViewById never matches the root itself.
      return new ActivityMainBinding((RelativeLayout) rootView, banner, btnMainNo, btnMainYes,
          imageView11, ivImg, marqueeview, pHome, pImg, pPrivacy, rvHomeProduct, rvHomeVideo,
          rvMainArticle, textView, textView2, textView44, textView48, textView52, textView6, tl1,
          tvHomeRefresh, tvHomeStep, tvMainMoreProduct, tvMainMoreVideo, tvMainPrivacy);
    }
    // Converts the failing numeric id into its readable resource name; for example, a missing
    // rv_home_video gives a message ending in :id/rv_home_video.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; if several ids are gone, fixing that one reveals the
    // next on the following bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
