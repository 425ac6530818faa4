/*
 * Binds the item_parent layout, a RelativeLayout root with three buttons and four text views. The
 * layout can be inflated through the inflate overloads or an existing root can be given to bind,
 * and both routes go through bind. bind searches for each id in turn and builds the binding with
 * the private constructor only once all seven views exist. A missing id ends the call with a
 * NullPointerException naming it, so callers never see a partly filled binding.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * Holds the views and nothing else, so its fields stay fixed after bind returns.
 */
public final class ItemParentBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItemParentDelete;

  @NonNull
  public final Button btnItemParentEdit;

  @NonNull
  public final Button btnItemParentLog;

  @NonNull
  public final TextView tvItemParentIdcard;

  @NonNull
  public final TextView tvItemParentName;

  @NonNull
  public final TextView tvItemParentState;

  @NonNull
  public final TextView tvItemParentType;

  /**
   * Called only from bind, after each of the seven views has been found.
   */
  private ItemParentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnItemParentDelete, @NonNull Button btnItemParentEdit,
      @NonNull Button btnItemParentLog, @NonNull TextView tvItemParentIdcard,
      @NonNull TextView tvItemParentName, @NonNull TextView tvItemParentState,
      @NonNull TextView tvItemParentType) {
    this.rootView = rootView;
    this.btnItemParentDelete = btnItemParentDelete;
    this.btnItemParentEdit = btnItemParentEdit;
    this.btnItemParentLog = btnItemParentLog;
    this.tvItemParentIdcard = tvItemParentIdcard;
    this.tvItemParentName = tvItemParentName;
    this.tvItemParentState = tvItemParentState;
    this.tvItemParentType = tvItemParentType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only; attaching happens below, and only when the flag is
    // true. A true flag with a null parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_item_parent_delete;
      // The buttons are checked before the text views. With both btn_item_parent_log and
      // tv_item_parent_name missing, the message names btn_item_parent_log, because it is the
      // third lookup.
      Button btnItemParentDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemParentDelete == null) {
        break missingId;
      }

      id = R.id.btn_item_parent_edit;
      Button btnItemParentEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnItemParentEdit == null) {
        break missingId;
      }

      id = R.id.btn_item_parent_log;
      Button btnItemParentLog = ViewBindings.findChildViewById(rootView, id);
      if (btnItemParentLog == null) {
        break missingId;
      }

      id = R.id.tv_item_parent_idcard;
      TextView tvItemParentIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentIdcard == null) {
        break missingId;
      }

      id = R.id.tv_item_parent_name;
      TextView tvItemParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentName == null) {
        break missingId;
      }

      id = R.id.tv_item_parent_state;
      TextView tvItemParentState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentState == null) {
        break missingId;
      }

      id = R.id.tv_item_parent_type;
      TextView tvItemParentType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemParentType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another class throws ClassCastException
      // once all lookups have passed.
      return new ItemParentBinding((RelativeLayout) rootView, btnItemParentDelete,
          btnItemParentEdit, btnItemParentLog, tvItemParentIdcard, tvItemParentName,
          tvItemParentState, tvItemParentType);
    }
    // Reached only through a break, so id is the one that was not found, given by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
