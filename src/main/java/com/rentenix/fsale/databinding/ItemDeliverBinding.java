/*
 * Wraps the item_deliver layout and holds its two text views, content and time, in final fields.
 * The inflate overloads build the layout and give its root to bind, which returns an instance only
 * if both views are found and otherwise throws a NullPointerException naming the absent id.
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

public final class ItemDeliverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvItemDeliverContent;

  @NonNull
  public final TextView tvItemDeliverTime;

  private ItemDeliverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvItemDeliverContent, @NonNull TextView tvItemDeliverTime) {
    this.rootView = rootView;
    this.tvItemDeliverContent = tvItemDeliverContent;
    this.tvItemDeliverTime = tvItemDeliverTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root comes back for bind; a true
    // attachToParent adds it to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.item_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing tv_item_deliver_content breaks out at once, so tv_item_deliver_time is not checked
    // and only the first id is reported.
    missingId: {
      id = R.id.tv_item_deliver_content;
      TextView tvItemDeliverContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliverContent == null) {
        break missingId;
      }

      id = R.id.tv_item_deliver_time;
      TextView tvItemDeliverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeliverTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemDeliverBinding((RelativeLayout) rootView, tvItemDeliverContent,
          tvItemDeliverTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
