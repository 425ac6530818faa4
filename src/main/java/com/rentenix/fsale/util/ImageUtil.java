/*
 * Saves a remote image into the device gallery. savePhotoToGallery returns at once and starts a
 * thread that downloads the whole body into memory with download, then hands the bytes to
 * insert_image, which creates a MediaStore entry and writes them. Failures at either step are only
 * logged on that thread, so the caller gets no result.
 */
package com.rentenix.fsale.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUtil {

    /**
     * Downloads url on a background thread and adds it to the gallery (Pictures); returns at once.
     */
    public static void savePhotoToGallery(Context context, final String url) {
        // The thread keeps the application context, not the caller's, so a closed Activity is not
        // held while the download runs.
        final Context ctx = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    insert_image(ctx, url, download(url));
                } catch (Exception ex) {
                    Log.e("applog", "保存图片失败：" + ex.toString());
                }
            }
        }).start();
    }

    private static byte[] download(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(20 * 1000);
        conn.setReadTimeout(20 * 1000);
        try {
            // Any status other than 200 throws with the status code and url in the message, and
            // nothing is inserted.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("http " + conn.getResponseCode() + " " + url);
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            is.close();
            return bos.toByteArray();
        } finally {
            // Runs in finally, so the connection is released on both the success and the error
            // path.
            conn.disconnect();
        }
    }

    private static void insert_image(Context ctx, String url, byte[] data) throws Exception {
        // The type is chosen from the extension only: "x.PNG" gives image/png, and any other
        // ending, ".webp" included, gives image/jpeg.
        String mime = url.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        // The display name is the current millisecond count plus the extension that matches mime,
        // for example "<millis>.png".
        String name = System.currentTimeMillis() + (mime.equals("image/png") ? ".png" : ".jpg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        // RELATIVE_PATH exists only from Android Q on; older versions get no folder value here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // When insert returns null, nothing is written and no exception reaches the caller.
        if (uri == null) {
            Log.e("applog", "保存图片失败：无法创建相册记录");
            return;
        }
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(uri);
            os.write(data);
            os.flush();
        } catch (Exception ex) {
            // The entry that was just created is deleted so a failed write leaves no empty
            // picture, then the error is rethrown for savePhotoToGallery to log.
            resolver.delete(uri, null, null);
            throw ex;
        } finally {
            if (os != null) {
                os.close();
            }
        }
    }
}
