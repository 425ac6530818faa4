/*
 * Places a points-redemption order for one gift item whose id arrives as the gift_id Intent extra.
 * After binding views and click handlers, it posts a gift query to the flist service. On success
 * it stores the first returned row, renders name, image, unit points and order total, and only
 * then fetches the member row to show the member's point balance. The address box opens an address
 * list, and the chosen row comes back through onActivityResult as JSON. Quantity buttons rescale
 * the total, and submit checks address, member, total and balance before posting the order row to
 * fupdate.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * row_gift, row_member and row_address start null and are filled by the gift query, the member
 * query and the address picker; submit refuses to send until address and member are set.
 */
public class AddgiftorderActivity extends AppCompatActivity {

    private RelativeLayout p_loading;
    private ImageView iv_loading;
    /**
     * Read once in onCreate; sent both as the id condition of the gift query and as gift_id in the
     * order row.
     */
    private String gift_id;
    private TextView tv_pickaddress,tv_province,tv_address,tv_address_name;//收货地址：选择提示，省市区，具体地址，联系人及电话
    private TextView tv_member_integral,tv_order_integral;//会员积分；订单积分
    private EditText et_fnote;//备注；
    private Button btn_addgiftorder;//立即兑换
    private JSONObject row_address;//保存选择的收货地址
    private JSONObject row_member;//保存当前用户信息
    private JSONObject row_gift; //保存当前积分商品信息
    private ImageView iv_addgiftorder_img;//积分商品图片
    private TextView tv_addgiftorder_gift_name;//积分商品名称
    private TextView tv_addgiftorder_gift_price;//积分商品单价
    private TextView tv_addgiftorder_reduce;//积分商品减少
    private TextView tv_addgiftorder_number;//积分商品数量
    private TextView tv_addgiftorder_add;//积分商品增加
    /**
     * Never drops below 1 through the reduce button; the add button has no ceiling.
     */
    private int qty=1;//当前商品数量
    /**
     * Rebuilt from zero on every ini_view call and compared against the member balance in submit;
     * it stays zero until the gift query succeeds.
     */
    private BigDecimal total=new BigDecimal(0);//总积分=qty*商品单价
    private LinearLayout p_addgiftorder_address;//可以被点击的地址框
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addgiftorder);
        Typeface typeface = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_addgiftorder), typeface);
        //接收传递过来的积分商品ID参数gift_id
        gift_id = getIntent().getStringExtra("gift_id");
        if(StringUtil.is_empty(gift_id))ActivityUtil.alert_and_return(getActivity(),"积分商品ID不可为空");
        // Views must be bound before listeners are attached and before ini_address touches the
        // address TextViews; the gift query goes last because its callback writes into those
        // views.
        ini_val();
        ini_action();
        ini_address();//修改显示界面信息
        get_gift();//获取积分商品信息
    }
    //判定row_address是否为空，如果为空则显示“选择收货地址”，否则显示所获取的信息
    private void ini_address(){
        if(row_address==null){
            tv_province.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
            tv_address_name.setVisibility(View.GONE);
            tv_pickaddress.setVisibility(View.VISIBLE);
        }else{
            tv_province.setVisibility(View.VISIBLE);
            tv_address.setVisibility(View.VISIBLE);
            tv_address_name.setVisibility(View.VISIBLE);
            tv_pickaddress.setVisibility(View.GONE);
            String address_province = StringUtil.get_json_string(row_address, "province");
            String address_city = StringUtil.get_json_string(row_address, "city");
            String address_district = StringUtil.get_json_string(row_address, "district");
            String address_address = StringUtil.get_json_string(row_address, "address");
            String address_name = StringUtil.get_json_string(row_address, "name");
            String address_mobile = StringUtil.get_json_string(row_address, "mobile");
            // Example: province A, city B and district C show as A-B-C, and name and mobile are
            // joined by a colon on the third line.
            tv_province.setText(address_province+"-"+address_city+"-"+address_district);
            tv_address.setText(address_address);
            tv_address_name.setText(address_name+":"+address_mobile);

        }
    }
    //返回当前Activity；
    private Activity getActivity() {
        return this;
    }
    //初始化变量
    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // setIgnoreGif(false) keeps the animation, so the loading gif from assets plays inside the
        // overlay.
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        p_addgiftorder_address= findViewById(R.id.p_addgiftorder_address);
        tv_pickaddress = findViewById(R.id.tv_pickaddress);
        tv_province= findViewById(R.id.tv_province);
        tv_address= findViewById(R.id.tv_address);
        tv_address_name= findViewById(R.id.tv_address_name);
        tv_member_integral= findViewById(R.id.tv_member_integral);
        tv_order_integral= findViewById(R.id.tv_order_integral);
        et_fnote= findViewById(R.id.et_fnote);
        btn_addgiftorder= findViewById(R.id.btn_addgiftorder);
        iv_addgiftorder_img= findViewById(R.id.iv_addgiftorder_img);
        tv_addgiftorder_gift_name= findViewById(R.id.tv_addgiftorder_gift_name);
        tv_addgiftorder_gift_price= findViewById(R.id.tv_addgiftorder_gift_price);
        tv_addgiftorder_reduce= findViewById(R.id.tv_addgiftorder_reduce);
        tv_addgiftorder_number= findViewById(R.id.tv_addgiftorder_number);
        tv_addgiftorder_add= findViewById(R.id.tv_addgiftorder_add);
    }
    //减少物品数量
    private void do_reduce(){
        // A reduce click at qty 1 leaves it unchanged but still refreshes the view.
        if(qty>1){
            qty--;
        }
        ini_view();
    }
    private void do_add(){
        // Each click adds one and re-renders, so the order total follows qty immediately.
        qty++;
        ini_view();
    }
    private void ini_gift(){
    }
    //显示积分商品信息并计算总积分
    private void ini_view(){
        // Quantity clicks before the gift query returns land here and only raise an alert, though
        // qty has already been changed by the caller.
        if(row_gift==null){
            ActivityUtil.alert(getActivity(),"积分商品信息为空，请返回后重试");
            return;
        }
        // Reset first so repeated calls recompute from unit price and qty instead of accumulating
        // onto the previous total.
        total=new BigDecimal(0);
        String str_price=StringUtil.get_json_string(row_gift,"stepintegral");
        String name = StringUtil.get_json_string(row_gift,"name");
        String img = StringUtil.get_json_string(row_gift,"img");
        x.image().bind(iv_addgiftorder_img,getResources().getString(R.string.host_image)+img);
        tv_addgiftorder_gift_name.setText(name);
        // stepintegral holds the unit cost in points and must be a decimal string for BigDecimal
        // to parse.
        BigDecimal price = new BigDecimal(str_price);
        tv_addgiftorder_gift_price.setText(price+"");
        // Example: unit price 12.5 and qty 2 give a total of 25.0, shown as 25.00 after scaling to
        // two places with half-up rounding; the unscaled total is what submit compares and sends.
        total = total.add(price.multiply(new BigDecimal(qty)));
        Log.e("fsale_debug","str_price:"+price+";qty:"+qty+";total:"+total);
        tv_order_integral.setText(total.setScale(2, RoundingMode.HALF_UP).toString());
        tv_addgiftorder_number.setText(qty+"");
    }
    //积分商品详情页操作逻辑
    private void ini_action(){
        //设置地址信息的点击
        p_addgiftorder_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ListaddressActivity.class);
                // Request code 11 is matched in onActivityResult to pick up the chosen address.
                startActivityForResult(intent, 11);
            }
        });
        //立即兑换按钮点击
        btn_addgiftorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        //减少商品数量
        tv_addgiftorder_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                do_reduce();
            }
        });
        //增加商品数量
        tv_addgiftorder_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                do_add();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11 with result code 1 counts as a selection; any other result leaves the
        // current address untouched.
        if(requestCode == 11 && resultCode ==1){
            String res = data.getExtras().getString("row_address");
            // An empty or missing extra is ignored, and JSON that fails to parse is only logged,
            // so the previously shown address stays.
            if(res!=null&&!res.equals("")){
                try{
                    row_address = new JSONObject(res);
                    ini_address();
                }catch(Exception ex){
                    Log.e("fsale_debug",ex.toString());
                }
            }
        }
    }
    //获取积分商品详情信息
    private void get_gift(){
        // The overlay is shown for the request and hidden in onFinished, which the library calls
        // after success, error or cancel.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "gift");
        params.addParameter("action","get_gift");
        //组装condition
        JSONObject condition = new JSONObject();
        try {
            condition.put("id",gift_id);
            condition.put("state","1");
        } catch (Exception ex) {
            Log.e("fsale_debug", ex.toString());
            ActivityUtil.alert(this, "组装gift查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_debug", "condition:" + condition.toString());
        // Response envelope: code 1 means success and data holds the matching rows; any other code
        // shows msg to the user.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_debug", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if(code==1){
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if(data==null||data.length()==0)ActivityUtil.alert(getActivity(),  "刷新商品信息失败");
                        else{
                            // Only the first row is used, and the member lookup starts after the
                            // gift is rendered, so row_member is filled only when the gift query
                            // succeeded.
                            row_gift = data.getJSONObject(0);
                            Log.e("fsale_debug",row_gift.toString());
                            ini_view();
                            get_member();
                        }
                    }else ActivityUtil.alert(getActivity(),  msg);
                } catch (Exception ex) {
                    Log.e("fsale_debug", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged; row_gift stays null and get_member never runs,
                // so submit stops at the missing member row.
                Log.e("fsale_debug",ex.toString());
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
    //获取用户信息
    private void get_member(){
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "member");
        params.addParameter("action","refresh_member");
        //组装condition
        JSONObject condition = new JSONObject();
        try {
            condition.put("state","1");
            // The member id comes from a value stored under member_id through StringUtil, with "0"
            // as the fallback.
            condition.put("id",StringUtil.getString(this,"member_id","0"));
        } catch (Exception ex) {
            ActivityUtil.alert(this, "组装member查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_debug", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_debug", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if(code==1){
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if(data==null||data.length()==0)ActivityUtil.alert(getActivity(),  "刷新用户信息失败");
                        else{
                            // The first returned row becomes row_member, which submit needs for
                            // both the balance check and the member_id field.
                            row_member = data.getJSONObject(0);
                            ini_member();
                        }
                    }else ActivityUtil.alert(getActivity(),  msg);
                } catch (Exception ex) {
                    Log.e("fsale_debug", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
    private void ini_member(){
        // The member balance is read from step_integral, while the gift price uses stepintegral
        // without the underscore.
        String stepintegral=StringUtil.get_json_string(row_member,"step_integral");
        tv_member_integral.setText(stepintegral);
    }
    //提交订单
    private void submit(){
        // Checks run in order: address chosen, member loaded, positive total, then sufficient
        // balance; the first failure alerts and stops.
        if(row_address==null){
            ActivityUtil.alert(getActivity(),"请选择收货地址");
            return;
        }
        if(row_member==null){
            ActivityUtil.alert(getActivity(),"获取用户信息失败，请返回后重试");
            return;
        }
        if(total.doubleValue()<=0){
            ActivityUtil.alert(getActivity(),"积分商品信息为空，请返回后重试");
            return;
        }
        // Example: a total of 60 against a balance string of 45 fails here; both sides are
        // compared as double values.
        if(total.doubleValue()>new BigDecimal(StringUtil.get_json_string(row_member,"step_integral")).doubleValue()){
            ActivityUtil.alert(getActivity(),"运动积分不足");
            return;
        }
        // total goes out as the unscaled BigDecimal, address_id comes from the picked address row,
        // and admin_id, deliver_no, state and deleted are sent as fixed initial values.
        JSONObject row_order=new JSONObject();
        try{
            row_order.put("member_id",StringUtil.get_json_int(row_member, "id"));
            row_order.put("stepintegral",StringUtil.get_json_int(row_gift, "stepintegral"));
            row_order.put("gift_id",gift_id);
            row_order.put("qty",qty);
            row_order.put("total",total);
            row_order.put("address_id",StringUtil.get_json_string(row_address, "id"));
            row_order.put("admin_id",0);
            row_order.put("deliver_no","");
            row_order.put("state",0);
            row_order.put("deleted",0);
        }catch (Exception ex) {
            Log.e("fsale_debug", ex.toString());
            ActivityUtil.alert(getActivity(), "组装数据失败:"+ex.toString());
        }
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        // Orders go to the fupdate endpoint with table giftorder and action add_giftorder, unlike
        // the two lookups, which use flist.
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table", "giftorder");
        params.addParameter("action", "add_giftorder");
        params.addParameter("row", row_order.toString());
        Log.e("fsale_debug", "row_order:" + row_order.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_debug", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if(code==1){
                        // finish() runs only when the dialog button is tapped, so the screen stays
                        // until the user acknowledges the submission.
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("提交成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                }).show();
                    }else ActivityUtil.alert(getActivity(),  msg);
                } catch (Exception ex) {
                    Log.e("fsale_debug", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are logged without an alert; the overlay still clears in onFinished, so
                // the button can be pressed again.
                Log.e("fsale_debug",ex.toString());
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
}
