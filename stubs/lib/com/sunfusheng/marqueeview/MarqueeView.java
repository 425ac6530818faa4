// Stand-in for MarqueeView's MarqueeView: shows the given texts one line at a time and flips to the next every 3 s.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.List;

public class MarqueeView extends ViewAnimator {

    private static final int INTERVAL = 3000;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                showNext();
            }
            postDelayed(this, INTERVAL);
        }
    };

    /**
     * attrs go to ViewAnimator only; the library's own marquee attributes, such as its interval
     * and animation, are not read, so INTERVAL is always used.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> messages) {
        removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(messages.get(i));
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        startFlipping();
    }

    public void startFlipping() {
        removeCallbacks(flip);
        postDelayed(flip, INTERVAL);
    }

    public void stopFlipping() {
        removeCallbacks(flip);
    }
}
