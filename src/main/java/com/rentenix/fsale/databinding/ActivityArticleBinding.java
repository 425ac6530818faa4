/*
 * Holds the two TextViews of the activity_article layout. Inflate builds the tree and hands the
 * root to bind, which requires both children and the RelativeLayout root before the private
 * constructor runs.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleTitle;

  private ActivityArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvArticleContent, @NonNull TextView tvArticleTitle) {
    this.rootView = rootView;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the view is added by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup leaves the block with id set to the failing id. For example, if only
    // tv_article_title is missing, content is found, id becomes R.id.tv_article_title, and the
    // message ends in id/tv_article_title.
    missingId: {
      id = R.id.tv_article_content;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityArticleBinding((RelativeLayout) rootView, tvArticleContent,
          tvArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
