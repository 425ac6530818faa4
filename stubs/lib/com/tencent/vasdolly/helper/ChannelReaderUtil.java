// Stand-in for VasDolly's ChannelReaderUtil: reads the channel from the app's own package file (zip entry META-INF/channel, or "channel=" in the zip comment).
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {

    /**
     * Returns the channel, or null when the package carries none.
     */
    public static String getChannel(Context context) {
        String path = context.getApplicationInfo().sourceDir;
        if (path == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(path)) {
            ZipEntry entry = zip.getEntry("META-INF/channel");
            if (entry != null) {
                try (InputStream in = zip.getInputStream(entry)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                    return get_value(new String(out.toByteArray(), StandardCharsets.UTF_8));
                }
            }
            String comment = zip.getComment();
            if (comment != null && comment.contains("channel=")) {
                return get_value(comment.substring(comment.indexOf("channel=")));
            }
        } catch (Exception ex) {
            Log.e("applog", "channel: " + ex.toString());
        }
        return null;
    }

    /**
     * "channel=xx" or just "xx"; the value ends at the first blank, newline or ';'.
     */
    private static String get_value(String text) {
        text = text.trim();
        if (text.startsWith("channel=")) {
            text = text.substring("channel=".length());
        }
        String[] parts = text.split("[\\s;]", 2);
        String value = parts.length > 0 ? parts[0].trim() : "";
        return value.isEmpty() ? null : value;
    }
}
