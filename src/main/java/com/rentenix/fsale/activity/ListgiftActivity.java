/*
 * Shows a two-column grid of gift items fetched from the server's list endpoint, and opens a
 * detail screen for a tapped item. ini_val sets up the loading overlay, adapter and grid once in
 * onCreate. get_gift then runs on every resume and refills list_gift, which the adapter holds by
 * reference, so each update needs only notifyDataSetChanged. The request asks for rows whose
 * deleted field is "0", sorted by id ascending, with no paging.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.GiftAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ListgiftActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    private RecyclerView rv_gift;
    private GiftAdapter adapter;

    /**
     * The adapter is given this same list instance, so it has to be changed in place with clear
     * and add; assigning a new list would leave the grid showing the old one.
     */
    private List<JSONObject> list_gift = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listgift);
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate means the grid is fetched again each time the
        // user comes back, for example from the gift detail screen.
        get_gift();
    }

    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .build();
        // The loading overlay plays this GIF because GIF handling was left on in the options
        // above.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);//填充ImageView

        rv_gift = findViewById(R.id.rv_gift);
        adapter = new GiftAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_gift);
        adapter.setIf_click(new GiftAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                // position indexes the same list the adapter draws, so the id sent to GiftActivity
                // belongs to the tapped cell.
                String id = StringUtil.get_json_string(list_gift.get(position), "id");
                Intent intent = new Intent(getActivity(),GiftActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        // The second argument is the span count, giving two cells per row.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        rv_gift.setLayoutManager(glm);
        rv_gift.setAdapter(adapter);

    }

    private void ini_action() {
    }

    private Activity getActivity() {
        return this;
    }

    private void get_gift() {
        // The overlay is shown before the request and hidden only in onFinished, so it stays up
        // until the request ends in any way.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);

        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "gift");
        params.addParameter("sort", "id asc");
        JSONObject condition = new JSONObject();
        try {
            condition.put("deleted", "0");
        } catch (Exception ex) {
            ActivityUtil.alert(ListgiftActivity.this, "组装member查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("debugtag", "condition:" + condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("debugtag", "get_member:" + result);
                try {
                    JSONObject json_all = new JSONObject(result);
                    int code = StringUtil.get_json_int(json_all, "code");
                    String msg = StringUtil.get_json_string(json_all, "msg");
                    // Only code 1 counts as success; any other code shows the server's msg text to
                    // the user.
                    if (code == 1) {
                        //处理积分商品列表
                        JSONArray array_data = StringUtil.get_json_array(json_all, "data");
                        // Only a non-empty array replaces the list; on a null or empty array the
                        // items from the last load stay on screen and an alert is shown instead.
                        if (array_data != null && array_data.length() != 0) {
                            list_gift.clear();
                            for (int i = 0; i < array_data.length(); i++) {
                                JSONObject json_gift = array_data.getJSONObject(i);
                                list_gift.add(json_gift);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ActivityUtil.alert(getActivity(), "暂无积分商品");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    // A parse failure is only logged, but onFinished still runs, so the overlay is
                    // hidden anyway.
                    Log.e("debugtag", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("debugtag", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, which makes this
                // the single place the overlay is hidden.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
