/*
 * Binds the item_comment layout to typed fields: a RecyclerView plus text views for comment, fdate
 * and username. Either inflate overload creates the layout and hands the root to bind, which looks
 * up the four children by id in declaration order. An instance exists only when all four were
 * found, so its fields never hold null; the first absent child instead produces a
 * NullPointerException naming its id.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItemComment;

  @NonNull
  public final TextView tvItemCommentComment;

  @NonNull
  public final TextView tvItemCommentFdate;

  @NonNull
  public final TextView tvItemCommentUsername;

  private ItemCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItemComment, @NonNull TextView tvItemCommentComment,
      @NonNull TextView tvItemCommentFdate, @NonNull TextView tvItemCommentUsername) {
    this.rootView = rootView;
    this.rvItemComment = rvItemComment;
    this.tvItemCommentComment = tvItemCommentComment;
    this.tvItemCommentFdate = tvItemCommentFdate;
    this.tvItemCommentUsername = tvItemCommentUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast to RelativeLayout, the same view passed in or inflated.
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, not parent, which bind needs; a
    // true attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id set to the view just tried. If rv_item_comment is missing, for
    // example, no later lookup runs.
    missingId: {
      id = R.id.rv_item_comment;
      RecyclerView rvItemComment = ViewBindings.findChildViewById(rootView, id);
      if (rvItemComment == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_comment;
      TextView tvItemCommentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentComment == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_fdate;
      TextView tvItemCommentFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_comment_username;
      TextView tvItemCommentUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommentUsername == null) {
        break missingId;
      }

      return new ItemCommentBinding((RelativeLayout) rootView, rvItemComment, tvItemCommentComment,
          tvItemCommentFdate, tvItemCommentUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
