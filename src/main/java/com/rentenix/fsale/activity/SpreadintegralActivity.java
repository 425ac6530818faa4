/*
 * Shows the signed-in member's spreadintegral records in pages of 20, newest fdate first, together
 * with their total from a separate fsum request. Field p holds the page number last requested.
 * onResume and pull-to-refresh reset p to 0, and each get_spreadintegral call increments it before
 * it computes the offset. list_spreadintegral is shared by reference with OrderintegralAdapter, so
 * the response callback edits it in place and then notifies the adapter. Both requests show and
 * hide the same p_loading overlay.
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

public class SpreadintegralActivity extends AppCompatActivity
{
    private TextView tv_spreadintegral_integral ;
    private SmartRefreshLayout rl;
    private RecyclerView rv_spreadintegral ;
    private OrderintegralAdapter adapter ;
    /**
     * The adapter is given this exact list in ini_val. Rows must be added to or cleared from it,
     * never assigned a new list, or the adapter would keep showing the old one.
     */
    private List<JSONObject> list_spreadintegral = new ArrayList<JSONObject>();
    /**
     * Page counter. It is 0 before the first request, then 1, 2, and so on for each page
     * requested. onError steps it back after a failed request.
     */
    private int p = 0;
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spreadintegral);
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resetting to 0 makes the next get_spreadintegral request page 1. The page-1 reply then
        // clears the rows that are already shown.
        p = 0;
        get_spreadintegral();
        // This runs after get_spreadintegral has already raised p to 1, so the start it sends is
        // (1-1)*20 = 0.
        get_sum_integral();
    }

    private void ini_val()
    {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .build();
        // setIgnoreGif(false) keeps the loading image animated instead of showing a still frame.
        x.image().bind(iv_loading , "assets://loading.gif" , imageOptions);
        tv_spreadintegral_integral = findViewById(R.id.tv_spreadintegral_integral);
        rl = findViewById(R.id.rl);
        rv_spreadintegral = findViewById(R.id.rv_spreadintegral);
        adapter = new OrderintegralAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_spreadintegral);
        // The click callback is empty, so tapping a row does nothing on this screen.
        adapter.setIf_click(new OrderintegralAdapter.interface_click()
        {
            @Override
            public void do_click(int position)
            {

            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_spreadintegral.setLayoutManager(llm);
        rv_spreadintegral.setAdapter(adapter);
    }

    private void ini_action()
    {
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        // One listener serves both gestures. Load-more continues from the current p, while refresh
        // starts again from page 1.
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                get_spreadintegral();
                // finishLoadMore runs right after the asynchronous request has been queued, so the
                // footer closes before the new rows arrive.
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // Same reset as in onResume, so the refreshed page replaces the list instead of
                // being appended to it.
                p = 0 ;
                get_spreadintegral();
                rl.finishRefresh();
                Log.e("fsale" , "onrefresh");
            }
        });
    }

    private Activity getActivity()
    {
        return this ;
    }

    private void get_spreadintegral()
    {
        // p is incremented before it is used. From p = 0 the request asks for page 1 with start 0;
        // the next load-more makes p = 2 with start (2-1)*20 = 20.
        p = p+1 ;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host) ;
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table" , "spreadintegral");
        params.addParameter("start" , (p-1) * 20);
        params.addParameter("size" , 20) ;
        params.addParameter("sort" , "fdate desc");
        JSONObject condition = new JSONObject() ;
        try
        {
            // The condition filters on pmember_id, the stored member id, with "0" when none is
            // stored.
            condition.put("pmember_id" , StringUtil.getString(this, "member_id" , "0"));
        }
        catch (Exception ex)
        {
            Log.e("fsale" , ex.toString());
            ActivityUtil.alert(SpreadintegralActivity.this , "组装product查询条件失败");
            return ;
        }
        params.addParameter("condition" , condition.toString());
        Log.e("fsale" , "condition:" + condition.toString());
        // The page number is copied to a final local, so the callback can tell whether it is
        // answering page 1 even if p changes before the reply arrives.
        final int page = p ;
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("fsale" , result);
                try
                {
                    JSONObject json = new JSONObject(result);
                    int code = StringUtil.get_json_int(json , "code");
                    String msg = StringUtil.get_json_string(json , "msg");
                    if(code == 1)
                    {
                        // Only the page-1 reply clears the list. Later pages are appended after
                        // the rows already loaded.
                        if(page == 1)
                        {
                            list_spreadintegral.clear();
                        }
                        JSONArray data = StringUtil.get_json_array(json , "data");
                        for(int i = 0 ;i < data.length();i++)
                        {
                            JSONObject row = data.getJSONObject(i) ;
                            list_spreadintegral.add(row);
                        }
                        // The whole list is reported as changed, so the RecyclerView rebinds every
                        // visible row.
                        adapter.notifyDataSetChanged();
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity() , msg);
                    }
                }
                catch(Exception e)
                {
                    Log.e("fsale" , "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("fsale" , ex.toString());
                // Undoing the increment makes the next load-more ask for the same page again
                // instead of skipping it.
                p = p-1 ;
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {
                // onFinished runs at the end of each request, whatever its outcome, so the overlay
                // is hidden after success, error or cancel.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Requests from fsum the sum of field integral over the same pmember_id condition. It also
     * sends start and size computed from the current p.
     */
    private void get_sum_integral()
    {
        // This request and get_spreadintegral share one overlay. Whichever finishes first hides
        // it, even while the other is still loading.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host) ;
        RequestParams params = new RequestParams(host + "/Service/fsum");
        params.addParameter("table" , "spreadintegral");
        params.addParameter("start" , (p-1) * 20);
        params.addParameter("size" , 20) ;
        params.addParameter("field" , "integral");
        JSONObject condition = new JSONObject() ;
        try
        {
            condition.put("pmember_id" , StringUtil.getString(this, "member_id" , "0"));
        }
        catch (Exception ex)
        {
            Log.e("fsale" , ex.toString());
            ActivityUtil.alert(SpreadintegralActivity.this , "组装product查询条件失败");
            return ;
        }
        params.addParameter("condition" , condition.toString());
        Log.e("fsale" , "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("fsale" , result);
                try
                {
                    JSONObject json = new JSONObject(result);
                    int code = StringUtil.get_json_int(json , "code");
                    String msg = StringUtil.get_json_string(json , "msg");
                    if(code == 1)
                    {
                        // The total is read from data as a string and shown as it is, with no
                        // number formatting.
                        String sum = StringUtil.get_json_string(json , "data");
                        tv_spreadintegral_integral.setText(sum);
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity() , msg);
                    }
                }
                catch(Exception e)
                {
                    Log.e("fsale" , "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("fsale" , ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
