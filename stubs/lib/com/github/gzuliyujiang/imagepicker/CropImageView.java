// Stand-in for AndroidPicker's imagepicker CropImageView: only the option enums the crop settings name (no cropping view).
package com.github.gzuliyujiang.imagepicker;

public class CropImageView {

    public enum Guidelines {
        ON_TOUCH
    }

    public enum CropShape {
        OVAL
    }
}
