/*
 * Binds the item_specdetail layout: a LinearLayout root holding a nested LinearLayout,
 * pSpecdetail, and the TextView tvItemSpecdetail. Both inflate overloads inflate the resource
 * without attaching and then call bind. bind checks the two children in that order and constructs
 * the binding only when both exist; otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ItemSpecdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout separate from rootView, reached by its own id; both are LinearLayouts, but only
   * this one comes from the lookup.
   */
  @NonNull
  public final LinearLayout pSpecdetail;

  @NonNull
  public final TextView tvItemSpecdetail;

  private ItemSpecdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pSpecdetail, @NonNull TextView tvItemSpecdetail) {
    this.rootView = rootView;
    this.pSpecdetail = pSpecdetail;
    this.tvItemSpecdetail = tvItemSpecdetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here shapes only the layout params. Attaching is done by addView, which
    // needs the parent to be non-null.
    View root = inflater.inflate(R.layout.item_specdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecdetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // If pSpecdetail is found but tv_item_specdetail is not, id ends as R.id.tv_item_specdetail
    // and that entry name goes into the exception message.
    missingId: {
      id = R.id.p_specdetail;
      LinearLayout pSpecdetail = ViewBindings.findChildViewById(rootView, id);
      if (pSpecdetail == null) {
        break missingId;
      }

      id = R.id.tv_item_specdetail;
      TextView tvItemSpecdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecdetail == null) {
        break missingId;
      }

      // The cast requires the root tag to be a LinearLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new ItemSpecdetailBinding((LinearLayout) rootView, pSpecdetail, tvItemSpecdetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
