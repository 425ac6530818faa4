/*
 * Shows one gift fetched from the server by the "id" intent extra and lets a logged-in member
 * start an exchange order for it. onCreate binds views and adapters, reads the id and posts the
 * query to the flist service. The callback keeps the first returned row in row_gift, and ini_view
 * copies its image lists, name and points into the two RecyclerViews and text views. member_id is
 * reread from stored strings on every onResume, so the button's submit path sees a login made in
 * LoginActivity once the user comes back. A non-empty member_id sends the gift id on to
 * AddgiftorderActivity.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.ImgAdapter;
import com.rentenix.fsale.adapter.ProductimgAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GiftActivity extends AppCompatActivity {

    private RecyclerView rv_gift_imgs;
    private TextView tv_gift_name,tv_gift_stepintegral;
    private RecyclerView rv_gift_detail;
    private ProductimgAdapter adapter_productimg;
    private Button btn_gift_bill;
    /**
     * Image URLs for the horizontal pager; this list is handed to adapter_productimg, and ini_view
     * refills it in place and then notifies the adapter.
     */
    private List<String> list_img=new ArrayList<>();
    /**
     * Detail image URLs, filled the same way and shown vertically through adapter_img.
     */
    private List<String> list_detail=new ArrayList<>();
    /**
     * First row of the gift query result; it stays null until a request succeeds, and ini_view
     * reads it only after it is set.
     */
    private JSONObject row_gift;
    private ImgAdapter adapter_img;
    private String id,member_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);
        Typeface typeface = FontUtil.getTypeface(getApplicationContext());
        View p = findViewById(R.id.p_gift);
        FontUtil.markAsIconContainer(p, typeface);
        // Views and adapters must exist before ini_action attaches them and before any callback
        // calls notifyDataSetChanged.
        ini_val();
        ini_action();
        Intent intent=getIntent();
        // Read before get_gift because both the query condition and the later order intent use
        // this id; if the extra is absent, id stays null.
        id=intent.getStringExtra("id");
        get_gift();
    }
    
    private void ini_member_id()
    {
        member_id=StringUtil.getString(getActivity(),"member_id","");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread here rather than only in onCreate, so that returning from the login screen picks
        // up the new value before the button is pressed.
        ini_member_id();
    }

    private void ini_val()
    {
        rv_gift_imgs=findViewById(R.id.rv_gift_imgs);
        tv_gift_name=findViewById(R.id.tv_gift_name);
        tv_gift_stepintegral=findViewById(R.id.tv_gift_stepintegral);
        rv_gift_detail=findViewById(R.id.rv_gift_detail);
        btn_gift_bill=findViewById(R.id.btn_gift_bill);
        adapter_productimg=new ProductimgAdapter();
        adapter_img=new ImgAdapter();
        adapter_productimg.setContext(getActivity());
        adapter_productimg.setList_item(list_img);

        adapter_img.setContext(getActivity());
        adapter_img.setList_item(list_detail);
    }

    //初始化事件监听
    private void ini_action()
    {
        LinearLayoutManager llm1=new LinearLayoutManager(getActivity());
        llm1.setOrientation(RecyclerView.HORIZONTAL);
        rv_gift_imgs.setLayoutManager(llm1);
        rv_gift_imgs.setAdapter(adapter_productimg);
        // Makes the horizontal image list snap to one item per swipe, like a pager.
        PagerSnapHelper snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_gift_imgs);

        LinearLayoutManager llm2=new LinearLayoutManager(getActivity());
        rv_gift_detail.setLayoutManager(llm2);
        rv_gift_detail.setAdapter(adapter_img);

        btn_gift_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    //兑换礼品，未登录时提示登录
    private void submit()
    {
        // An empty or unset member_id counts as logged out; the dialog's positive button opens the
        // login screen and the negative one only dismisses.
        if(StringUtil.is_empty(member_id))
        {
            new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("请登陆").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Intent intent=new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
            // Stops here so that no order screen opens while the user is logged out.
            return;
        }
        add_order();
    }

    //添加订单
    private void add_order()
    {
        try
        {
            Intent intent=new Intent(getActivity(),AddgiftorderActivity.class);
            // The order screen receives only the gift id, not row_gift, so it can open even if the
            // detail request failed.
            intent.putExtra("gift_id",id);
            startActivity(intent);
        }
        catch (Exception ex)
        {
            Log.e("applog",ex.toString());
        }
    }

    private Activity getActivity()
    {
        return this;
    }

    //加载产品信息
    private void get_gift()
    {
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String host=this.getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/flist");
        params.addParameter("table","gift");
        JSONObject condition=new JSONObject();
        try
        {
            condition.put("id",id);
            // The deleted "0" filter limits the query to rows that are not marked deleted.
            condition.put("deleted","0");

        }
        catch (Exception ex)
        {
            ActivityUtil.alert(GiftActivity.this,"组装card失败");
            return;
        }
        // The condition is sent as a JSON string, for example {"id":"12","deleted":"0"} for gift
        // 12.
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
                    JSONArray data=StringUtil.get_json_array(root,"data");
                    // Only code 1 counts as success, and any other code shows the server's msg; a
                    // missing or empty data array shows a failure alert and leaves the view blank.
                    if(code==1)
                    {
                        if(data!=null)
                        {
                            if(data.length()==0)
                            {
                                ActivityUtil.alert(getActivity(),"查询产品信息失败");
                            }
                            else
                            {
                                // Only the first row is used even if more than one matches.
                                row_gift=data.getJSONObject(0);
                                ini_view();
                            }
                        }
                        else
                        {
                            ActivityUtil.alert(getActivity(),"解析产品信息失败");
                        }
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }
                catch (Exception ex)
                {
                    // Parse errors are only logged, so the user sees no message.
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Network errors are likewise only logged.
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //初始化图形界面
    private void ini_view()
    {
        JSONArray rows_img=StringUtil.get_json_array(row_gift,"list_img");
        // When list_img is missing, the old list stays as it was; the adapter is still notified
        // below.
        if(rows_img!=null)
        {
            list_img.clear();
            try
            {
                for(int i=0;i<rows_img.length();i++)
                {
                    list_img.add(rows_img.getString(i));
                    Log.e("applog","item_img:"+rows_img.getString(i));
                }
            }
            catch (Exception ex)
            {
                // If an element fails getString, the URLs added before it stay and the rest are
                // dropped.
                Log.e("applog",ex.toString());
            }
        }
        adapter_productimg.notifyDataSetChanged();

        JSONArray rows_detail=StringUtil.get_json_array(row_gift,"list_detail");
        if(rows_detail!=null)
        {
            list_detail.clear();
            try
            {
                for(int i=0;i<rows_detail.length();i++)
                {
                    list_detail.add(rows_detail.getString(i));
                }
            }
            catch (Exception ex)
            {
                Log.e("applog",ex.toString());
            }
        }
        adapter_img.notifyDataSetChanged();

        String name=StringUtil.get_json_string(row_gift,"name");
        String stepintegral=StringUtil.get_json_string(row_gift,"stepintegral");
        tv_gift_name.setText(name);
        // Both texts come straight from the row, with no formatting of the points value here.
        tv_gift_stepintegral.setText(stepintegral);
    }

}
