/*
 * Lists the current member's bank cards, lets the user add one, and hands a tapped card back to
 * the calling activity. get_card posts the member id and the deleted flag to /Service/flist and
 * replaces list_item with the response. It runs in onResume and again after a card is added
 * successfully. The add form is the p_add panel on this same screen: the submit button shows it,
 * cancel hides it, and the add button validates the fields and posts a new row to
 * /Service/fupdate. The member id comes from StringUtil.getString, with "0" as the fallback.
 */
package com.rentenix.fsale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.CardAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.ListviewDecoration;
import com.rentenix.fsale.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ListcardActivity extends AppCompatActivity {
    private RecyclerView rv_listcard_card;
    private Button btn_listcard_submit;
    private RelativeLayout p_add;
    private EditText et_add_bank_name,et_add_card_no,et_add_name;
    private Button btn_listcard_cancle,btn_listcard_add;
    private CardAdapter adapter_card;
    /**
     * Shared with adapter_card. get_card refills this instance in place so the adapter sees the
     * new rows.
     */
    private List<JSONObject> list_item = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listcard);
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume reloads the list each time the user comes back to this screen
        // from another one.
        get_card();
    }

    private void ini_val(){
        rv_listcard_card = findViewById(R.id.rv_listcard_card);
        btn_listcard_submit = findViewById(R.id.btn_listcard_submit);
        p_add = findViewById(R.id.p_add);
        et_add_bank_name = findViewById(R.id.et_add_bank_name);
        et_add_card_no = findViewById(R.id.et_add_card_no);
        et_add_name = findViewById(R.id.et_add_name);
        btn_listcard_cancle = findViewById(R.id.btn_listcard_cancle);
        btn_listcard_add = findViewById(R.id.btn_listcard_add);

        adapter_card = new CardAdapter();
        adapter_card.setList_item(list_item);
        adapter_card.setContext(this);
        adapter_card.setIf_click(new CardAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                JSONObject row_card = list_item.get(position);
                StringUtil.get_json_int(row_card,"id");
                Intent intent = new Intent();
                // The whole card row is returned as a JSON string under "row_card" with result
                // code 1, and then this screen closes.
                intent.putExtra("row_card",row_card.toString());
                setResult(1,intent);
                ListcardActivity.this.finish();
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_listcard_card.setLayoutManager(llm);
        rv_listcard_card.addItemDecoration(new ListviewDecoration(20));
        rv_listcard_card.setAdapter(adapter_card);
    }

    private void ini_action(){
        btn_listcard_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        btn_listcard_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the form, and the typed text stays in the fields for the next
                // time the form is shown.
                p_add.setVisibility(View.GONE);
            }
        });

        btn_listcard_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                add_card();
            }
        });
    }

    /**
     * Despite its name, this sends nothing; it only reveals the add-card panel.
     */
    private void submit(){
        p_add.setVisibility(View.VISIBLE);
    }

    private void add_card(){
        String bank_name = et_add_bank_name.getText().toString();
        String card_no = et_add_card_no.getText().toString();
        String name = et_add_name.getText().toString();
        // All three fields must be non-empty. Text made only of spaces passes this check.
        if(bank_name.equals("") || card_no.equals("") || name.equals("")){
            ActivityUtil.alert(this,"请完成账户内容");
            return;
        }

        // Pattern for the fdate field, formatted from the device clock in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/fupdate");
        params.addParameter("table","card");
        JSONObject row = new JSONObject();
        try {
            // deleted is sent as the string "0", the same value get_card filters on, so the new
            // card shows up in the next fetch.
            row.put("deleted","0");
            row.put("member_id",StringUtil.getString(this,"member_id","0"));
            row.put("bank_name",bank_name);
            row.put("card_no",card_no);
            row.put("name",name);
            row.put("fdate",sdf.format(new Date()));
        }catch (Exception e){
            ActivityUtil.alert(this,"组装card失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("applog","row:"+row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code  = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    // On code 1 the form is hidden and the list is fetched again so the new card
                    // appears. Any other code shows the server's msg and leaves the form open.
                    if(code ==1){
                        p_add.setVisibility(View.GONE);
                        //重新获取卡片信息
                        get_card();
                    }else {
                        ActivityUtil.alert(ListcardActivity.this,msg);
                    }
                }catch (Exception ex){
                    // A response that isn't valid JSON is only logged, and the form stays open.
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog",ex.toString());
                // A network or server failure shows an alert and leaves the form open with its
                // input intact.
                ActivityUtil.alert(ListcardActivity.this,"提交失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches all of the member's cards whose deleted field is "0" in one request, with no start
     * or size parameters.
     */
    private  void get_card(){
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table","card");
        //组装查询条件
        JSONObject condition = new JSONObject();
        try {
            condition.put("deleted","0");
            condition.put("member_id",StringUtil.getString(this,"member_id","0"));
        }catch (Exception e){
            ActivityUtil.alert(this,"组装card查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root = new JSONObject(result);
                    JSONArray data = StringUtil.get_json_array(root,"data");
                    // When data is null, the old items are kept, but the adapter is still
                    // notified.
                    if(data != null){
                        // the full list is fetched again each time, so replace the old items
                        list_item.clear();
                        for(int i=0;i<data.length();i++){
                            JSONObject item = data.getJSONObject(i);
                            list_item.add(item);
                        }
                    }
                    adapter_card.notifyDataSetChanged();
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

            }
        });

    }
}
