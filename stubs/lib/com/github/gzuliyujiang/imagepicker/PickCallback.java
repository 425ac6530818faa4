// Stand-in for AndroidPicker's imagepicker PickCallback: what ImagePicker tells about a gallery pick.
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

public abstract class PickCallback {

    public void onPickImage(Uri imageUri) {
    }

    public void onPermissionDenied(String[] permissions, String message) {
    }

    /**
     * Kept for the callers' overrides: ImagePicker never crops, so it never asks for these.
     */
    public void cropConfig(ActivityBuilder builder) {
    }

    public void onCropImage(Uri imageUri) {
    }
}
