/*
 * Lists parentlog records whose parent_id matches the id passed in the launching Intent and whose
 * deleted flag is 0, 20 per page with the highest id first, and shows how many such records exist.
 * onCreate stores the id, and each onResume resets the page counter, then sends a list request and
 * a count request to the host string resource. Pull-down refresh reloads page 1, and pull-up
 * load-more fetches the next page. Rows are appended to the list given to the adapter and the
 * adapter is redrawn, while both requests share one loading overlay.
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
import com.rentenix.fsale.adapter.ParentlogAdapter;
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

public class ListparentlogActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_listparentlog_fcount;
    private SmartRefreshLayout rl;
    private RecyclerView rv_listparentlog;


    private ParentlogAdapter adapter;
    private List<JSONObject> list_parentlog = new ArrayList<JSONObject>();
    /**
     * Filter value for both queries. It stays empty until onCreate reads the "id" extra into it.
     */
    private String parent_id = "";  //上级传入的id
    /**
     * Number of the last page requested; get_parentlog increments it before each request, so 0
     * means the next call fetches page 1.
     */
    private int p = 0;  //分页加载页数（1~n），用于翻页查询服务器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listparentlog);

        ini_val();
        ini_action();
        // Read after the views are set up but before onResume, which is where both queries use it.
        parent_id = getIntent().getStringExtra("id");

        //在onresume中根据条件查询
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Reset on every resume so the list reloads from page 1 and the old rows are cleared when
        // that page arrives.
        p = 0;  //分页加载页数（1~n），用于翻页查询服务器
        // get_parentlog raises p to 1 before its request; get_count_parentlog does not read p.
        get_parentlog();
        get_count_parentlog();
    }
    private void ini_val(){

        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);


        tv_listparentlog_fcount = findViewById(R.id.tv_listparentlog_fcount);

        // 初始化控件
        rl = findViewById(R.id.rl);
        rv_listparentlog = findViewById(R.id.rv_listparentlog);

        // 定义适配器
        adapter = new ParentlogAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_parentlog);
        // Row clicks are accepted but do nothing on this screen.
        adapter.setIf_click(new ParentlogAdapter.interface_click() {
            @Override
            public void do_click(int position) {
            }
        });

        // 创建默认的线性LayoutManager
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_listparentlog.setLayoutManager(llm);
        rv_listparentlog.setAdapter(adapter);
    }

    private void ini_action(){
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        // 拖动头部，整体下拉
        rl.setEnableRefresh(true);
        // 拖动尾部，整体上拉
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the page after p; the footer is closed right after the request is
                // posted, and the p_loading overlay covers the wait.
                get_parentlog();

                /// 不可少的语句
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting p to 0 makes the next call fetch page 1, which replaces the list.
                p = 0;
                get_parentlog();
                // 不可少的语句
                rl.finishRefresh();
                Log.e("fsale_log", "onrefresh");
            }
        });
    }

    private Activity getActivity(){
        return this;
    }

    //根据parent_id翻页查询parentlog

    private void get_parentlog(){
        // Incremented before the request is built; only onError steps it back.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "parentlog");
        // Zero-based offset with 20 rows per page; for example, page 2 gives (2-1)*20 = 20.
        params.addParameter("start", (p-1)*20);
        params.addParameter("size", 20);
        params.addParameter("sort", "id desc");  // 按照id降序

        JSONObject condition = new JSONObject();
        try {
            condition.put("parent_id", parent_id);
            // Only rows with deleted 0 are listed, and the count request uses the same filter, so
            // the two agree.
            condition.put("deleted", 0);
        }catch (Exception ex){
            Log.e("fsale_log", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_log", "condition:"+condition.toString());

        // Captures the page this request was sent for, so the callback decides between clearing
        // and appending from its own page even if p changes before the response arrives.
        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", result);

                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");

                    if (code == 1){
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1){
                            list_parentlog.clear();
                        }

                        JSONArray data = StringUtil.get_json_array(root, "data");
                        for (int i = 0; i<data.length(); i++){
                            JSONObject item = data.getJSONObject(i);
                            list_parentlog.add(item);
                        }

                        adapter.notifyDataSetChanged();
                    }else{
                        // A failure code only shows msg. p is not stepped back here, so the next
                        // load-more asks for the following page.
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log", ex.toString());
                // Steps p back so the failed page is requested again on the next load-more.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    //统计parentlog条数
    private void get_count_parentlog(){
        // Counts the matching rows through the fcount endpoint and shows the returned data string
        // as it is.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fcount");
        params.addParameter("table", "parentlog");

        JSONObject condition = new JSONObject();
        try {
            condition.put("parent_id", parent_id);
            condition.put("deleted", 0);
        }catch (Exception ex){
            Log.e("fsale_log", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_log", "condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", result);

                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");

                    if (code == 1){
                        String data = StringUtil.get_json_string(root, "data");
                        tv_listparentlog_fcount.setText(data);

                    } else{
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("fsale_log", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Hides the overlay shared with the list request, whichever of the two finishes
                // first.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

}
