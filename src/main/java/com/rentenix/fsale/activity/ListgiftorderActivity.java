/*
 * Lists the current member's gift orders, newest first by fdate, 20 per page, with pull-to-refresh
 * and load-more. The page counter p is shared state. onResume and onRefresh reset it to 0, and
 * each get_giftorder call increments it before building the request, so the first call after a
 * reset asks for page 1. A successful reply clears list_giftorder only for page 1 and otherwise
 * appends to it. The adapter shares that list instance, so every change is followed by
 * notifyDataSetChanged.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.GiftorderAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ListgiftorderActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    private SmartRefreshLayout rl;

    private RecyclerView rv_giftorder;
    private GiftorderAdapter adapter;

    private List<JSONObject> list_giftorder = new ArrayList<>();

    /**
     * Holds the last page number requested, counted from 1; 0 means nothing has been requested
     * since the last reset.
     */
    private int p = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listgiftorder);
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting before loading makes this request page 1, so the reply clears the list and
        // reloads it instead of appending to what was shown before.
        p = 0;
        get_giftorder();
    }

    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);//填充ImageView

        rl = findViewById(R.id.rl);
        rv_giftorder = findViewById(R.id.rv_giftorder);
        adapter = new GiftorderAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_giftorder);
        // Taps on an order row have no effect; the listener body is empty.
        adapter.setIf_click(new GiftorderAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }
        });

        rv_giftorder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_giftorder.setAdapter(adapter);

    }


    private void ini_action() {
        //初始化刷新控件
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                get_giftorder();
                // x.http().post returns before the reply arrives, so the footer's loading state
                // ends as soon as the request is sent, not when the new rows come in.
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 in the same way as onResume, and the page-1 check
                // in onSuccess clears the old rows.
                p = 0;
                get_giftorder();
                rl.finishRefresh();
                Log.e("debugtag", "onrefresh");
            }
        });



    }

    private Activity getActivity() {
        return this;
    }

    private void get_giftorder() {
        // The increment is stepped back if the request fails on the network, so the next
        // load-more asks for that page again.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "giftorder");
        // start is the zero-based row offset: p = 1 gives start 0, and p = 3 gives start 40, with
        // 20 rows per page.
        params.addParameter("start", (p - 1) * 20);
        params.addParameter("size", 20);
        params.addParameter("sort", "fdate desc");

        JSONObject condition = new JSONObject();
        try {
            // member_id is read through StringUtil.getString with "0" passed as the fallback, and
            // it limits the query to that member's orders.
            condition.put("member_id", StringUtil.getString(getActivity(), "member_id", "0"));
            condition.put("deleted", "0");
        } catch (Exception ex) {
            Log.e("debugtag", ex.toString());
            ActivityUtil.alert(getActivity(), "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("debugtag", "condition:" + condition.toString());

        // Captures the page number at send time, because p can change before the reply arrives,
        // through another load-more, a refresh, or the decrement in onError.
        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("debugtag", "get_giftorder:" + result);
                try {
                    JSONObject json_all = new JSONObject(result);
                    int code = StringUtil.get_json_int(json_all, "code");
                    String msg = StringUtil.get_json_string(json_all, "msg");
                    if (code == 1) {
                        // The page is the one this request asked for, so a load-more fired
                        // before a refresh reply comes back does not skip the clear.
                        if (page == 1) {
                            list_giftorder.clear();
                        }
                        //处理订单列表
                        JSONArray array_data = StringUtil.get_json_array(json_all, "data");
                        // Rows are appended in server order. With fdate desc, each later page adds
                        // older orders below the ones already shown.
                        for (int i = 0; i < array_data.length(); i++) {
                            JSONObject json_giftorder = array_data.getJSONObject(i);
                            list_giftorder.add(json_giftorder);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-success code shows the server message but leaves p as it is. Only
                        // a network error in onError steps the counter back.
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("debugtag", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("debugtag", ex.toString());
                // Example: if the request for page 2 fails, p goes back to 1, and the next
                // load-more computes start 20 again.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // This runs after every outcome, so the overlay shown at the start of
                // get_giftorder is always hidden here.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
