// Stand-in for AndroidPicker's wheelpicker OnOptionPickedListener: told the position and item picked in OptionPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {

    void onOptionPicked(int position, Object item);
}
