/*
 * Binds the activity_set layout, keeping its RelativeLayout root and four children, three
 * LinearLayouts and a Switch, as typed fields. Either inflate overload builds the view tree and
 * passes its root to bind, and bind can also be called on a tree the caller already has. bind
 * resolves each child by id and throws a NullPointerException if one is absent, so any instance it
 * returns has every field set.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pSet;

  @NonNull
  public final LinearLayout pSetChangepassword;

  @NonNull
  public final LinearLayout pSetDelete;

  @NonNull
  public final Switch switchSet;

  private ActivitySetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout pSet,
      @NonNull LinearLayout pSetChangepassword, @NonNull LinearLayout pSetDelete,
      @NonNull Switch switchSet) {
    this.rootView = rootView;
    this.pSet = pSet;
    this.pSetChangepassword = pSetChangepassword;
    this.pSetDelete = pSetDelete;
    this.switchSet = switchSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which is
    // what bind expects, rather than parent. parent still supplies layout params. Attaching is
    // then done by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result breaks out with id still naming the
    // missing view, which getResourceName turns into the exception message.
    missingId: {
      id = R.id.p_set;
      LinearLayout pSet = ViewBindings.findChildViewById(rootView, id);
      if (pSet == null) {
        break missingId;
      }

      id = R.id.p_set_changepassword;
      LinearLayout pSetChangepassword = ViewBindings.findChildViewById(rootView, id);
      if (pSetChangepassword == null) {
        break missingId;
      }

      id = R.id.p_set_delete;
      LinearLayout pSetDelete = ViewBindings.findChildViewById(rootView, id);
      if (pSetDelete == null) {
        break missingId;
      }

      id = R.id.switch_set;
      Switch switchSet = ViewBindings.findChildViewById(rootView, id);
      if (switchSet == null) {
        break missingId;
      }

      return new ActivitySetBinding((RelativeLayout) rootView, pSet, pSetChangepassword, pSetDelete,
          switchSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
