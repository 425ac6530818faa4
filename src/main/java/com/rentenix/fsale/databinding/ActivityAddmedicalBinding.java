/*
 * Binds the views of the activity_addmedical layout to typed, final fields, following the same
 * inflate-then-bind path as the other bindings. bind checks seven required child ids in order and
 * either builds the object with all of them or throws a NullPointerException naming the first
 * missing id. The root element must be a RelativeLayout because bind casts it.
 */
package com.rentenix.fsale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentenix.fsale.R;

/**
 * ActivityAddmedicalBinding 里面是视图绑定
 */
public final class ActivityAddmedicalBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnAddmedicalSubmit;
    @NonNull
    public final EditText etAddmedicalDesc;
    /**
     * 加载图标
     */
    @NonNull
    public final ImageView ivLoading;
    /**
     * 加载页面模块
     */
    @NonNull
    public final RelativeLayout pLoading;
    /**
     * All three image lists are required, so the layout must declare each of the three ids even if
     * a screen leaves one empty.
     */
    @NonNull
    public final RecyclerView rvAddmedicalImgs1;
    @NonNull
    public final RecyclerView rvAddmedicalImgs2;
    @NonNull
    public final RecyclerView rvAddmedicalImgs3;

    /**
     * Reached only from bind after all seven lookups are non-null; it stores the references
     * without any checks.
     */
    private ActivityAddmedicalBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAddmedicalSubmit, @NonNull EditText etAddmedicalDesc,
            @NonNull ImageView ivLoading, @NonNull RelativeLayout pLoading,
            @NonNull RecyclerView rvAddmedicalImgs1, @NonNull RecyclerView rvAddmedicalImgs2,
            @NonNull RecyclerView rvAddmedicalImgs3) {
        this.rootView = rootView;
        this.btnAddmedicalSubmit = btnAddmedicalSubmit;
        this.etAddmedicalDesc = etAddmedicalDesc;
        this.ivLoading = ivLoading;
        this.pLoading = pLoading;
        this.rvAddmedicalImgs1 = rvAddmedicalImgs1;
        this.rvAddmedicalImgs2 = rvAddmedicalImgs2;
        this.rvAddmedicalImgs3 = rvAddmedicalImgs3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddmedicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root itself when asked, so bind always receives the
     * layout root; attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ActivityAddmedicalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_addmedical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's subtree for each id, so it also accepts a root inflated elsewhere as
     * long as every required id is present.
     */
    @NonNull
    public static ActivityAddmedicalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A failed lookup breaks out of the labeled block with id still set to the failing id;
        // reaching the return inside the block means every view was found.
        missingId: {
            id = R.id.btn_addmedical_submit;
            Button btnAddmedicalSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnAddmedicalSubmit == null) {
                break missingId;
            }

            id = R.id.et_addmedical_desc;
            EditText etAddmedicalDesc = ViewBindings.findChildViewById(rootView, id);
            if (etAddmedicalDesc == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.p_loading;
            RelativeLayout pLoading = ViewBindings.findChildViewById(rootView, id);
            if (pLoading == null) {
                break missingId;
            }

            id = R.id.rv_addmedical_imgs1;
            RecyclerView rvAddmedicalImgs1 = ViewBindings.findChildViewById(rootView, id);
            if (rvAddmedicalImgs1 == null) {
                break missingId;
            }

            id = R.id.rv_addmedical_imgs2;
            RecyclerView rvAddmedicalImgs2 = ViewBindings.findChildViewById(rootView, id);
            if (rvAddmedicalImgs2 == null) {
                break missingId;
            }

            id = R.id.rv_addmedical_imgs3;
            RecyclerView rvAddmedicalImgs3 = ViewBindings.findChildViewById(rootView, id);
            if (rvAddmedicalImgs3 == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root element is not a
            // RelativeLayout, even when all seven views were found.
            return new ActivityAddmedicalBinding((RelativeLayout) rootView, btnAddmedicalSubmit,
                    etAddmedicalDesc, ivLoading, pLoading, rvAddmedicalImgs1, rvAddmedicalImgs2,
                    rvAddmedicalImgs3);
        }
        // Reports the missing view by its full resource name, e.g. an absent rv_addmedical_imgs3
        // is named by that entry under the id type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
