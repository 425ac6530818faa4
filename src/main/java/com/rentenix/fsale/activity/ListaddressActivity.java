/*
 * Lists the member's saved addresses and lets the caller pick one or open an editor. get_address
 * posts an address query filtered by the stored member_id to the flist service and refills
 * rows_address, which the adapter displays. It runs on every onResume, so additions or edits made
 * in AddaddressActivity show up when the user returns. Tapping a row returns it to the calling
 * activity as a JSON string with result code 1 and closes the screen, while the edit action opens
 * AddaddressActivity with that row.
 */
package com.rentenix.fsale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.AddressAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.ListviewDecoration;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ListaddressActivity extends AppCompatActivity {
    private RecyclerView rv_address;
    private Button btn_listaddress;//添加新地址的按钮
    private AddressAdapter adapter;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    //地址列表
    private List<JSONObject> rows_address=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listaddress);
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        get_address();
    }

    //初始化
    private void ini_val()
    {
        rv_address=findViewById(R.id.rv_address);
        btn_listaddress=findViewById(R.id.btn_listaddress);
        adapter=new AddressAdapter();
        adapter.setList_item(rows_address);
        adapter.setContext(this);
        adapter.setIf_click(new AddressAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                // position comes from the adapter and indexes rows_address directly.
                JSONObject row_address=rows_address.get(position);
                Intent intent=new Intent();
                intent.putExtra("row_address",row_address.toString());
                // A caller that launched this screen for a result receives result code 1 and the
                // "row_address" extra; the row travels as a JSON string, not as an object.
                setResult(1,intent);
                finish();
            }

            @Override
            public void do_edit(int position) {
                JSONObject row_address=rows_address.get(position);
                // The id is sent as an int alongside the full row, so the editor gets both the key
                // and the current values.
                int address_id= StringUtil.get_json_int(row_address,"id");
                Intent intent=new Intent(ListaddressActivity.this,AddaddressActivity.class);
                intent.putExtra("address_id",address_id);
                intent.putExtra("row_address",row_address.toString());
                startActivity(intent);
            }
        });
        LinearLayoutManager llm=new LinearLayoutManager(this);
        rv_address.setLayoutManager(llm);
        ListviewDecoration listviewDecoration = new ListviewDecoration(20);
        rv_address.addItemDecoration(listviewDecoration);
        rv_address.setAdapter(adapter);
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
    }

    //初始化事件监听器
    private void ini_action()
    {
        //添加新地址的按钮点击事件
        btn_listaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳入添加地址界面
                Intent intent=new Intent(ListaddressActivity.this,AddaddressActivity.class);
                // A new-address launch carries no extras, unlike the edit path.
                startActivity(intent);
            }
        });
    }

    //加载地址信息
    private void get_address()
    {
        // Shown before the request; onFinished hides it again after success, error or cancel.
        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table", "address");
        JSONObject condition = new JSONObject();
        try {
            condition.put("deleted", "0");
            // With no stored member_id, the query uses "0".
            condition.put("member_id", StringUtil.getString(this,"member_id","0"));
        } catch (Exception e) {
            ActivityUtil.alert(this, "组装address查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog","condition:"+condition.toString());

        //异步提交请求，在回调中处理结果
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override//成功回调
            public void onSuccess(String s) {
                Log.e("applog",s);
                JSONObject root = null;
                try {
                    root = new JSONObject(s);
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    // Unlike the other screens, the response code is not checked here; any
                    // response with a data array replaces the list, and a missing data array
                    // leaves the previous list shown.
                    if (data != null) {
                        rows_address.clear();
                        for (int i = 0; i < data.length(); i++) {
                            rows_address.add(data.getJSONObject(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Parse failures are only logged and leave the list unchanged.
                    Log.e("applog", "json解析失败，错误：" + e.toString());
                }
            }
            @Override//错误回调
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }
            @Override//取消回调
            public void onCancelled(CancelledException e) {

            }
            @Override//结束回调
            public void onFinished() {
                p_loading.setVisibility(View.GONE);
            }
        });
    }

}
