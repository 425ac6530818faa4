// Stand-in for AndroidPicker's imagepicker ActivityBuilder: accepts the crop settings (no real cropping happens, so they are not kept).
package com.github.gzuliyujiang.imagepicker;

public class ActivityBuilder {

    public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
        return this;
    }

    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
        return this;
    }

    public ActivityBuilder setRequestedSize(int width, int height) {
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
        return this;
    }

    public ActivityBuilder setAspectRatio(int x, int y) {
        return this;
    }
}
