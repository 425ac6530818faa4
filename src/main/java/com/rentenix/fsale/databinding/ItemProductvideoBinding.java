/*
 * Wraps the item_productvideo layout root together with its SampleCoverVideo child, so callers
 * reach the player through a field instead of a lookup. Both inflate overloads end in bind, which
 * is also the entry point for a view tree that already exists. A returned binding always holds
 * both views, because bind throws before constructing one when the player is missing.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.rentenix.fsale.view.SampleCoverVideo;

public final class ItemProductvideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from bind's lookup, so it is never null on a returned binding.
   */
  @NonNull
  public final SampleCoverVideo playerItemProductvideo;

  private ItemProductvideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SampleCoverVideo playerItemProductvideo) {
    this.rootView = rootView;
    this.playerItemProductvideo = playerItemProductvideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root this returns has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only shapes the layout
    // params, and addView then attaches explicitly when asked.
    View root = inflater.inflate(R.layout.item_productvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductvideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.player_item_productvideo;
      // The lookup's type comes from the assignment. A view with this id that is not a
      // SampleCoverVideo fails here with ClassCastException and never reaches the missing-view
      // path.
      SampleCoverVideo playerItemProductvideo = ViewBindings.findChildViewById(rootView, id);
      if (playerItemProductvideo == null) {
        break missingId;
      }

      return new ItemProductvideoBinding((ConstraintLayout) rootView, playerItemProductvideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
