// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a plain stand-in for a video player engine (no playback, no rendering); it inflates the player layout, shows the title and keeps the play state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rentenix.fsale.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected boolean mLooping = false;

    protected TextView mTitleTextView;
    protected View mBackButton;
    protected View mStartButton;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The app has one player layout; subclasses return their own.
     */
    protected int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    protected void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mStartButton = findViewById(R.id.start);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        onVideoPause();
                    } else {
                        startPlayLogic();
                    }
                }
            });
        }
    }

    /**
     * cacheWithPlay, cachePath and mapHeadData are ignored in this stub; GSYVideoPlayer keeps them
     * for caching and request headers when it plays the url.
     */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PLAYING;
        GSYVideoManager.setCurrent(this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public String getUrl() {
        return mUrl;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }
}
