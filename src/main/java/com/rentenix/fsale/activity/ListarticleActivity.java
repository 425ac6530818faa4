/*
 * Shows a paged list of articles with pull-to-refresh, fetched from the server's /Service/flist
 * endpoint, and opens ArticleActivity for a tapped row. The page counter p is shared by the first
 * load, pull-down refresh and pull-up load-more. Each call to get_article advances p before it
 * builds its request. The response callback clears the list only for page 1 and appends for later
 * pages. The adapter holds the same list_article instance, so rows added there appear after
 * notifyDataSetChanged.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.ArticleAdapter;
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

public class ListarticleActivity extends AppCompatActivity {
    private RecyclerView rv_listarticle;
    private ArticleAdapter adapter;
    /**
     * The adapter is given this same instance, so it has to be changed in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<JSONObject> list_article = new ArrayList<>();
    private SmartRefreshLayout rl;
    /**
     * Number of the last page requested. 0 means nothing has been requested yet; get_article
     * increments it before building the request, so the next call asks for page 1.
     */
    private int p = 0;
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listarticle);
        ini_val();
        ini_action();
        // Reset so the get_article call below requests page 1, whose response replaces any rows.
        p = 0;
        get_article();
    }

    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // setIgnoreGif(false) lets xUtils play the loading GIF as an animation instead of showing
        // a still frame.
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        rl = findViewById(R.id.rl);
        rv_listarticle = findViewById(R.id.rv_listarticle);
        adapter = new ArticleAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_article);
        adapter.setShow_more(false);
        adapter.setIf_click(new ArticleAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                // position indexes list_article directly because the adapter renders that same
                // list.
                JSONObject item = list_article.get(position);
                try {
                    int id = StringUtil.get_json_int(item, "id");
                    // ArticleActivity receives the article id as an int extra named "id". If
                    // reading the id throws, the tap is only logged and nothing opens.
                    Intent intent = new Intent(getActivity(),ArticleActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }catch (Exception ex){
                    Log.e("applog",ex.toString());
                }
            }

            @Override
            public void do_more(int position) {
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_listarticle.setLayoutManager(llm);
        rv_listarticle.setAdapter(adapter);
    }

    private Activity getActivity() {
        return this;
    }

    private void ini_action(){
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; its response appends to the list because its page number
                // is above 1.
                get_article();
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting p makes get_article ask for page 1, and that response clears the old
                // rows before adding the new ones.
                p = 0;
                get_article();
                rl.finishRefresh();
                Log.e("applog","onrefresh");
            }
        });
    }

    private void get_article(){
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table","article");
        // Offset from the 1-based page number. With p = 3, start = (3-1)*20 = 40, so the request
        // covers rows 40 to 59 of the list sorted by id, newest first.
        params.addParameter("start",(p-1)*20);
        params.addParameter("size",20);
        params.addParameter("sort","id desc");
        //组装查询条件
        JSONObject condition = new JSONObject();
        try {
            // Only rows whose deleted field is 0 are requested.
            condition.put("deleted",0);
        }catch (Exception ex){
            Log.e("applog",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        // Captures this request's page so the callback decides between clearing and appending by
        // it, even if p has changed by the time the response arrives.
        final int page=p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code  = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code ==1){
                        if(page == 1){
                            list_article.clear();
                        }
                        JSONArray data = StringUtil.get_json_array(root,"data");
                        for(int i=0;i<data.length();i++){
                            JSONObject item = data.getJSONObject(i);
                            list_article.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("applog","json解析失败，错误："+ex.toString());
                    // Rolls the counter back so the next load-more asks for the same page again.
                    p--;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog",ex.toString());
                // A network failure also rolls p back by one, so the next attempt repeats this
                // page.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Hides the loading overlay that get_article showed when the request began.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
