/*
 * Shows the signed-in member's VIP name and VIP log entries. Each onResume posts a flist query for
 * the member whose id is the stored member_id and keeps the first returned row in row_member.
 * ini_member then sets the VIP label from that row and refills the log list that the adapter
 * shares.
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
import com.rentenix.fsale.adapter.ViplogAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyvipActivity extends AppCompatActivity {

    // 控件 参数
    private ImageView iv_loading;
    private RecyclerView rv_myvip;
    private RelativeLayout p_loading;
    private TextView tv_myvip_vip;

    // 变量 参数
    private ViplogAdapter adapter;
    /**
     * The adapter holds this same list instance, so refilling it and calling notifyDataSetChanged
     * updates the view.
     */
    private List<JSONObject> list_viplog = new ArrayList<>();
    /**
     * This holds the member row from the last successful query; it is null until one arrives.
     */
    private JSONObject row_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvip);

        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The member is re-queried on every resume, so VIP changes made elsewhere show when the
        // user returns.
        get_member();

    }

    // 初始化 变量，控件
    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif",imageOptions);

        tv_myvip_vip = findViewById(R.id.tv_myvip_vip);

        rv_myvip = findViewById(R.id.rv_myvip);
        adapter = new ViplogAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_viplog);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_myvip.setLayoutManager(llm);                // 必须要添加
        rv_myvip.setAdapter(adapter);
    }

    // 初始化 事件
    private void ini_action() {


    }

    // 传递Activity变量
    private Activity getActivity(){

        return this;
    }

    /*
    查询 member
     */
    private void get_member() {
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table", "member");
        JSONObject condition = new JSONObject();
        try {
            // When no member_id is stored, the query uses id "0".
            condition.put("id", StringUtil.getString(this, "member_id", "0"));
        } catch (Exception ex) {
            ActivityUtil.alert(this, "组装member查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_log", "condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", "get_member:"+result);
                try {

                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        // A missing or empty data array alerts the user and leaves row_member and
                        // the screen as they were.
                        if (data != null && data.length() != 0) {
                            // Only the first row is used, since the query selects a single id.
                            row_member = data.getJSONObject(0);
                            ini_member();
                        } else {
                            ActivityUtil.alert(getActivity(), "刷新用户信息失败");
                        }
                    } else {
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
                p_loading.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * A null row_member, or an empty VIP name, shows the ordinary-user label.
     */
    private void ini_member() {
        if (row_member==null) {
            tv_myvip_vip.setText("普通用户");
        } else {
            try {

                // 显示vip
                String vipname = StringUtil.get_json_string(row_member, "row_vip,name");
                // The key "row_vip,name" is passed to StringUtil.get_json_string as written. An
                // empty result falls back to the ordinary-user label.
                if (StringUtil.is_empty(vipname))  {
                    tv_myvip_vip.setText("普通用户");
                } else {
                    tv_myvip_vip.setText( vipname);
                }


                // 显示日志
                JSONArray data = StringUtil.get_json_array(row_member, "rows_viplog");
                // The list is cleared before refilling, so repeated resumes do not duplicate the
                // log entries.
                list_viplog.clear();
                for (int i=0; i<data.length(); i++) {
                    list_viplog.add(data.getJSONObject(i));
                }
                adapter.notifyDataSetChanged();

            } catch (Exception ex) {
                // A failure here is only logged; any label already set stays on screen.
                Log.e("fsale_log", ex.toString());
            }
        }
    }

}
