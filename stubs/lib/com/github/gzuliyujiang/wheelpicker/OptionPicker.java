// Stand-in for AndroidPicker's wheelpicker OptionPicker: a dialog listing the options; tapping one picks it.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {

    private final Activity activity;
    private OnOptionPickedListener listener;
    private List<?> data = new ArrayList<>();
    private AlertDialog dialog;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(data.get(i));
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("请选择")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.onOptionPicked(which, data.get(which));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }
}
