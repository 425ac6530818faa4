package com.rentenix.fsale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.rentenix.fsale.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Standard player with the cover layout video_layout_cover, whose thumbImage shows a cover
 * picture until playback starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // thumbImage can only be found after super.init has built the view from getLayoutId.
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * Shows url in the cover, with res while it loads and if it fails.
     */
    public void loadCoverImage(String url, int res) {
        // res shows while url loads and stays if loading fails. The picture is centre-cropped.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(res)
                .setFailureDrawableId(res)
                .build();
        x.image().bind(mCoverImage, url, imageOptions);
    }
}
