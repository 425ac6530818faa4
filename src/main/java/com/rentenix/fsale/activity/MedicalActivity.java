/*
 * Lists the member's medical records twenty per page, with four tabs that filter by state: all
 * (-99), 0, 1 and -1. Every tab click goes through set_state, which recolours the tabs, empties
 * list_medical, resets p and loads page one via get_medical; onCreate starts on the all tab.
 * get_medical posts to the flist endpoint and appends rows to the list shared with MedicalAdapter,
 * dropping replies that arrive after the tab has changed. The add icon opens AddmedicalActivity.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.rentenix.fsale.adapter.MedicalAdapter;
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

public class MedicalActivity extends AppCompatActivity{

    private ImageView iv_medical_add;
    private RecyclerView rv_medical;
    private MedicalAdapter adapter;
    private List<JSONObject> list_medical=new ArrayList<>();
    private int p=0;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    /**
     * Tab labels: the _1 suffix is highlighted for state -1 and _all for the unfiltered view, as
     * set_state maps them.
     */
    private TextView tv_medical_state0,tv_medical_state1,tv_medical_state_1,tv_medical_state_all;
    /**
     * Current filter; -99 means no state filter, and get_medical then leaves state out of the
     * request condition.
     */
    private int state=-99;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical);

        ini_val();
        ini_action();
        // Must run after ini_val so the tab views and adapter exist; it also performs the first
        // load.
        set_state(-99);
    }

    //当状态改变时
    private void set_state(int state){
        // A value other than -99, 0, 1 or -1 changes no colours but still reloads with that value
        // as the filter.
        this.state=state;
        if(state==-99){
            tv_medical_state_all.setTextColor(getColor(R.color.main));
            tv_medical_state0.setTextColor(Color.BLACK);
            tv_medical_state1.setTextColor(Color.BLACK);
            tv_medical_state_1.setTextColor(Color.BLACK);
        }else if(state==0){
            tv_medical_state0.setTextColor(getColor(R.color.main));
            tv_medical_state_all.setTextColor(Color.BLACK);
            tv_medical_state1.setTextColor(Color.BLACK);
            tv_medical_state_1.setTextColor(Color.BLACK);
        }else if(state==1){
            tv_medical_state1.setTextColor(getColor(R.color.main));
            tv_medical_state_all.setTextColor(Color.BLACK);
            tv_medical_state0.setTextColor(Color.BLACK);
            tv_medical_state_1.setTextColor(Color.BLACK);
        }else if(state==-1){
            tv_medical_state_1.setTextColor(getColor(R.color.main));
            tv_medical_state_all.setTextColor(Color.BLACK);
            tv_medical_state0.setTextColor(Color.BLACK);
            tv_medical_state1.setTextColor(Color.BLACK);
        }
        // Clearing and notifying before the request empties the list at once, so rows from the
        // previous tab are not shown beside the new filter's results.
        p=0;
        list_medical.clear();
        adapter.notifyDataSetChanged();
        get_medical();
    }

    //初始化界面元素
    private void ini_val(){
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        ImageOptions imageOptions=new ImageOptions.Builder().setIgnoreGif(false).build();
        // GIF playback must stay enabled so the loading image animates.
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);


        tv_medical_state_all=findViewById(R.id.tv_medical_state_all);
        tv_medical_state0=findViewById(R.id.tv_medical_state0);
        tv_medical_state1=findViewById(R.id.tv_medical_state1);
        tv_medical_state_1=findViewById(R.id.tv_medical_state_1);

        rv_medical=findViewById(R.id.rv_medical);
        adapter=new MedicalAdapter();
        adapter.setContext(getActivity());
        // Passes this same list instance, so rows added or cleared here appear after
        // notifyDataSetChanged.
        adapter.setList_item(list_medical);
        adapter.setIf_click(new MedicalAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }
        });
        LinearLayoutManager llm=new LinearLayoutManager(getActivity());
        rv_medical.setLayoutManager(llm);

        rv_medical.setAdapter(adapter);

        iv_medical_add=findViewById(R.id.iv_medical_add);
    }
    //初始化按键动作
    private void ini_action(){
        iv_medical_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coming back from this screen does not reload the list; loading happens only
                // through set_state.
                Intent intent=new Intent(getActivity(), AddmedicalActivity.class);
                startActivity(intent);
            }
        });
        tv_medical_state_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_state(-99);
            }
        });
        tv_medical_state0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_state(0);
            }
        });
        tv_medical_state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_state(1);
            }
        });
        tv_medical_state_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                set_state(-1);
            }
        });
    }
    //获取此activity
    private Activity getActivity(){
        return this;
    }

    //获取求药记录
    private void get_medical(){
        // With p reset to 0 by set_state, the first call requests start 0 and a following call
        // would request start 20.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String url=getString(R.string.host)+"/Service/flist";
        RequestParams params=new RequestParams(url);
        params.addParameter("table","medical");
        params.addParameter("start",(p-1)*20);
        params.addParameter("size",20);
        params.addParameter("sort","fdate desc");

        JSONObject condition=new JSONObject();
        try{
            condition.put("member_id", StringUtil.getString(getActivity(),"member_id","0"));
            // Only rows whose deleted value is 0 are requested.
            condition.put("deleted",0);
            // The -99 sentinel omits the state key so records in every state come back.
            if(state!=-99){
                condition.put("state",state);
            }
        }catch (Exception ex){
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        // Remembers which tab issued this request; if the user switches tabs before the reply
        // arrives, the reply is ignored so old-filter rows are not added to the new list.
        final int request_state=state;
        x.http().post(params,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                if(request_state!=state){
                    return;
                }
                try{
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg= StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        // Reads the field p at reply time, so a page-one reply clears any rows
                        // already present before filling the list.
                        if(p==1){
                            list_medical.clear();
                        }
                        JSONArray data= StringUtil.get_json_array(root,"data");
                        for(int i=0;i<data.length();i++){
                            JSONObject medical=data.getJSONObject(i);
                            list_medical.add(medical);
                        }
                        adapter.notifyDataSetChanged();
                    }else{
                        // A code other than 1 shows the server's msg and keeps the current rows.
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
                // Hides the overlay after any outcome, including replies ignored because the tab
                // changed.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
