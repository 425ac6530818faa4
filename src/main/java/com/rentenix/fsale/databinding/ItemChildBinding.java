/*
 * Wraps the item_child layout so callers reach its three buttons and four text views through typed
 * final fields rather than repeated lookups. Both inflate overloads build the layout and pass the
 * new root to bind, and a caller that already holds a root can call bind directly. bind checks the
 * seven children in a fixed order and builds an instance only when all of them are present, so no
 * field of an instance is ever null.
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

public final class ItemChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItemChildDelete;

  @NonNull
  public final Button btnItemChildEdit;

  @NonNull
  public final Button btnItemChildLog;

  @NonNull
  public final TextView tvItemChildIdcard;

  @NonNull
  public final TextView tvItemChildName;

  @NonNull
  public final TextView tvItemChildState;

  @NonNull
  public final TextView tvItemChildType;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemChildBinding(@NonNull RelativeLayout rootView, @NonNull Button btnItemChildDelete,
      @NonNull Button btnItemChildEdit, @NonNull Button btnItemChildLog,
      @NonNull TextView tvItemChildIdcard, @NonNull TextView tvItemChildName,
      @NonNull TextView tvItemChildState, @NonNull TextView tvItemChildType) {
    this.rootView = rootView;
    this.btnItemChildDelete = btnItemChildDelete;
    this.btnItemChildEdit = btnItemChildEdit;
    this.btnItemChildLog = btnItemChildLog;
    this.tvItemChildIdcard = tvItemChildIdcard;
    this.tvItemChildName = tvItemChildName;
    this.tvItemChildState = tvItemChildState;
    this.tvItemChildType = tvItemChildType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, while
    // parent still supplies layout params; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id just tried. For example, if the
    // delete and edit buttons exist but btn_item_child_log does not, id is R.id.btn_item_child_log
    // after the break.
    missingId: {
      id = R.id.btn_item_child_delete;
      Button btnItemChildDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnItemChildDelete == null) {
        break missingId;
      }

      id = R.id.btn_item_child_edit;
      Button btnItemChildEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnItemChildEdit == null) {
        break missingId;
      }

      id = R.id.btn_item_child_log;
      Button btnItemChildLog = ViewBindings.findChildViewById(rootView, id);
      if (btnItemChildLog == null) {
        break missingId;
      }

      id = R.id.tv_item_child_idcard;
      TextView tvItemChildIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildIdcard == null) {
        break missingId;
      }

      id = R.id.tv_item_child_name;
      TextView tvItemChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildName == null) {
        break missingId;
      }

      id = R.id.tv_item_child_state;
      TextView tvItemChildState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildState == null) {
        break missingId;
      }

      id = R.id.tv_item_child_type;
      TextView tvItemChildType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChildType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemChildBinding((RelativeLayout) rootView, btnItemChildDelete, btnItemChildEdit,
          btnItemChildLog, tvItemChildIdcard, tvItemChildName, tvItemChildState, tvItemChildType);
    }
    // Only the first absent id in check order is reported, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
