/*
 * Shows the signed-in member's manageintegral records as a paged list together with their total.
 * onResume resets the page counter p to zero and fires two independent POSTs: get_manageintegral
 * fetches one 20-row page from the flist endpoint into list_manageintegral, which the adapter
 * holds by reference, and get_sum_integral fetches a total from fsum into the header text.
 * Pull-to-refresh resets p and reloads page one, while load-more requests the next page. Both
 * requests share the p_loading overlay, so whichever finishes first hides it.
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
import com.rentenix.fsale.adapter.OrderintegralAdapter;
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

public class ManageintegralActivity extends AppCompatActivity{
    //我的积分
    private RecyclerView rv_manageintegral;
    private OrderintegralAdapter adapter;
    /**
     * Shared with the adapter by reference in ini_val, so rows are added or cleared here and then
     * announced with notifyDataSetChanged rather than by handing the adapter a new list.
     */
    private List<JSONObject> list_manageintegral=new ArrayList<>();
    /**
     * Number of the last page requested, counting from 1, with zero meaning nothing requested yet;
     * get_manageintegral increments it before building the request, so setting it to 0 makes the
     * next call load page one.
     */
    private int p=0;
    private SmartRefreshLayout rl;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_manageintegral_integral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manageintegral);

        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one every time the screen comes to the foreground, including right
        // after onCreate, so both the list and the total are fetched again.
        p=0;
        get_manageintegral();
        get_sum_integral();
    }

    //初始化界面元素
    private void ini_val(){
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        // GIF playback must stay enabled so the loading image animates instead of showing a single
        // still frame.
        ImageOptions imageOptions=new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);


        tv_manageintegral_integral=findViewById(R.id.tv_gameintegral_integral);



        rl=findViewById(R.id.rl);
        rv_manageintegral=findViewById(R.id.rv_gameintegral);
        adapter=new OrderintegralAdapter();
        adapter.setContext(getActivity());
        // Hands over this same list instance, so later changes to list_manageintegral show up once
        // notifyDataSetChanged is called.
        adapter.setList_item(list_manageintegral);
        // Row taps are received but do nothing on this screen.
        adapter.setIf_click(new OrderintegralAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }
        });
        LinearLayoutManager llm=new LinearLayoutManager(getActivity());
        rv_manageintegral.setLayoutManager(llm);

        rv_manageintegral.setAdapter(adapter);
    }
    //初始化按键动作
    private void ini_action(){
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // p is not reset here, so the call advances to the next page and its success
                // handler appends rows instead of clearing them.
                get_manageintegral();
                // Called right after the request is sent, so the footer closes before the response
                // arrives; the loading overlay stays up until onFinished.
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Zeroing p makes get_manageintegral request page one, whose success handler
                // clears the old rows before adding the new ones.
                p=0;
                get_manageintegral();
                rl.finishRefresh();
                Log.e("applog","onrefresh");
            }
        });
    }
    //获取此activity
    private Activity getActivity(){
        return this;
    }

    //获取我的积分列表
    private void get_manageintegral(){
        // Advances to the page being requested; with size 20, page 3 gives start (3-1)*20 = 40, so
        // rows 40 to 59 in newest-fdate-first order.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String url=getString(R.string.host)+"/Service/flist";
        RequestParams params=new RequestParams(url);
        params.addParameter("table","manageintegral");
        params.addParameter("start",(p-1)*20);
        params.addParameter("size",20);
        params.addParameter("sort","fdate desc");

        JSONObject condition=new JSONObject();
        try{
            // Filters on pmember_id using the member_id value read through StringUtil, with "0"
            // passed as the default.
            condition.put("pmember_id", StringUtil.getString(this,"member_id","0"));
        }catch (Exception ex){
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        // Captures the page this request was for, because p can change through another refresh or
        // load-more before the reply arrives; only a page-1 reply clears the list.
        final int page=p;
        x.http().post(params,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg= StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        if(page==1){
                            list_manageintegral.clear();
                        }
                        JSONArray data= StringUtil.get_json_array(root,"data");
                        for(int i=0;i<data.length();i++){
                            JSONObject item=data.getJSONObject(i);
                            list_manageintegral.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        // A code other than 1 shows the server's msg and leaves the current rows
                        // untouched.
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog",ex.toString());
                // Rolls p back after a failed request so the next load-more asks for the same page
                // again instead of skipping it.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the overlay is hidden on every outcome.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    //获取我的积分总量
    private void get_sum_integral(){
        p_loading.setVisibility(View.VISIBLE);
        String url=getString(R.string.host)+"/Service/fsum";
        RequestParams params=new RequestParams(url);
        params.addParameter("table","manageintegral");
        params.addParameter("start",(p-1)*20);
        params.addParameter("size",20);
        // Asks fsum to total the integral column over the rows matching the same pmember_id filter
        // the list uses.
        params.addParameter("field","integral");

        JSONObject condition=new JSONObject();
        try{
            condition.put("pmember_id", StringUtil.getString(this,"member_id","0"));
        }catch (Exception ex){
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        x.http().post(params,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg= StringUtil.get_json_string(root,"msg");
                    if(code==1){

                        // The total is read as a string and placed in the text view unchanged, so
                        // its formatting is whatever the server sends.
                        String data= StringUtil.get_json_string(root,"data");
                        tv_manageintegral_integral.setText(data);
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("applog","json解析失败，错误："+ex.toString());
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
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
