// Stand-in for AndroidPicker's imagepicker ImagePicker: opens the system gallery and hands the picked image to the callback (no cropping: every caller passes crop false).
package com.github.gzuliyujiang.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    private static final int REQUEST_GALLERY = 7701;

    private static ImagePicker instance;

    private PickCallback callback;

    public static ImagePicker getInstance() {
        if (instance == null) {
            instance = new ImagePicker();
        }
        return instance;
    }

    public void startGallery(Activity activity, boolean crop, PickCallback callback) {
        this.callback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY || callback == null) {
            return;
        }
        PickCallback c = callback;
        callback = null;
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        c.onPickImage(data.getData());
    }

    /**
     * The gallery intent needs no runtime permission, so nothing is ever requested here.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }
}
