/*
 * Shows the signed-in member's exchange orders as a list filtered by a horizontal row of state
 * tabs, loaded 20 rows at a time from the /Service/flist endpoint with pull-to-refresh and
 * load-more. The order adapter's callbacks record the tapped row index. That index is then used
 * either to open a panel for entering a delivery name and number, which is posted with state 5, or
 * to post state 4 directly, both through /Service/fupdate. The page counter p, the filter state
 * and list_orderexchange are shared by every loader and callback. A successful update reloads from
 * page 1 once its dialog is confirmed.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.OrderexchangeAdapter;
import com.rentenix.fsale.adapter.StateAdapter;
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

public class ListorderexchangeActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private RecyclerView rv_listorderexchange_state,rv_listorderexchange_order;
    private StateAdapter adapter_state;
    /**
     * Tab rows, each a JSON object with "name" and "num", filled by ini_state and shared by
     * reference with adapter_state.
     */
    private List<JSONObject> list_state = new ArrayList<>();
    private OrderexchangeAdapter adapter_order;
    /**
     * Rows currently shown, shared by reference with adapter_order; get_orderexchange clears it
     * only when page 1 returns.
     */
    private List<JSONObject> list_orderexchange = new ArrayList<>();
    /**
     * Last requested page, 1-based once a request starts; 0 means the next get_orderexchange
     * fetches page 1.
     */
    private int p=0;
    /**
     * Server state filter; -1 means no filter (the first tab), otherwise tab position minus one.
     */
    private int state=-1;
    private SmartRefreshLayout rl;
    /**
     * Row index given by the last order adapter callback; -1 until one fires, and fill_deliver and
     * end_orderexchange refuse to run while it is negative.
     */
    private int index_orderexchange=-1;
    /**
     * Full-screen overlay holding the delivery form; its own click hides it, acting as a backdrop.
     */
    private RelativeLayout p_listorderexchange_deliver;
    private LinearLayout p_listorderexchange_deliver_ll;
    private EditText et_listorderexchange_deliver_name;
    private EditText et_listorderexchange_deliver_no;
    private Button btn_listorderexchange_deliver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listorderexchange);
        ini_val();
        ini_action();
        ini_state();
        // An optional "state" extra preselects a tab; without it the filter stays -1 (all).
        state=this.getIntent().getIntExtra("state",-1);
        set_state();
    }

    @Override
    protected void onResume() {
        super.onResume();
        p=0;
        get_orderexchange();
    }
    private void ini_val()
    {
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        //带参数的加载方式
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        // Ignoring GIFs is switched off so the loading image animates instead of showing one
        // frame.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);

        rl=findViewById(R.id.rl);

        rv_listorderexchange_state=findViewById(R.id.rv_listorderexchange_state);
        rv_listorderexchange_order=findViewById(R.id.rv_listorderexchange_order);

        adapter_state=new StateAdapter();
        adapter_state.setContext(getActivity());
        adapter_state.setList_item(list_state);
        adapter_state.setIf_click(new StateAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                click_state(position);
            }

        });

        adapter_order=new OrderexchangeAdapter();
        adapter_order.setContext(getActivity());
        adapter_order.setList_item(list_orderexchange);
        // do_click does nothing; the other two callbacks only set index_orderexchange and then act
        // on it.
        adapter_order.setIf_click(new OrderexchangeAdapter.interface_click() {
            @Override
            public void do_click(int position) {
            }
            @Override
            public void fill_deliver_no1(int position) {
                // Only shows the form; the request waits for the form's button, which reads the
                // index stored here.
                p_listorderexchange_deliver.setVisibility(View.VISIBLE);
                index_orderexchange=position;
            }

            @Override
            public void do_complete(int position) {
                // Index must be set before end_orderexchange, which reads the row from the field
                // rather than a parameter.
                index_orderexchange=position;
                end_orderexchange();
            }
        });
        p_listorderexchange_deliver=findViewById(R.id.p_listorderexchange_deliver);
        p_listorderexchange_deliver_ll=findViewById(R.id.p_listorderexchange_deliver_ll);
        et_listorderexchange_deliver_name=findViewById(R.id.et_listorderexchange_deliver_name);
        et_listorderexchange_deliver_no=findViewById(R.id.et_listorderexchange_deliver_no);
        btn_listorderexchange_deliver=findViewById(R.id.btn_listorderexchange_deliver);

    }
    private void ini_action()
    {
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        llm1.setOrientation(RecyclerView.HORIZONTAL);
        rv_listorderexchange_state.setLayoutManager(llm1);
        rv_listorderexchange_state.setAdapter(adapter_state);


        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        rv_listorderexchange_order.setLayoutManager(llm2);
        rv_listorderexchange_order.setAdapter(adapter_order);


        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多接口
                get_orderexchange();
                // The footer closes at once instead of when the response arrives; the loading
                // overlay covers the wait.
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新接口
                p=0;
                get_orderexchange();
                // The header is closed right away for the same reason; p is reset first so the
                // load fetches page 1.
                rl.finishRefresh();
                Log.e("devtag","onrefresh");

            }
        });
        p_listorderexchange_deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_listorderexchange_deliver.setVisibility(View.GONE);
            }
        });
        // An empty listener makes the inner panel clickable, so taps inside the form are consumed
        // and do not reach the backdrop that hides the overlay.
        p_listorderexchange_deliver_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        btn_listorderexchange_deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fill_deliver();
            }
        });
    }
    /**
     * Sends the entered delivery name and number for the selected row and moves it to state 5. The
     * inputs are posted as typed, without checks.
     */
    private void fill_deliver() {
        if(index_orderexchange>=0) {
            String deliver_name=et_listorderexchange_deliver_name.getText().toString();
            String deliver_no=et_listorderexchange_deliver_no.getText().toString();

            JSONObject row_orderexchange=list_orderexchange.get(index_orderexchange);
            int id=-1;
            // id starts at -1, so a failed lookup falls through to the id<0 check and stops the
            // request after its alert.
            try{
                id=StringUtil.get_json_int(row_orderexchange,"id");
            }catch (Exception e)
            {
                ActivityUtil.alert(getActivity(),"获取json值失败");
            }
            if(id<0)
            {
                ActivityUtil.alert(getActivity(),"获取退换订单ID失败");
                return;
            }
            // The form is hidden before posting, so a failed request leaves the typed text in the
            // fields for another try.
            p_listorderexchange_deliver.setVisibility(View.GONE);
            p_loading.setVisibility(View.VISIBLE);

            String host = getString(R.string.host);
            // Update requests name the table and pass the changed columns as a JSON string in
            // "row", keyed by "id".
            RequestParams params = new RequestParams(host + "/Service/fupdate");
            params.addParameter("table", "orderexchange");

            JSONObject row = new JSONObject();
            try {
                row.put("id",id);
                row.put("deliver_name1", deliver_name);
                row.put("deliver_no1", deliver_no);
                row.put("state", 5);
            } catch (Exception ex) {
                Log.e("devtag", ex.toString());
                ActivityUtil.alert(this, "组装product查询条件失败");
                return;
            }
            params.addParameter("row", row.toString());
            Log.e("devtag", "row:" + row.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("devtag", result);
                    try {
                        JSONObject root = new JSONObject(result);
                        int code = StringUtil.get_json_int(root, "code");
                        String msg = StringUtil.get_json_string(root, "msg");
                        // Only code 1 counts as success; any other code shows the server's msg and
                        // leaves the list as it was.
                        if (code == 1) {
                            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("提交成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The reload waits for the user to confirm the dialog, then
                                    // restarts at page 1 so the changed row shows its new state.
                                    p = 0;
                                    get_orderexchange();
                                }
                            }).show();

                        } else {
                            ActivityUtil.alert(getActivity(), msg);
                        }
                    } catch (Exception ex) {
                        Log.e("devtag", "json解析失败，错误：" + ex.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("devtag", ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancel, so the loading overlay is always
                    // hidden.
                    p_loading.setVisibility(View.INVISIBLE);
                }

            });
        }else
        {
            ActivityUtil.alert(getActivity(),"索引值获取失败");
        }
    }
    /**
     * Marks the selected row as state 4 with no input form; it uses the same request and reply
     * handling as fill_deliver.
     */
    private void end_orderexchange() {
        if(index_orderexchange>=0) {
            JSONObject row_orderexchange=list_orderexchange.get(index_orderexchange);
            int id=-1;
            try{
                id=StringUtil.get_json_int(row_orderexchange,"id");
            }catch (Exception e)
            {
                ActivityUtil.alert(getActivity(),"获取json值失败");
            }
            if(id<0)
            {
                ActivityUtil.alert(getActivity(),"获取退换订单ID失败");
                return;
            }

            p_loading.setVisibility(View.VISIBLE);

            String host = getString(R.string.host);
            RequestParams params = new RequestParams(host + "/Service/fupdate");
            params.addParameter("table", "orderexchange");

            JSONObject row = new JSONObject();
            try {
                row.put("id",id);
                row.put("state", 4);
            } catch (Exception ex) {
                Log.e("devtag", ex.toString());
                ActivityUtil.alert(this, "组装product查询条件失败");
                return;
            }
            params.addParameter("row", row.toString());
            Log.e("devtag", "row:" + row.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("devtag", result);
                    try {
                        JSONObject root = new JSONObject(result);
                        int code = StringUtil.get_json_int(root, "code");
                        String msg = StringUtil.get_json_string(root, "msg");
                        if (code == 1) {
                            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("提交成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    p = 0;
                                    get_orderexchange();
                                }
                            }).show();

                        } else {
                            ActivityUtil.alert(getActivity(), msg);
                        }
                    } catch (Exception ex) {
                        Log.e("devtag", "json解析失败，错误：" + ex.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("devtag", ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    p_loading.setVisibility(View.INVISIBLE);
                }

            });
        }else
        {
            ActivityUtil.alert(getActivity(),"索引值获取失败");
        }
    }
    /**
     * Builds six tabs, all with a count of 0; tab position i stands for server state i-1, with
     * position 0 meaning no filter.
     */
    private void ini_state() {
        list_state.clear();
        try {
            String[] states = {"全部", "审核中","待退货","拒绝退换", "待收货", "已完结"};
            for (int i = 0; i < states.length; i++) {
                JSONObject obj = new JSONObject();
                obj.put("name", states[i]);
                obj.put("num", 0);
                list_state.add(obj);
            }
        } catch (Exception ex) {
            Log.e("devtag", ex.toString());
        }

    }
    /**
     * Maps tab position to filter state, e.g. position 3 gives state 2; a position outside 0..5
     * keeps the previous state but still moves the highlight.
     */
    private void click_state(int position) {
        adapter_state.setIndex(position);
        if(position==0){
            state=-1;
        }else if(position==1){
            state=0;
        }else if(position==2){
            state=1;
        }else if(position==3){
            state=2;
        }else if(position==4){
            state=3;
        }else if(position==5){
            state=4;
        }
        set_state();
    }
    /**
     * Reverse of click_state: state 3 selects position 4, and any state outside -1..4 highlights
     * the first tab. It then reloads from page 1.
     */
    private void set_state()
    {
        int position=0;
        if(state==-1){
            position=0;
        }else if(state==0){
            position=1;
        }else if(state==1){
            position=2;
        }else if(state==2){
            position=3;
        }else if(state==3){
            position=4;
        }else if(state==4){
            position=5;
        }
        adapter_state.setIndex(position);
        adapter_state.notifyDataSetChanged();
        p=0;
        get_orderexchange();
    }
    /**
     * Requests the next page for the current filter; p is advanced before sending, so callers
     * reset it to 0 to get page 1.
     */
    private void get_orderexchange(){
        p=p+1;
        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table","orderexchange");
        // Offset is derived from the page: p=1 gives start 0, p=2 gives start 20, each with size
        // 20, newest first by fdate.
        params.addParameter("start",(p-1)* 20);
        params.addParameter("size",20);
        params.addParameter("sort","fdate desc");

        JSONObject condition=new JSONObject();
        try{
            // Rows are limited to the member_id fetched through StringUtil.getString with "0" as
            // the default argument.
            condition.put("member_id",StringUtil.getString(this,"member_id","0"));
            // A negative state adds no state key, so every state is listed.
            if(state>=0) {
                condition.put("state",state);
            }
        }catch(Exception ex){
            Log.e("devtag", ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("devtag", "condition:"+condition.toString());
        // Copies the page number at send time; the callback uses it instead of p, which later
        // calls may change before the response arrives.
        final int page=p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("devtag", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        // Page 1 replaces the list and later pages append to it; a page with fewer
                        // than 20 rows adds only those rows.
                        if(page==1){
                            list_orderexchange.clear();
                        }
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            list_orderexchange.add(item);
                        }
                        adapter_order.notifyDataSetChanged();
                    } else {
                        // Undoes the increment so the next load-more asks for the same page again,
                        // e.g. failing at p=2 returns p to 1 and the retry sends start 20.
                        p--;
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("devtag", "json解析失败，错误："+ex.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("devtag", ex.toString());
                // Same rollback on a network error.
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
    /**
     * Lets the anonymous listeners pass this activity as a Context without writing the qualified
     * ListorderexchangeActivity.this.
     */
    private Activity getActivity(){
        return this;
    }
}
