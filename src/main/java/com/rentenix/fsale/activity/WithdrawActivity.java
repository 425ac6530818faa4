/*
 * Lets the member turn points (integral) into a withdrawal paid to either an Alipay account or a
 * bank card. Each onResume fetches the config, and on success chains into fetching the member
 * record. ini_view shows the balance, fee and net amount only once both row_config and row_member
 * are set, and submit refuses to run until then. The target account is picked in a list screen
 * whose result arrives in onActivityResult, and picking one kind clears the other. submit checks
 * the input against the member's balance and posts a withdraw row with state 0.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class WithdrawActivity extends AppCompatActivity {
    private LinearLayout p_withdraw_list,p_withdraw_alipay,p_withdraw_card;
    private TextView tv_withdraw_alipay,tv_withdraw_card;
    private EditText et_withdraw_integral;
    private TextView tv_withdraw_integral,tv_withdraw_charge,tv_withdraw_money;
    private Button btn_withdraw_submit;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    /**
     * After a pick, at most one of row_alipay and row_card is non-null. row_config and row_member
     * stay null until get_config and get_member store their replies.
     */
    private JSONObject row_alipay,row_card,row_config,row_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        Typeface typeface=FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_withdraw),typeface);
        ini_val();
        ini_action();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so config and balance are fetched again each
        // time the user comes back from a picker or list screen.
        get_config();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 is the Alipay picker and 12 the card picker. Result code 1 is expected to
        // carry the chosen row as a JSON string extra.
        if(requestCode==11&&resultCode==1){
            String r=data.getExtras().getString("row_alipay");
            if(r!=null&&!r.equals("")) {
                //获取支付宝账号，显示出来
                try {
                    row_alipay = new JSONObject(r);
                    // Choosing Alipay drops any card, and both labels are refreshed so the card
                    // label falls back to its default text.
                    row_card=null;
                    ini_alipay();
                    ini_card();
                }catch(Exception ex) {
                    Log.e("fsale",ex.toString());
                }
            }
        }
        if(requestCode==12&&resultCode==1){
            String r=data.getExtras().getString("row_card");
            if(r!=null&&!r.equals("")) {
                //获取银行卡账号，显示出来
                try {
                    row_card = new JSONObject(r);
                    // This mirrors the Alipay branch: choosing a card drops the Alipay row and
                    // resets its label.
                    row_alipay=null;
                    ini_card();
                    ini_alipay();
                }catch(Exception ex) {
                    Log.e("fsale",ex.toString());
                }
            }
        }
    }

    private void ini_alipay(){
        if(row_alipay==null){
            tv_withdraw_alipay.setText("支付宝");
        }else{
            try{
                String alipay=StringUtil.get_json_string(row_alipay,"alipay");
                String name=StringUtil.get_json_string(row_alipay,"name");
                // Shown as account followed by the holder name in brackets.
                tv_withdraw_alipay.setText(alipay+"("+name+")");
            }catch(Exception ex){
                Log.e("fsale",ex.toString());
            }
        }
    }
    private void ini_card(){
        if(row_card==null){
            tv_withdraw_card.setText("银行卡");
        }else{
            try{
                String bank_name=StringUtil.get_json_string(row_card,"bank_name");
                String card_no=StringUtil.get_json_string(row_card,"card_no");
                String name=StringUtil.get_json_string(row_card,"name");
                // Shown as holder name, then bank name and card number in brackets, as
                // name(bank:number).
                tv_withdraw_card.setText(name+"("+bank_name+":"+card_no+")");
            }catch(Exception ex){
                Log.e("fsale",ex.toString());
            }
        }
    }

    private void ini_val(){
        p_withdraw_list=findViewById(R.id.p_withdraw_list);
        p_withdraw_alipay=findViewById(R.id.p_withdraw_alipay);
        tv_withdraw_alipay=findViewById(R.id.tv_withdraw_alipay);
        p_withdraw_card=findViewById(R.id.p_withdraw_card);
        tv_withdraw_card=findViewById(R.id.tv_withdraw_card);
        et_withdraw_integral=findViewById(R.id.et_withdraw_integral);
        tv_withdraw_integral=findViewById(R.id.tv_withdraw_integral);
        tv_withdraw_charge=findViewById(R.id.tv_withdraw_charge);
        tv_withdraw_money=findViewById(R.id.tv_withdraw_money);
        btn_withdraw_submit=findViewById(R.id.btn_withdraw_submit);
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
    }
    private void ini_action(){
        p_withdraw_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ListalipayActivity.class);
                startActivityForResult(intent,11);
            }
        });
        p_withdraw_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ListcardActivity.class);
                startActivityForResult(intent,12);
            }
        });
        p_withdraw_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),ListwithdrawActivity.class);
                startActivityForResult(intent,11);
            }
        });
        btn_withdraw_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        et_withdraw_integral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes fee and net amount on each keystroke. ini_view returns at once until
                // both config and member are loaded.
                ini_view();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submit(){
        // Checks run in order: loaded data, a chosen target, numeric input, then balance. The
        // first one that fails shows an alert and stops.
        if(row_config==null||row_member==null){
            ActivityUtil.alert(getActivity(),"未获取配置和用户信息，请重试");
            return;
        }
        if(row_alipay==null&&row_card==null){
            ActivityUtil.alert(getActivity(),"请选择提现支付宝账户或银行卡");
            return;
        }
        if(!StringUtil.is_double(et_withdraw_integral.getText().toString())){
            ActivityUtil.alert(getActivity(),"请输入提现积分");
            return;
        }
        double input_integral=Double.parseDouble(et_withdraw_integral.getText().toString());
        // The balance comes from the member row as a string, and withdraw_charge is read as a
        // whole-number percent.
        double integral=Double.parseDouble(StringUtil.get_json_string(row_member,"integral"));
        int withdraw_charge=Integer.parseInt(StringUtil.get_json_string(row_config,"withdraw_charge"));
        // For example, input 200 with withdraw_charge 5 gives charge 200*5/100 = 10.0 and money
        // 190.0. input_integral is a double, so the division does not truncate.
        double charge=input_integral*withdraw_charge/100;
        double money=input_integral-charge;
        // Points above the current balance are rejected before anything is sent.
        if(input_integral>integral){
            ActivityUtil.alert(getActivity(),"积分不足");
            return;
        }
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        String url=host+"/Service/fupdate";
        RequestParams params=new RequestParams(url);
        params.addParameter("table","withdraw");
        JSONObject row=new JSONObject();
        try{
            // Each submit gets a fresh random UUID, so pressing twice sends two rows with
            // different order numbers.
            row.put("orderno", UUID.randomUUID().toString());
            // The stored member id is read with "0" as the default passed in.
            row.put("member_id",StringUtil.getString(this,"member_id","0"));
            row.put("integral",input_integral);
            // Money is rounded half-up to 2 places and sent as a string. doubleValue drops
            // trailing zeros, so 190.00 is sent as 190.0.
            row.put("money",""+new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).doubleValue());
            row.put("alipay_orderno","");
            // The target that is not chosen is sent as "0", so the server sees exactly one
            // non-zero account id.
            row.put("alipay_id",row_alipay==null?"0":StringUtil.get_json_string(row_alipay,"id"));
            row.put("card_id",row_card==null?"0":StringUtil.get_json_string(row_card,"id"));
            row.put("transfer_orderno","");
            row.put("fdate",sdf.format(new Date()));
            // New requests start in state 0, not deleted. The transfer and Alipay order numbers
            // are left empty.
            row.put("state",0);
            row.put("deleted",0);
        }catch(Exception ex){
            ActivityUtil.alert(this,"组装withdraw查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("fsale","row:"+row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale",result);
                try {
                    JSONObject jo=new JSONObject(result);
                    int code= StringUtil.get_json_int(jo,"code");
                    String msg=StringUtil.get_json_string(jo,"msg");
                    if(code==1){
                        // On success, a dialog confirms and its button closes this screen. On
                        // failure, the server's msg is shown and the screen stays open.
                        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("提交成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        WithdrawActivity.this.finish();
                                    }
                                })
                                .show();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished hides the spinner after success, error or cancel alike.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
    private void get_config() {
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        String url=host+"/Service/get_config";
        RequestParams params=new RequestParams(url);
        // A 20 second connect timeout applies to this request only.
        params.setConnectTimeout(20000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale","get_config:"+result);
                try {
                    // Only the data object is read, and no code is checked. If data is missing,
                    // get_member is not called and the earlier row_config and row_member stay in
                    // place.
                    JSONObject jo=StringUtil.get_json_object(new JSONObject(result),"data");
                    if(jo!=null){
                        row_config=jo;
                        // Chained so the member request starts only after config has arrived,
                        // since ini_view and submit need both.
                        get_member();
                    }

                } catch (Exception ex) {
                    Log.e("fsale","json解析失败，错误："+ex.toString());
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
    private void get_member() {
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        String url=host+"/Service/flist";
        RequestParams params=new RequestParams(url);
        params.addParameter("table","member");
        JSONObject condition=new JSONObject();
        try{
            // Looks up only an active member (state 1) with the stored id; the first matching row
            // is used.
            condition.put("state","1");
            condition.put("id", StringUtil.getString(this,"member_id","0"));
        }catch(Exception ex){
            ActivityUtil.alert(this,"组装member查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("fsale","condition:"+condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale",result);
                try {
                    JSONObject jo=new JSONObject(result);
                    int code= StringUtil.get_json_int(jo,"code");
                    String msg=StringUtil.get_json_string(jo,"msg");
                    if(code==1){
                        JSONArray data=StringUtil.get_json_array(jo,"data");
                        if(data!=null&&data.length()!=0) {
                            row_member=data.getJSONObject(0);
                            ini_view();
                        }else{
                            // An empty result leaves row_member as it was and tells the user the
                            // refresh failed.
                            ActivityUtil.alert(getActivity(),"刷新用户信息失败");
                        }
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale",ex.toString());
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

    private void ini_view(){
        // Without both rows the fee cannot be computed, so the labels keep their previous text.
        if(row_config==null||row_member==null) return;
        try {
            // An empty or non-numeric field makes parseDouble below throw after the balance is
            // shown. That is caught and logged, so the fee and money labels keep their last
            // values.
            double integral = StringUtil.get_json_float(row_member, "integral");
            tv_withdraw_integral.setText(""+integral);
            double input_integral=Double.parseDouble(et_withdraw_integral.getText().toString());
            if(integral<input_integral){
                ActivityUtil.alert(getActivity(),"积分不足");
                // Resetting the field to "0" fires onTextChanged again, which re-enters ini_view
                // and recomputes fee and money as 0.
                et_withdraw_integral.setText("0");
                return;
            }
            int withdraw_charge=Integer.parseInt(StringUtil.get_json_string(row_config,"withdraw_charge"));
            double charge=input_integral*withdraw_charge/100;
            double money=input_integral-charge;
            // Displays the same rounded values that submit derives; for example, charge 10.0 and
            // money 190.0 for input 200 at 5 percent.
            tv_withdraw_charge.setText(""+new BigDecimal(charge).setScale(2, RoundingMode.HALF_UP).doubleValue());
            tv_withdraw_money.setText(""+new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).doubleValue());



        } catch (Exception ex) {
            Log.e("fsale", ex.toString());
        }
    }

    private Activity getActivity(){
        return this;
    }
}
