/*
 * Manages the member's Alipay payout accounts: it lists them, returns a picked one to the caller,
 * marks one deleted after confirmation, and adds a new one through an overlay form. All three
 * server calls post to the same host with table "alipay". get_alipay queries flist by member_id
 * and refills list_item, while delete_alipay and submit both post a row to fupdate and reload the
 * list on success. list_item is shared with the adapter, so click and delete positions index into
 * it. The list is reloaded on every onResume, and a shared loading panel is shown while any
 * request runs.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.AlipayAdapter;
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

public class ListalipayActivity extends AppCompatActivity {

    private RecyclerView rv_listalipay;
    private AlipayAdapter adapter;
    private Button btn_listalipay;
    private RelativeLayout p_add_alipay;
    private LinearLayout p_addalipay_ll;
    private EditText et_listalipay_alipay,et_listalipay_name;
    private Button btn_listalipay_submit;
    /**
     * Rows from the last successful query, shared with AlipayAdapter and refilled in place before
     * each notifyDataSetChanged.
     */
    private List<JSONObject> list_item=new ArrayList<>();
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listalipay);
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();
        get_alipay();
    }

    //初始化参数
    private void ini_val()
    {
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        // setIgnoreGif(false) lets xUtils play the bundled loading GIF as an animation rather than
        // a still frame.
        ImageOptions imageOptions=new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        rv_listalipay=findViewById(R.id.rv_listalipay);
        btn_listalipay=findViewById(R.id.btn_listalipay);
        adapter=new AlipayAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_item);
        adapter.setIf_click(new AlipayAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                JSONObject row_alipay=list_item.get(position);
                Intent intent=new Intent();
                intent.putExtra("row_alipay",row_alipay.toString());
                // A caller receives the chosen account through result code 1 and "row_alipay" as a
                // JSON string; the screen closes right after.
                setResult(1,intent);
                finish();
            }

            @Override
            public void do_delete(int position) {
                // Deletion waits for the confirm button; the null negative listener just dismisses
                // the dialog.
                new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定删除吗？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Uses the position captured when the delete action fired, not one looked
                        // up again when confirm is pressed.
                        delete_alipay(position);
                    }
                }).setNegativeButton("取消", null).show();
            }
        });
        LinearLayoutManager llm=new LinearLayoutManager(getActivity());
        rv_listalipay.setAdapter(adapter);
        rv_listalipay.setLayoutManager(llm);
        p_add_alipay=findViewById(R.id.p_add_alipay);
        p_addalipay_ll=findViewById(R.id.p_addalipay_ll);
        et_listalipay_alipay=findViewById(R.id.et_listalipay_alipay);
        et_listalipay_name=findViewById(R.id.et_listalipay_name);
        btn_listalipay_submit=findViewById(R.id.btn_listalipay_submit);
    }

    private void ini_action()
    {
        btn_listalipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add form sits in an overlay panel that stays hidden until this button is
                // pressed.
                p_add_alipay.setVisibility(View.VISIBLE);
            }
        });
        p_add_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the area around the form closes the overlay.
                p_add_alipay.setVisibility(View.GONE);
            }
        });
        // The empty listener makes the inner form clickable, so taps inside it are consumed here
        // instead of reaching p_add_alipay and closing the overlay.
        p_addalipay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        btn_listalipay_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private Activity getActivity()
    {
        return this;
    }

    //加载账户信息
    private void get_alipay()
    {
        p_loading.setVisibility(View.VISIBLE);
        String host=this.getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/flist");
        params.addParameter("table","alipay");
        JSONObject condition=new JSONObject();
        try
        {
            // Falls back to member_id "0" when none is stored.
            condition.put("member_id",StringUtil.getString(getActivity(),"member_id","0"));
            condition.put("deleted","0");
        }
        catch (Exception ex)
        {
            Log.e("applog",ex.toString());
            ActivityUtil.alert(ListalipayActivity.this,"组装gift查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog",s);
                try
                {
                    JSONObject root=new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    // Only code 1 counts as success; other codes show the server's msg and leave
                    // the list as it was.
                    if(code==1)
                    {
                        JSONArray data=StringUtil.get_json_array(root,"data");
                        // A success response without a data array shows an alert instead of
                        // clearing the list.
                        if(data==null)
                        {
                            ActivityUtil.alert(getActivity(),"刷新账户信息失败");
                        }
                        else
                        {
                            list_item.clear();
                            for(int i=0;i<data.length();i++)
                            {
                                list_item.add(data.getJSONObject(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }
                catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancel, so the panel is hidden whichever way the
                // request ends.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    //删除账户信息
    private void delete_alipay(int position)
    {
        p_loading.setVisibility(View.VISIBLE);
        String host=this.getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/fupdate");
        params.addParameter("table","alipay");
        JSONObject row=new JSONObject();
        try
        {
            // The row is identified only by the id read from the selected list entry; sending
            // deleted "1" marks it deleted rather than removing it, and the deleted "0" filter in
            // get_alipay then leaves it out.
            row.put("id",StringUtil.get_json_string(list_item.get(position),"id"));
            row.put("deleted","1");
        }
        catch (Exception ex)
        {
            Log.e("applog",ex.toString());
            ActivityUtil.alert(ListalipayActivity.this,"组装row查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("applog","row:"+row.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog",s);
                try
                {
                    JSONObject root=new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    if(code==1)
                    {
                        // Success reloads the whole list from the server instead of removing the
                        // row locally, which keeps list_item in step with the server.
                        get_alipay();
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }
                catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    //新增账户信息
    private void submit()
    {
        String alipay=et_listalipay_alipay.getText().toString();
        String name=et_listalipay_name.getText().toString();
        // Both fields are required; the raw text goes to StringUtil.is_empty with no trimming
        // before the call.
        if(StringUtil.is_empty(alipay)||StringUtil.is_empty(name))
        {
            ActivityUtil.alert(getActivity(),"支付宝账户和姓名不可为空");
            return;
        }
        p_loading.setVisibility(View.VISIBLE);

        String host=this.getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/fupdate");
        params.addParameter("table","alipay");
        JSONObject row=new JSONObject();
        try
        {
            // Unlike the row in delete_alipay, this row carries no id; it ties the new account to
            // the stored member_id, or to "0" when none is stored.
            row.put("member_id",StringUtil.getString(getActivity(),"member_id","0"));
            row.put("name",name);
            row.put("alipay",alipay);
            row.put("deleted","0");
        }
        catch (Exception ex)
        {
            Log.e("applog",ex.toString());
            ActivityUtil.alert(ListalipayActivity.this,"组装gift查询条件失败");
            return;
        }

        params.addParameter("row",row.toString());
        Log.e("applog","row:"+row.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog",s);
                try
                {
                    JSONObject root=new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    if(code==1)
                    {
                        // Closes the form on success; the entered text stays in the fields for the
                        // next time the form opens.
                        p_add_alipay.setVisibility(View.GONE);
                        new AlertDialog.Builder(getActivity()).setTitle("添加账户成功").setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The list refreshes only after the user presses the dialog's
                                // button, not as soon as the add succeeds.
                                get_alipay();
                            }
                        }).show();
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }
                catch (Exception ex)
                {
                    // Parse errors are only logged, and the form stays open with no message.
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
    
}
