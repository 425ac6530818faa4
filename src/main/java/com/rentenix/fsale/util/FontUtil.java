package com.rentenix.fsale.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtil {

    private static final String ICON_FONT = "iconfont.ttf";
    private static Typeface icon_font;

    /**
     * Loads the icon font from assets once; later calls return the same Typeface.
     */
    public static Typeface getTypeface(Context context) {
        // Loaded once and kept in a static field. If loading fails the field stays null, so every
        // call retries and returns null until one succeeds.
        if (icon_font == null) {
            try {
                icon_font = Typeface.createFromAsset(context.getAssets(), ICON_FONT);
            } catch (Exception ex) {
                Log.e("applog", "加载字体失败：" + ex.toString());
            }
        }
        return icon_font;
    }

    /**
     * Sets the typeface on v if it is a TextView, or on every TextView inside it if it is a
     * ViewGroup.
     */
    public static void markAsIconContainer(View v, Typeface typeface) {
        // Recurses into nested groups. Any TextView subclass, such as a Button, gets the typeface;
        // other views are left alone.
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                markAsIconContainer(vg.getChildAt(i), typeface);
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeface);
        }
    }
}
