// Stand-in for AndroidPicker's wheelpicker AddressPicker: dialogs listing provinces, then that province's cities, then that city's counties, from a small built-in region list; tapping a county picks the address.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressPicker {

    /**
     * Provinces, each with its cities ("city"), each with its counties ("area").
     */
    private static final String REGIONS = "["
            + "{\"name\":\"广东省\",\"city\":["
            + "{\"name\":\"广州市\",\"area\":[\"天河区\",\"越秀区\"]},"
            + "{\"name\":\"深圳市\",\"area\":[\"福田区\",\"南山区\"]}]},"
            + "{\"name\":\"浙江省\",\"city\":["
            + "{\"name\":\"杭州市\",\"area\":[\"西湖区\",\"上城区\"]},"
            + "{\"name\":\"宁波市\",\"area\":[\"海曙区\",\"江北区\"]}]},"
            + "{\"name\":\"江苏省\",\"city\":["
            + "{\"name\":\"南京市\",\"area\":[\"玄武区\",\"鼓楼区\"]},"
            + "{\"name\":\"苏州市\",\"area\":[\"姑苏区\",\"吴中区\"]}]}"
            + "]";

    private final Activity activity;
    private OnAddressPickedListener listener;
    private AlertDialog dialog;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Accepted as is: the picker always asks for province, city and county.
     */
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        final JSONArray provinces;
        try {
            // Only the provinces in REGIONS are offered; by default the library's picker loads a
            // full region list from an asset file.
            provinces = new JSONArray(REGIONS);
        } catch (JSONException ex) {
            Log.e("applog", ex.toString());
            return;
        }
        show_list("请选择省份", provinces, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                final JSONObject province = provinces.optJSONObject(which);
                final JSONArray cities = province.optJSONArray("city");
                show_list("请选择城市", cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        final JSONObject city = cities.optJSONObject(which);
                        final JSONArray counties = city.optJSONArray("area");
                        show_list("请选择区县", counties, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                if (listener != null) {
                                    listener.onAddressPicked(new ProvinceEntity(province.optString("name")),
                                            new CityEntity(city.optString("name")),
                                            new CountyEntity(counties.optString(which)));
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows a dialog listing the names in rows (objects with "name", or plain strings).
     */
    private void show_list(String title, JSONArray rows, DialogInterface.OnClickListener l) {
        String[] names = new String[rows.length()];
        for (int i = 0; i < names.length; i++) {
            JSONObject row = rows.optJSONObject(i);
            names[i] = row != null ? row.optString("name") : rows.optString(i);
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, l)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }
}
