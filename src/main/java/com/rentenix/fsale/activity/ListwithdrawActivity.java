/*
 * Lists the logged-in member's withdrawal records, newest first, in pages of 20 inside a
 * pull-to-refresh list. onCreate sets up the views, adapter and refresh handlers. onResume resets
 * the page counter and reloads page 1 each time the screen comes to the foreground, including
 * right after onCreate. get_withdraw advances the shared counter p before each request and steps
 * it back when the request fails, and the loading overlay is shown for the duration of each
 * request.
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
import com.rentenix.fsale.adapter.WithdrawAdapter;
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

public class ListwithdrawActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private SmartRefreshLayout rl;
    private RecyclerView rv_withdraw;
    /**
     * Last page requested; 0 means the next get_withdraw call fetches page 1, whose response
     * replaces list_withdraw instead of appending to it.
     */
    private int p = 0;
    private List<JSONObject> list_withdraw = new ArrayList<>();
    private WithdrawAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listwithdraw);

        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, so the list is rebuilt from page
        // 1 each time.
        p = 0;
        get_withdraw();
    }

    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        rl = findViewById(R.id.rl);
        rv_withdraw = findViewById(R.id.rv_withdraw);

        adapter = new WithdrawAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_withdraw);
        adapter.setIf_click(index -> {

        });

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_withdraw.setLayoutManager(llm);
        rv_withdraw.setAdapter(adapter);
    }

    private void ini_action() {
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);//是否启用下拉刷新功能
        rl.setEnableLoadMore(true);//是否启用上拉加载功能
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                get_withdraw();

                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 0;
                get_withdraw();
                rl.finishRefresh();
                Log.e("devlog", "onrefresh");
            }
        });
    }

    private Activity getActivity() {
        return this;
    }


    private void get_withdraw() {
        p++;
        // Shown here and hidden again in onFinished.
        p_loading.setVisibility(View.VISIBLE);

        String url = getString(R.string.host);
        RequestParams params = new RequestParams(url + "/Service/flist");
        params.addParameter("table", "withdraw");
        params.addParameter("start", (p - 1) * 20);
        params.addParameter("size", 20);
        params.addParameter("sort", "fdate desc");

        JSONObject condition = new JSONObject();
        try {
            // member_id is the value LoginActivity stores after a successful login; "0" is sent
            // when none is stored.
            condition.put("member_id", StringUtil.getString(this, "member_id", "0"));
            condition.put("deleted", "0");
        } catch (Exception ex) {
            Log.e("devlog", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("devlog", "condition:" + condition.toString());
        // Captured so that the callback clears the list only for a first-page response, even if p
        // changes in the meantime.
        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("devlog", "get_giftorder:" + result);
                try {
                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");

                    if (code == 1) {
                        if (page == 1) {
                            list_withdraw.clear();
                        }

                        JSONArray data = StringUtil.get_json_array(root, "data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            list_withdraw.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("devlog", "json解析失败，错误：" + ex.toString());
                    // Undoing the increment makes the next load-more ask for this same page again,
                    // e.g. a failed page 3 leaves p at 2, so the retry sends start 40.
                    p--;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("devlog", ex.toString());
                // Network failures roll p back the same way; a cancelled request does not.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancellation, so the overlay is hidden
                // whichever way the request ends.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
