/*
 * Wraps the item_gift layout so callers reach its image view and three text views through final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * iv_item_gift, textView53, tv_item_gift_integral and tv_item_gift_name in that order and returns
 * an instance only when all four exist, so none of its fields is null.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemGift;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView tvItemGiftIntegral;

  @NonNull
  public final TextView tvItemGiftName;

  /**
   * Private, so instances are made only in bind after every lookup has succeeded.
   */
  private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemGift,
      @NonNull TextView textView53, @NonNull TextView tvItemGiftIntegral,
      @NonNull TextView tvItemGiftName) {
    this.rootView = rootView;
    this.ivItemGift = ivItemGift;
    this.textView53 = textView53;
    this.tvItemGiftIntegral = tvItemGiftIntegral;
    this.tvItemGiftName = tvItemGiftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs, while parent
    // still provides layout params; attaching requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks to the throw with id naming that view. If iv_item_gift is
    // absent, none of the three text views is looked up.
    missingId: {
      id = R.id.iv_item_gift;
      ImageView ivItemGift = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGift == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_integral;
      TextView tvItemGiftIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_gift_name;
      TextView tvItemGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGiftName == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a RelativeLayout.
      return new ItemGiftBinding((RelativeLayout) rootView, ivItemGift, textView53,
          tvItemGiftIntegral, tvItemGiftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
