/*
 * Form screen that creates or edits a shipping address and posts it to the server. onCreate binds
 * the views and wires the listeners. When the intent carries an address_id of zero or more, it
 * then parses the row_address JSON extra and prefills the form. Touching the region field opens a
 * wheel picker; a pick stores province, city and district in fields and shows them joined by
 * hyphens. submit checks those three fields and the three text inputs, builds a JSON row and posts
 * it; a reply code of 1 closes the screen, and any other code shows the reply message.
 */
package com.rentenix.fsale.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AddaddressActivity extends AppCompatActivity
{
    private EditText et_province;
    private EditText et_address;
    private EditText et_name;
    private EditText et_mobile;
    private Button btn_addaddress;
    private AddressPicker picker;
    /**
     * Set only by get_province or ini_view. The text of et_province is never read back, so only
     * these three fields carry the region to the server.
     */
    private String province;
    private String city;
    private String district;


    /* 接收 地址信息的变量 */
    private int id;
    /**
     * Parsed from the row_address extra. submit stops with an alert when id is zero or more but
     * this is still null, which is the state left by a failed parse.
     */
    private JSONObject row_address;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        id=1;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaddress);
        ini_val();
        ini_action();

        /* 判断是否存储了地址信息，如果是，则接收显示
         * */
        id=getIntent().getIntExtra("address_id",-1);
        if(id>=0){
            String res=getIntent().getStringExtra("row_address");
            try {
                // A missing or malformed extra throws here. The catch only logs, leaving
                // row_address null so that submit reports the failure later.
                row_address=new JSONObject(res);
                ini_view();
            }catch (Exception e){Log.e("applog","解析row_address失败");}
        }
    }

    private void ini_val(){
        et_province=findViewById(R.id.et_province);
        et_address=findViewById(R.id.et_address);
        et_name=findViewById(R.id.et_name);
        et_mobile=findViewById(R.id.et_mobile);
        btn_addaddress=findViewById(R.id.btn_addaddress);
        picker=new AddressPicker(this);
    }

    private void ini_action(){
        et_province.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                show_picker();
                // The listener fires for every touch event, not just a tap. Returning false leaves
                // the event to the EditText's own handling.
                return false;
            }
        });

        btn_addaddress.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submit();
            }
        });


        picker.setAddressMode(0);
        picker.setOnAddressPickedListener(new OnAddressPickedListener()
        {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Only the three display names are passed on; the entity objects are not kept.
                get_province(province.getName(), city.getName(), county.getName());
            }
        });
    }

    private void show_picker(){
        Log.e("applog","show_picker");
        picker.show();
    }

    private void get_province(String province,String city,String district){
        this.province=province;
        this.city=city;
        this.district=district;
        // For example, picking Zhejiang, Hangzhou and Xihu shows "Zhejiang-Hangzhou-Xihu" in the
        // field.
        et_province.setText(province+"-"+city+"-"+district);
    }

    private void submit(){
        // Checks run in form order and stop at the first failure, so each tap shows at most one
        // alert.
        if(StringUtil.is_empty(province)||StringUtil.is_empty(city)||StringUtil.is_empty(district)){
            ActivityUtil.alert(this,"请选择区域");
            return;
        }
        if(StringUtil.is_empty(et_address.getText().toString())){
            ActivityUtil.alert(this,"请输入详细地址");
            return;
        }
        if(StringUtil.is_empty(et_name.getText().toString())){
            ActivityUtil.alert(this,"请输入收件人");
            return;
        }
        if(StringUtil.is_empty(et_mobile.getText().toString())){
            ActivityUtil.alert(this,"请输入联系电话");
            return;
        }

        // Edit mode needs the parsed original row; this stops submission when the extra could not
        // be parsed.
        if(id>=0){
            if(row_address==null){
                ActivityUtil.alert(this,"解析地址信息失败");
                return;
            }
        }

        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/fupdate");
        params.addParameter("table","address");
        params.addParameter("action","add_address");
        JSONObject condition=new JSONObject();
        try {
            // Only a positive id is written, so with an id of 0 or -1 the row goes out with no id
            // key.
            if(id>0)condition.put("id",id);
            condition.put("member_id", StringUtil.getString(this,"member_id","0"));
            condition.put("province",province);
            condition.put("city",city);
            condition.put("district",district);
            condition.put("address",et_address.getText().toString());
            condition.put("name",et_name.getText().toString());
            condition.put("mobile",et_mobile.getText().toString());
            condition.put("deleted","0");
        }catch (Exception e){
            ActivityUtil.alert(this,"组装card失败");
            return;
        }
        // The whole row travels as one JSON string in the row parameter, next to the table and
        // action parameters that name its target.
        params.addParameter("row",condition.toString());
        Log.e("applog","condition:"+condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("applog",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    // Only code 1 counts as success: the screen closes without a message. Any
                    // other code shows msg from the reply.
                    if(code==1){
                        finish();
                    }else{
                        ActivityUtil.alert(AddaddressActivity.this,msg);
                    }
                }catch (Exception ex){
                    Log.e("applog","json解析失败，错误："+ex.toString());
                    ActivityUtil.alert(AddaddressActivity.this,"提交失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("applog",ex.toString());
                ActivityUtil.alert(AddaddressActivity.this,"提交失败");
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {

            }
        });
    }

    private void ini_view(){
        // Fills the same province, city and district fields that the picker sets, so an edited
        // address can be resubmitted without reopening the picker.
        if(row_address!=null){
            province=StringUtil.get_json_string(row_address,"province");
            city=StringUtil.get_json_string(row_address,"city");
            district=StringUtil.get_json_string(row_address,"district");
            String address=StringUtil.get_json_string(row_address,"address");
            String name=StringUtil.get_json_string(row_address,"name");
            String mobile=StringUtil.get_json_string(row_address,"mobile");
            et_province.setText(province+"-"+city+"-"+district);
            et_address.setText(address);
            et_name.setText(name);
            et_mobile.setText(mobile);
        }
    }
}
