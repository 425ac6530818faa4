/*
 * Loads one article by the id passed in the intent and shows its title and content in two text
 * views. onCreate reads the id and calls get_article, which queries flist for a non-deleted
 * article row and displays the first match. Failures that the server reports, and empty results,
 * go through alert_and_return. Network errors and parse errors are only logged.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ArticleActivity extends AppCompatActivity {
    /**
     * Set to 0 when the intent has no "id" extra.
     */
    private int id=0;
    private TextView tv_article_title;
    private TextView tv_article_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ini_val();
        ini_action();
        // id must be read before get_article runs, because get_article puts it in the query
        // condition.
        this.id=getIntent().getIntExtra("id",0);
        get_article();
    }
    private void ini_val() {
        tv_article_title=findViewById(R.id.tv_article_title);
        tv_article_content=findViewById(R.id.tv_article_content);
    }

    private void ini_action() {
    }
    private Activity getActivity() {
        return this;
    }

    /**
     * The condition sent looks like {"deleted":0,"id":12}. Here code 0 means failure and any other
     * code is treated as success, so data must be non-null and non-empty before its first row is
     * shown.
     */
    private void get_article() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String url=getString(R.string.host);
        RequestParams params = new RequestParams(url+"/Service/flist");
        params.addParameter("table","article");
        JSONObject condition = new JSONObject();
        try {
            condition.put("deleted",0);
            condition.put("id",id);
        }   catch (Exception ex){
            Log.e("appdebug",ex.toString());
        }
        params.addParameter("condition",condition.toString());
        // 20000 ms, so a connection attempt gives up after 20 seconds.
        params.setConnectTimeout(20000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                Log.e("appdebug","get_step:"+res);
                try{
                    JSONObject json= new JSONObject(res);
                    int code= StringUtil.get_json_int(json, "code");
                    String msg= StringUtil.get_json_string(json, "msg");
                    JSONArray data = StringUtil.get_json_array(json, "data");
                    if(code==0) {
                        // Shows the server's msg for a reported failure.
                        ActivityUtil.alert_and_return(getActivity(), msg);
                    }else{
                        if (data==null){
                            ActivityUtil.alert_and_return(getActivity(), "获取文章失败");
                        }else{
                            if (data.length()==0){
                                ActivityUtil.alert_and_return(getActivity(), "获取文章失败");
                            }else{
                                JSONObject row_article= data.getJSONObject(0);
                                String title=StringUtil.get_json_string(row_article,"title");
                                String content=StringUtil.get_json_string(row_article,"content");
                                tv_article_title.setText(title);
                                tv_article_content.setText(content);
                            }
                        }
                    }
                }catch (Exception  ex){
                    Log.e("appdebug","json解析失败，错误："+ex.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("appdebug",ex.toString());
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
            }
        });
    }
}
