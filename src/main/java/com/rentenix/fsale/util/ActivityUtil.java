package com.rentenix.fsale.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.rentenix.fsale.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ActivityUtil {

    /**
     * Shows msg in a dialog with one 确定 button that only closes it.
     */
    public static void alert(Activity activity, String msg) {
        // A late server callback may arrive after the screen has closed; a dialog there would crash.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Same as alert, and closes the activity when 确定 is pressed.
     */
    public static void alert_and_return(final Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Not cancelable, so back or a tap outside cannot dismiss it without finishing the
        // activity.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Opens the launcher screen as the only screen of a new task and closes the current one. The
     * callers clear member_id themselves before calling this.
     */
    public static void restart_app(Activity activity) {
        // Falls back to MainActivity when the package has no launch intent.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            intent = new Intent(activity, MainActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK removes every other activity of the task, so back
        // cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Returns the file behind a file:// Uri, or copies a content:// Uri into the cache directory;
     * null when the Uri cannot be read.
     */
    public static File uriToFileApiQ(Uri uri, Context context) {
        if (uri == null || context == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        // The copy is always named by the current time with .jpg, whatever the content. Two copies
        // made in the same millisecond share one name.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".jpg");
        InputStream is = null;
        OutputStream os = null;
        try {
            is = resolver.openInputStream(uri);
            // openInputStream may return null, which is treated as unreadable.
            if (is == null) {
                return null;
            }
            os = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
        } catch (Exception ex) {
            Log.e("applog", "uriToFileApiQ:" + ex.toString());
            // Removes the partial copy so a failed read leaves no file behind.
            file.delete();
            return null;
        } finally {
            // Errors while closing are only logged, and the file is still returned.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (Exception ex) {
                Log.e("applog", ex.toString());
            }
        }
        return file;
    }
}
