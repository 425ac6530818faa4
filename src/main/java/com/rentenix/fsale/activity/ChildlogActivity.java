/*
 * Shows a paged list of log records for one child, fetched as JSON from the server's list endpoint
 * 20 rows at a time, plus a total from the count endpoint. onCreate builds the views and the
 * refresh listener, then reads the child id from the intent. Each onResume resets the page counter
 * and sends both requests again. The counter p is shared by the resume path, pull-to-refresh and
 * load-more. The response handler uses the requested page to decide whether to replace the rows or
 * append to them.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.ChildlogAdapter;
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

public class ChildlogActivity extends AppCompatActivity {

    /**
     * Sent as the child_id filter value; onCreate reads it from the "id" extra before the first
     * onResume sends any request.
     */
    private String child_id = "";

    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_childlog_fcount;
    private SmartRefreshLayout rl;
    private RecyclerView rv_childlog;
    private ChildlogAdapter adapter;
    /**
     * Rows shown by the adapter; this one list instance is handed over once in ini_val and is
     * afterwards only cleared and appended to, never reassigned.
     */
    private List<JSONObject> list_childlog = new ArrayList<>();
    /**
     * Last page requested, 1-based once get_childlog has incremented it; 0 means the next request
     * fetches page 1.
     */
    private int p = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childlog);

        ini_val();
        ini_action();

        // Set after the views are built; onResume runs after onCreate, so the id is in place
        // before any request uses it.
        child_id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning to the screen restarts from page 1, so the list is rebuilt and the count
        // reloaded.
        p = 0;
        get_childlog();
        get_count_childlog();
    }



    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // setIgnoreGif(false) lets the loading image play as an animated GIF rather than be
        // skipped as one.
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif",imageOptions);
        tv_childlog_fcount = findViewById(R.id.tv_childlog_fcount);

        rl = findViewById(R.id.rl);
        rv_childlog = findViewById(R.id.rv_childlog);

        adapter = new ChildlogAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_childlog);
        // Row clicks are accepted but do nothing here.
        adapter.setIf_click(new ChildlogAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }
        });

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_childlog.setLayoutManager(llm);
        rv_childlog.setAdapter(adapter);
    }

    /**
     * Pull-down reloads from page 1 and pull-up fetches the next page; both go through
     * get_childlog and its shared counter.
     */
    private void ini_action(){
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: get_childlog advances p, so with two pages loaded this asks for
                // page 3 and its rows are appended.
                get_childlog();
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p = 0;
                get_childlog();
                // As with load more, the header closes immediately; rows replace the list when the
                // response to this page-1 request comes in.
                rl.finishRefresh();
                Log.e("tracelog","onrefresh");
            }
        });
    }

    private Activity getActivity() {
        return this;
    }

    /**
     * Posts a list request for page p, newest id first, with start (p-1)*20 and size 20; for
     * example p=3 gives start 40, rows 41 to 60.
     */
    private void get_childlog(){
        // The page counter is advanced before the request, so the first call after a reset to 0
        // asks for page 1; the response handler takes page 1 to mean "replace the list" rather
        // than "append". A request that fails on the network steps the counter back.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams( host + "/Service/flist");
        params.addParameter("table", "childlog");
        params.addParameter("start", (p-1)*20);
        params.addParameter("size", 20);
        params.addParameter("sort", "id desc");

        // The filter selects this child's rows that are not marked deleted; if building it throws,
        // an alert is shown and no request is sent.
        JSONObject condition = new JSONObject();
        try{
            condition.put("child_id", child_id);
            condition.put("deleted", 0);
        }catch (Exception ex){
            Log.e("tracelog",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("tracelog", "condition:" + condition.toString());

        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result){
                Log.e("tracelog",result);
                try {
                    JSONObject root = new JSONObject(result);
                    // Only code 1 counts as success; any other code shows the server's msg in an
                    // alert and leaves the list unchanged.
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        // A first-page response clears the list before adding rows, so a refresh
                        // or a return to the screen never duplicates earlier items. The check
                        // reads the page this request asked for, which a later call cannot move.
                        if (page == 1) list_childlog.clear();
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        // Rows are added in the order the server returns them, which the sort
                        // parameter asks to be id descending.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            list_childlog.add(item);
                        }
                        // A full redraw, since a first-page response may have replaced every row.
                        adapter.notifyDataSetChanged();
                    } else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }
                catch (Exception ex){
                    // Unparsable JSON or a field lookup that throws is only logged, with no alert
                    // to the user.
                    Log.e("tracelog","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback){
                Log.e("tracelog",ex.toString());
                // With p at 3 after the increment, an error sets it back to 2, so the next pull-up
                // asks for page 3 again.
                p--;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex){

            }

            @Override
            public void onFinished(){
                // onFinished follows success, error or cancel, so the loading overlay is hidden in
                // each case.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Posts the same child and deleted filter to the count endpoint and shows the returned data
     * value in the count label; it does not touch p or the list.
     */
    private void get_count_childlog(){
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams( host + "/Service/fcount");
        params.addParameter("table", "childlog");

        JSONObject condition = new JSONObject();
        try{
            condition.put("child_id", child_id);
            condition.put("deleted", 0);
        }catch (Exception ex){
            Log.e("tracelog",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("tracelog", "condition:" + condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result){
                Log.e("tracelog",result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        // The count is read as a string and shown as returned, so no number
                        // parsing happens here.
                        String data = StringUtil.get_json_string(root, "data");
                        tv_childlog_fcount.setText(data);
                    } else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }
                catch (Exception ex){
                    Log.e("tracelog","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback){
                // A failed count request is only logged; the label keeps its previous text.
                Log.e("tracelog",ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex){

            }

            @Override
            public void onFinished(){
                // The same loading overlay as the list request, which this call also hides when it
                // ends.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
