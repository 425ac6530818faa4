/*
 * Shows the signed-in member's child records as a paged, pull-to-refresh list, with their total
 * count beside it. onResume resets the page counter and fires two independent requests: get_child,
 * which fetches 20 rows per page from the flist endpoint, and get_child_fcount, which fetches the
 * total from fcount. Both filter on the stored member_id and deleted 0. list_child is the same
 * list object the ParentAdapter draws from, so rows appear by appending to it and calling
 * notifyDataSetChanged. Adapter callbacks open AddchildActivity to edit, open ChildlogActivity for
 * the log, or mark a row deleted and reload from page one.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.rentenix.fsale.adapter.ParentAdapter;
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

public class ChildActivity extends AppCompatActivity {
    private SmartRefreshLayout rl;
    private RecyclerView rv_child;
    private ParentAdapter adapter;
    /**
     * This exact list object is handed to the adapter, so it must be changed in place and never
     * replaced, or the adapter would keep showing the old rows.
     */
    private List<JSONObject> list_child = new ArrayList<>();
    // current page; get_child increments it before each request, so 1 means the first page
    private int p = 0;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_child_fcount;
    private ImageView iv_child_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        ini_val();
        ini_action();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 0 makes the next get_child fetch page 1, which clears the list first.
        // Coming back from the add or edit screen therefore shows fresh data from the top.
        p=0;
        get_child();
        get_child_fcount();
    }
    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        tv_child_fcount = findViewById(R.id.tv_child_fcount);
        rl = findViewById(R.id.rl);
        rv_child = findViewById(R.id.rv_child);
        adapter = new ParentAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_child);
        adapter.setIf_click(new ParentAdapter.interface_click() {
            @Override
            public void do_click(int position) {
            }
            @Override
            public void do_edit(int position) {
                // The row id arrives as a string and is parsed to int for AddchildActivity; a
                // non-numeric id throws NumberFormatException here.
                String str_id = StringUtil.get_json_string(list_child.get(position),"id");
                int id = Integer.parseInt(str_id);
                Intent intent = new Intent(getActivity(),AddchildActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }

            @Override
            public void do_delete(int position) {
                // Deletion runs only after the user confirms in this dialog; the negative button
                // only closes it.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete_child(position);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }

            @Override
            public void do_log(int position) {
                // ChildlogActivity receives the id as the raw string extra, while do_edit sends it
                // as an int.
                String id = StringUtil.get_json_string(list_child.get(position),"id");
                Intent intent = new Intent(getActivity(),ChildlogActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_child.setLayoutManager(llm);
        rv_child.setAdapter(adapter);
        iv_child_add = findViewById(R.id.iv_child_add);

    }
    /**
     * Deletes softly: it posts an update that sets deleted to 1 on the child table rather than
     * removing the row. Because get_child filters on deleted 0, the row drops out of the list once
     * it is reloaded.
     */
    private void delete_child(int position){
        String id = StringUtil.get_json_string(list_child.get(position),"id");
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/fupdate");
        params.addParameter("table", "child");
        JSONObject row = new JSONObject();
        try{
            row.put("id", id);
            row.put("deleted", "1");
        }catch (Exception e){
            Log.e("applog",e.toString());
            ActivityUtil.alert(getActivity(),"组装row查询条件失败");
            return;
        }
        params.addParameter("row", row.toString());
        Log.e("applog","condition:"+row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        // On success the list is reloaded from page 1, so positions match the
                        // server again; pages loaded beyond the first are dropped until the user
                        // loads more.
                        p=0;
                        get_child();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {Log.e("applog",ex.toString());}
            @Override
            public void onCancelled(CancelledException cex) {}
            @Override
            public void onFinished() {p_loading.setVisibility(View.INVISIBLE);}
        });
    }
    private void ini_action(){
        // ClassicsHeader and ClassicsFooter supply the pull-down and pull-up indicators, and both
        // refresh and load more are switched on.
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more relies on p still holding the last page fetched, so the increment in
                // get_child requests the next one. finishLoadMore is called right after the
                // request is sent, not when its reply arrives.
                get_child();
                rl.finishLoadMore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting p to 0 makes get_child fetch page 1 and clear the list. The refresh
                // indicator is closed right after sending, not when the reply comes back.
                p=0;
                get_child();
                rl.finishRefresh();
                Log.e("applog","onrefresh");
            }
        });
        iv_child_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),AddchildActivity.class);
                startActivity(intent);
            }
        });
    }
    private Activity getActivity(){
        return this;
    }
    /**
     * Requests pages of 20 rows, highest id first, with start set to (p-1)*20. For example, the
     * first call after a reset has p=1 and start 0, and a following load more has p=2 and start
     * 20.
     */
    private void get_child(){
        // Incrementing before the request means the counter already names the page being fetched.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/flist");
        params.addParameter("table", "child");
        params.addParameter("start",(p-1)*20);
        params.addParameter("size", 20);
        params.addParameter("sort", "id desc");
        JSONObject condition = new JSONObject();
        try{
            // member_id is read with "0" as the default value, and deleted 0 keeps soft-deleted
            // rows out of the list.
            condition.put("member_id", StringUtil.getString(this,"member_id","0"));
            condition.put("deleted", 0);
        }catch (Exception e){
            Log.e("applog",e.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog","condition:"+condition.toString());
        // The page number is captured so the callback knows which request it answers even if p has
        // moved since. Only a reply for page 1 clears the list before appending.
        final int page=p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        if(page==1){list_child.clear();}
                        JSONArray data = StringUtil.get_json_array(root,"data");
                        for (int i=0;i<data.length();i++){
                            JSONObject item = data.getJSONObject(i);
                            list_child.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {Log.e("applog",ex.toString());p--;}
            @Override
            public void onCancelled(CancelledException cex) {}
            @Override
            public void onFinished() {p_loading.setVisibility(View.INVISIBLE);}
        });
    }
    /**
     * Fetches how many non-deleted children the member has and shows the server's data value in
     * tv_child_fcount. It shares the loading overlay with get_child, so whichever request finishes
     * first hides it.
     */
    private void get_child_fcount(){
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/fcount");
        params.addParameter("table", "child");
        JSONObject condition = new JSONObject();
        try{
            condition.put("member_id", StringUtil.getString(this,"member_id","0"));
            condition.put("deleted", 0);
        }catch (Exception e){
            Log.e("applog",e.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog","condition:"+condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        // The count is read as a string so it can be set directly as the text.
                        String data = StringUtil.get_json_string(root,"data");
                        tv_child_fcount.setText(data);
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {Log.e("applog",ex.toString());}
            @Override
            public void onCancelled(CancelledException cex) {}
            @Override
            public void onFinished() {p_loading.setVisibility(View.INVISIBLE);}
        });
    }
}
