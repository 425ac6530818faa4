/*
 * Binds the item_spreadintegral layout: a RelativeLayout root with six TextViews. Two of them are
 * named textView25 and textView26, and four carry the tv_item_spreadintegral_ prefix with fdate,
 * integral, level and orderno. inflate creates the tree and delegates to bind. bind finds all six
 * by id in a fixed order and builds the binding only after every lookup has succeeded. Any gap
 * ends in NullPointerException naming the missing id, so a returned binding has every field set.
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

public final class ItemSpreadintegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * textView25 and textView26 keep the layout ids as names. They are required just like the four
   * prefixed views.
   */
  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvItemSpreadintegralFdate;

  @NonNull
  public final TextView tvItemSpreadintegralIntegral;

  @NonNull
  public final TextView tvItemSpreadintegralLevel;

  @NonNull
  public final TextView tvItemSpreadintegralOrderno;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups, so each
   * field matches the view found for its id.
   */
  private ItemSpreadintegralBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView tvItemSpreadintegralFdate, @NonNull TextView tvItemSpreadintegralIntegral,
      @NonNull TextView tvItemSpreadintegralLevel, @NonNull TextView tvItemSpreadintegralOrderno) {
    this.rootView = rootView;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvItemSpreadintegralFdate = tvItemSpreadintegralFdate;
    this.tvItemSpreadintegralIntegral = tvItemSpreadintegralIntegral;
    this.tvItemSpreadintegralLevel = tvItemSpreadintegralLevel;
    this.tvItemSpreadintegralOrderno = tvItemSpreadintegralOrderno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpreadintegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpreadintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The explicit addView below
    // attaches the root, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.item_spreadintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpreadintegralBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id is reassigned before each of the six lookups. On a miss the block exits at once, and the
    // later ids are never checked. For example, with textView25 and textView26 present but
    // tv_item_spreadintegral_fdate absent, the error names that fdate id, even if the integral,
    // level and orderno views are also missing.
    missingId: {
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tv_item_spreadintegral_fdate;
      TextView tvItemSpreadintegralFdate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpreadintegralFdate == null) {
        break missingId;
      }

      id = R.id.tv_item_spreadintegral_integral;
      TextView tvItemSpreadintegralIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpreadintegralIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_spreadintegral_level;
      TextView tvItemSpreadintegralLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpreadintegralLevel == null) {
        break missingId;
      }

      id = R.id.tv_item_spreadintegral_orderno;
      TextView tvItemSpreadintegralOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpreadintegralOrderno == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, the type that getRoot returns.
      return new ItemSpreadintegralBinding((RelativeLayout) rootView, textView25, textView26,
          tvItemSpreadintegralFdate, tvItemSpreadintegralIntegral, tvItemSpreadintegralLevel,
          tvItemSpreadintegralOrderno);
    }
    // The resource name gives a readable package:id/entry string for the message instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
