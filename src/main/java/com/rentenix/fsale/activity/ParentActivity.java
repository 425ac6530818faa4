/*
 * Shows a paged list of "parent" records and their total count, both fetched from the host's
 * /Service endpoints with xUtils HTTP posts and filtered by member_id and deleted 0. onResume
 * resets the page counter, then reloads page one and the count, so changes made on the add or edit
 * screen appear on return. Pull-down refresh reloads from page one, and pull-up appends the next
 * 20 rows. list_parent is handed to ParentAdapter once, so every load changes that list in place
 * and then calls notifyDataSetChanged. Row actions open the edit or log screen, or soft-delete the
 * row through /Service/fupdate and reload.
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

public class ParentActivity extends AppCompatActivity {
    private ImageView iv_parent_add,iv_loading;
    private RelativeLayout p_loading;
    private RecyclerView rv_parent;
    private TextView tv_parent_fcount;
    private SmartRefreshLayout rl;
    private ParentAdapter adapter;
    /**
     * Number of the last page requested; 0 means the next get_parent call fetches page one and
     * clears the list on success.
     */
    private int p=0;

    /**
     * The adapter keeps this same instance, so it must be cleared and filled in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<JSONObject> list_parent=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent);
        ini_val();
        ini_action();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 0 makes get_parent load page one, whose success clears the old rows instead
        // of appending duplicates.
        p=0;
        get_parent();
        get_parent_fcount();
    }

    private void ini_val() {
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        ImageOptions imageOptions=new ImageOptions.Builder().setIgnoreGif(false).build();
        // setIgnoreGif(false) lets the loading asset play as an animation rather than a still
        // frame.
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        tv_parent_fcount=findViewById(R.id.tv_parent_fcount);
        rl=findViewById(R.id.rl);
        rv_parent=findViewById(R.id.rv_parent);
        adapter=new ParentAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_parent);
        adapter.setIf_click(new ParentAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }

            @Override
            public void do_edit(int position) {
                // The id comes back as a string; parseInt throws NumberFormatException if it is
                // not numeric, and the edit screen receives it as an int extra.
                String str_id=StringUtil.get_json_string(list_parent.get(position),"id");
                int id=Integer.parseInt(str_id);
                Intent intent=new Intent(getActivity(),AddparentActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }

            @Override
            public void do_delete(int position) {
                // Only the positive button deletes; the negative listener does nothing, so the
                // dialog just closes.
                new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定删除吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        delete_parent(position);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }

            @Override
            public void do_log(int position) {
                String id=StringUtil.get_json_string(list_parent.get(position),"id");
                Intent intent=new Intent(getActivity(),ListparentlogActivity.class);
                // Unlike do_edit, the id is put as a String extra, so the log screen must read it
                // as a String.
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });

        LinearLayoutManager llm =new LinearLayoutManager(getActivity());
        rv_parent.setLayoutManager(llm);
        rv_parent.setAdapter(adapter);

        iv_parent_add=findViewById(R.id.iv_parent_add);
    }

    /**
     * Soft delete: it sends the row id with deleted set to "1" instead of removing the row, and
     * the list filter on deleted 0 then hides it.
     */
    private void delete_parent(int position) {
        String id= StringUtil.get_json_string(list_parent.get(position),"id");
        // Hidden again in onFinished, which xUtils calls after success, error or cancellation.
        p_loading.setVisibility(RelativeLayout.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params =new RequestParams(host+"/Service/fupdate");
        params.addParameter("table","parent");
        JSONObject row=new JSONObject();

        try {
            row.put("id",id);
            row.put("deleted","1");
        }catch (Exception e){
            Log.e("applog",e.toString());
            ActivityUtil.alert(this,"组装row查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("applog","condition:"+row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        // Reload from page one so the list is rebuilt without the deleted row and
                        // positions match the server again.
                        p=0;
                        get_parent();
                    }else{
                        // Shows the server's msg when code is not 1; the list is left unchanged.
                        ActivityUtil.alert(getActivity(),msg);
                    }

                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(RelativeLayout.INVISIBLE);
            }
        });
    }

    /**
     * Must run after ini_val, because rl and iv_parent_add are found there.
     */
    private void ini_action() {
        //上、下拉刷新
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // p still holds the last page loaded, so this fetches the next one, and because
                // that page is not 1 its rows are appended.
                get_parent();
                // Called right after the asynchronous request starts, so the footer spinner stops
                // at once while the p_loading overlay covers the wait.
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                p=0;
                get_parent();
                // The header closes immediately as well; the reloaded rows replace the list when
                // the response arrives.
                rl.finishRefresh();
                Log.e("applog","onrefresh");
            }
        });

        iv_parent_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),AddparentActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Lets the anonymous listeners and callbacks get this Activity as a Context without writing
     * ParentActivity.this.
     */
    private Activity getActivity() {
        return this;
    }

    private void get_parent(){
        // Incremented before the request, so p is the page being loaded: p=1 gives start 0, p=3
        // gives start 40. A request that fails on the network steps it back.
        p++;
        p_loading.setVisibility(RelativeLayout.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params =new RequestParams(host+"/Service/flist");
        params.addParameter("table","parent");
        params.addParameter("start",(p-1)*20);
        params.addParameter("size",20);
        // Newest ids first, so page one holds the most recent records.
        params.addParameter("sort","id desc");
        JSONObject condition=new JSONObject();

        try {
            // The same member_id and deleted filter is used by get_parent_fcount, so the count
            // matches the rows that can be paged through.
            condition.put("member_id",StringUtil.getString(this,"member_id","0"));
            condition.put("deleted",0);

        }catch (Exception e){
            Log.e("applog",e.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        final int page=p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        // Reads the page this request asked for, not the shared p, which a later
                        // load may already have moved on.
                        if(page==1){
                            list_parent.clear();
                        }
                        JSONArray data=StringUtil.get_json_array(root,"data");
                        // Rows are added in response order after any rows already present from
                        // earlier pages.
                        for (int i=0;i<data.length();i++){
                            JSONObject item=data.getJSONObject(i);
                            list_parent.add(item);
                        }
                        // A full refresh, since a page-one load may have removed every earlier
                        // row.
                        adapter.notifyDataSetChanged();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }

                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog",ex.toString());
                // Only a network error undoes the increment; a code other than 1 or a parse error
                // keeps p advanced, so the next load-more asks for the page after it.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(RelativeLayout.INVISIBLE);
            }
        });
    }

    /**
     * Fetches the number of matching records and shows it in tv_parent_fcount.
     */
    private void get_parent_fcount(){
        // onResume starts this together with get_parent; both share one overlay, and each
        // onFinished hides it, so it disappears when the first of the two completes.
        p_loading.setVisibility(RelativeLayout.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params =new RequestParams(host+"/Service/fcount");
        params.addParameter("table","parent");
        JSONObject condition=new JSONObject();

        try {
            condition.put("deleted",0);
            condition. put("member_id",StringUtil.getString(this,"member_id","0"));
        }catch (Exception e){
            Log.e("applog",e.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        // Read as a string because setText(int) would treat a number as a resource
                        // id.
                        String data=StringUtil.get_json_string(root,"data");
                        tv_parent_fcount.setText(data);
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }

                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(RelativeLayout.INVISIBLE);
            }
        });
    }
}
