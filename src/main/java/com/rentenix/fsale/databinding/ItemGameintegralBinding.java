/*
 * Gives typed, non-null access to the four text views of the item_gameintegral layout, among them
 * textView26. Both inflate overloads create the layout and route its root through bind. bind looks
 * the four views up by id in a fixed order and constructs the binding only if each lookup
 * succeeds; otherwise it throws a NullPointerException carrying the resource name of the first
 * absent view.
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

public final class ItemGameintegralBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which keeps the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvItemGameintegralFdate;

  @NonNull
  public final TextView tvItemGameintegralGameUsername;

  @NonNull
  public final TextView tvItemGameintegralIntegral;

  private ItemGameintegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView26,
      @NonNull TextView tvItemGameintegralFdate,
      @NonNull TextView tvItemGameintegralGameUsername,
      @NonNull TextView tvItemGameintegralIntegral) {
    this.rootView = rootView;
    this.textView26 = textView26;
    this.tvItemGameintegralFdate = tvItemGameintegralFdate;
    this.tvItemGameintegralGameUsername = tvItemGameintegralGameUsername;
    this.tvItemGameintegralIntegral = tvItemGameintegralIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root instead of parent; parent only
    // supplies layout params here, and attaching below needs it non-null.
    View root = inflater.inflate(R.layout.item_gameintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameintegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at any break it names the view that failed. For
    // example, if the first three views are found and tv_item_gameintegral_integral is not, the
    // message names that id.
    missingId: {
      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_item_gameintegral_fdate;
      TextView tvItemGameintegralFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGameintegralFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_gameintegral_game_username;
      TextView tvItemGameintegralGameUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGameintegralGameUsername == null) {
        break missingId;
      }

      id = R.id.tv_item_gameintegral_integral;
      TextView tvItemGameintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGameintegralIntegral == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemGameintegralBinding((RelativeLayout) rootView, textView26,
          tvItemGameintegralFdate, tvItemGameintegralGameUsername, tvItemGameintegralIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
