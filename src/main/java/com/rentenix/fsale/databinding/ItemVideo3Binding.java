/*
 * Binds the item_video3 layout, rooted in a ConstraintLayout, and exposes a Button, a
 * RelativeLayout, a SampleCoverVideo player and a TextView as final fields. Either inflate
 * overload creates the tree and passes it to bind. bind resolves the four children in a fixed
 * order and fails on the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;
import com.rentenix.fsale.view.SampleCoverVideo;

public final class ItemVideo3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVideo3;

  @NonNull
  public final RelativeLayout pVideo3;

  /**
   * Typed as the project's SampleCoverVideo, so the element with ID player_video must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SampleCoverVideo playerVideo;

  @NonNull
  public final TextView tvVideo3;

  private ItemVideo3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnVideo3,
      @NonNull RelativeLayout pVideo3, @NonNull SampleCoverVideo playerVideo,
      @NonNull TextView tvVideo3) {
    this.rootView = rootView;
    this.btnVideo3 = btnVideo3;
    this.pVideo3 = pVideo3;
    this.playerVideo = playerVideo;
    this.tvVideo3 = tvVideo3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive layout params here; attaching happens on the
    // next line, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_video3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideo3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run button, RelativeLayout, player, then text; if both player_video and tv_video3 are
    // absent, only player_video is reported.
    missingId: {
      id = R.id.btn_video3;
      Button btnVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo3 == null) {
        break missingId;
      }

      id = R.id.p_video3;
      RelativeLayout pVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (pVideo3 == null) {
        break missingId;
      }

      id = R.id.player_video;
      SampleCoverVideo playerVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerVideo == null) {
        break missingId;
      }

      id = R.id.tv_video3;
      TextView tvVideo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo3 == null) {
        break missingId;
      }

      return new ItemVideo3Binding((ConstraintLayout) rootView, btnVideo3, pVideo3, playerVideo,
          tvVideo3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
