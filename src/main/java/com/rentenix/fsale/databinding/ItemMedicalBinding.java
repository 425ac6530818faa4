/*
 * Binds the item_medical layout, a RelativeLayout root with four LinearLayout containers, four
 * RecyclerViews and seven TextViews, to typed final fields. Both inflate methods end in bind,
 * which searches for the fifteen child ids in a fixed order: containers first, then RecyclerViews,
 * then TextViews. It calls the private constructor only when all fifteen were found. The first
 * absent id aborts binding with a NullPointerException naming it, so no partly filled binding is
 * returned.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * A binding is fixed to one inflated tree; inflating another item_medical needs another inflate or
 * bind call, as every field is final.
 */
public final class ItemMedicalBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four LinearLayout fields and four RecyclerView fields share the suffixes 1 to 4; bind
   * resolves all four containers before any RecyclerView.
   */
  @NonNull
  public final LinearLayout pItemMedicalImgs1;

  @NonNull
  public final LinearLayout pItemMedicalImgs2;

  @NonNull
  public final LinearLayout pItemMedicalImgs3;

  @NonNull
  public final LinearLayout pItemMedicalImgs4;

  @NonNull
  public final RecyclerView rvItemMedicalImgs1;

  @NonNull
  public final RecyclerView rvItemMedicalImgs2;

  @NonNull
  public final RecyclerView rvItemMedicalImgs3;

  @NonNull
  public final RecyclerView rvItemMedicalImgs4;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView tvItemMedicalDesc;

  @NonNull
  public final TextView tvItemMedicalState;

  /**
   * Takes the sixteen views in the same order bind finds them; the call in bind must keep this
   * order, because many parameters share a type and a swapped pair would still compile.
   */
  private ItemMedicalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pItemMedicalImgs1, @NonNull LinearLayout pItemMedicalImgs2,
      @NonNull LinearLayout pItemMedicalImgs3, @NonNull LinearLayout pItemMedicalImgs4,
      @NonNull RecyclerView rvItemMedicalImgs1, @NonNull RecyclerView rvItemMedicalImgs2,
      @NonNull RecyclerView rvItemMedicalImgs3, @NonNull RecyclerView rvItemMedicalImgs4,
      @NonNull TextView textView39, @NonNull TextView textView41, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47,
      @NonNull TextView tvItemMedicalDesc, @NonNull TextView tvItemMedicalState) {
    this.rootView = rootView;
    this.pItemMedicalImgs1 = pItemMedicalImgs1;
    this.pItemMedicalImgs2 = pItemMedicalImgs2;
    this.pItemMedicalImgs3 = pItemMedicalImgs3;
    this.pItemMedicalImgs4 = pItemMedicalImgs4;
    this.rvItemMedicalImgs1 = rvItemMedicalImgs1;
    this.rvItemMedicalImgs2 = rvItemMedicalImgs2;
    this.rvItemMedicalImgs3 = rvItemMedicalImgs3;
    this.rvItemMedicalImgs4 = rvItemMedicalImgs4;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.tvItemMedicalDesc = tvItemMedicalDesc;
    this.tvItemMedicalState = tvItemMedicalState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance bind received, typed as RelativeLayout rather than
    // View.
    return rootView;
  }

  @NonNull
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent argument only supplies layout params, and
    // attaching happens in the explicit addView step.
    View root = inflater.inflate(R.layout.item_medical, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: with all four containers present but rv_item_medical_imgs2 missing, the block
      // is left with id set to rv_item_medical_imgs2 on the sixth lookup, and the nine remaining
      // lookups are skipped.
      id = R.id.p_item_medical_imgs1;
      LinearLayout pItemMedicalImgs1 = ViewBindings.findChildViewById(rootView, id);
      if (pItemMedicalImgs1 == null) {
        break missingId;
      }

      id = R.id.p_item_medical_imgs2;
      LinearLayout pItemMedicalImgs2 = ViewBindings.findChildViewById(rootView, id);
      if (pItemMedicalImgs2 == null) {
        break missingId;
      }

      id = R.id.p_item_medical_imgs3;
      LinearLayout pItemMedicalImgs3 = ViewBindings.findChildViewById(rootView, id);
      if (pItemMedicalImgs3 == null) {
        break missingId;
      }

      id = R.id.p_item_medical_imgs4;
      LinearLayout pItemMedicalImgs4 = ViewBindings.findChildViewById(rootView, id);
      if (pItemMedicalImgs4 == null) {
        break missingId;
      }

      id = R.id.rv_item_medical_imgs1;
      RecyclerView rvItemMedicalImgs1 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMedicalImgs1 == null) {
        break missingId;
      }

      id = R.id.rv_item_medical_imgs2;
      RecyclerView rvItemMedicalImgs2 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMedicalImgs2 == null) {
        break missingId;
      }

      id = R.id.rv_item_medical_imgs3;
      RecyclerView rvItemMedicalImgs3 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMedicalImgs3 == null) {
        break missingId;
      }

      id = R.id.rv_item_medical_imgs4;
      RecyclerView rvItemMedicalImgs4 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemMedicalImgs4 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.tv_item_medical_desc;
      TextView tvItemMedicalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMedicalDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_medical_state;
      TextView tvItemMedicalState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMedicalState == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a wrong root type is reported as
      // ClassCastException rather than as a missing id.
      return new ItemMedicalBinding((RelativeLayout) rootView, pItemMedicalImgs1,
          pItemMedicalImgs2, pItemMedicalImgs3, pItemMedicalImgs4, rvItemMedicalImgs1,
          rvItemMedicalImgs2, rvItemMedicalImgs3, rvItemMedicalImgs4, textView39, textView41,
          textView45, textView46, textView47, tvItemMedicalDesc, tvItemMedicalState);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
