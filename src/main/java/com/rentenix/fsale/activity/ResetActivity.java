/*
 * Password-reset screen. It requests an SMS code for the entered mobile, then posts username, new
 * password, mobile, code and channel pid to the do_reset endpoint. The countdown timer, the guard
 * on vcode_mobile and the server reply handling follow the same pattern as registration. There are
 * no identity or invitation-code fields and no QR scanning.
 */
package com.rentenix.fsale.activity;

import static com.rentenix.fsale.util.StringUtil.get_json_int;
import static com.rentenix.fsale.util.StringUtil.get_json_object;
import static com.rentenix.fsale.util.StringUtil.get_json_string;
import static com.rentenix.fsale.util.StringUtil.is_empty;
import static com.rentenix.fsale.util.StringUtil.is_int;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

//重设密码
public class ResetActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private EditText et_login_mobile; //手机号
    private TextView tv_reg_vcode; //手机验证码
    private EditText et_login_vcode;
    private EditText et_login_username; //用户名
    private EditText et_login_password; //用户密码
    private Button btn_login_submit;

    /**
     * Filled from the numeric channel in onResume; otherwise 0 is sent.
     */
    private int pid=0;
    /**
     * Number that the last successful code request was for; submit compares it with the mobile
     * field.
     */
    private String vcode_mobile="";
    /**
     * Countdown seconds; the request label accepts taps only at 0.
     */
    private int time=0;
    private Timer timer = new Timer();
    /**
     * Ticks every second on the timer thread and posts the decrement and the label refresh to the
     * UI thread.
     */
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Never goes below 0.
                    if(time>0)time--;
                    ini_time();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        ini_val();
        ini_action();
        // Starts one second after creation; cancelled in onDestroy.
        timer.schedule(task,1000,1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a non-empty numeric channel replaces pid; anything else keeps the current value.
        String channel = ChannelReaderUtil.getChannel(this);
        if(!is_empty(channel)&&is_int(channel))pid=Integer.parseInt(channel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tasks being posted to the finished activity.
        timer.cancel();
    }
    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .build();
        // The GIF stays animated because GIF handling is not ignored.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);

        et_login_mobile = findViewById(R.id.et_login_mobile);
        tv_reg_vcode = findViewById(R.id.tv_reg_vcode);
        et_login_vcode = findViewById(R.id.et_login_vcode);
        et_login_username = findViewById(R.id.et_login_username);
        et_login_password = findViewById(R.id.et_login_password);
        btn_login_submit = findViewById(R.id.btn_login_submit);
    }
    private void ini_action(){
        tv_reg_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prevents a second request until the 61-second countdown ends.
                if(time==0){
                    get_vcode();
                }
            }
        });
        btn_login_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private Activity getActivity(){
        return this;
    }
    /**
     * Label reads e.g. "42S" in black while counting and the request text in teal when idle.
     */
    private void ini_time(){
        if(time>0){
            tv_reg_vcode.setText(time+"S");
            tv_reg_vcode.setTextColor(getColor(R.color.black));
        }else{
            tv_reg_vcode.setText("获取验证码");
            tv_reg_vcode.setTextColor(getColor(R.color.teal_200));
        }
    }
    /**
     * Sends the mobile number to get_vcode. A code 1 reply records the number and starts the
     * countdown; otherwise the server msg is shown.
     */
    private void get_vcode(){
        String mobile=et_login_mobile.getText().toString();
        if(is_empty(mobile)){
            ActivityUtil.alert(getActivity(),"手机号不可为空");
            return;
        }
        String dateStr = "yyyy-MM-dd HH:mm:ss";//设置日期格式
        SimpleDateFormat df = new SimpleDateFormat(dateStr);

        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/get_vcode");
        params.addParameter("mobile", mobile);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JSONObject obj= null;
                try {
                    obj = new JSONObject(result);
                    int code=get_json_int(obj,"code");
                    String msg=get_json_string(obj,"msg");
                    if(code==1){
                        // Uses the mobile captured before the request, not the current field text.
                        vcode_mobile=mobile;
                        // Shows "61S" immediately, then reaches 0 after 61 timer ticks.
                        time=61;
                        ini_time();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    // Unparseable replies are only logged.
                    Log.e("app_log","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("app_log",ex.toString());
                ActivityUtil.alert(getActivity(),"获取验证码失败");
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
     * Checks are done in order and the first failure alerts and returns. Only after all of them
     * pass is the reset posted.
     */
    private void submit(){
        String username=et_login_username.getText().toString();
        String password=et_login_password.getText().toString();
        String mobile=et_login_mobile.getText().toString();
        String input_vcode=et_login_vcode.getText().toString();

        if(is_empty(username)||is_empty(password)){
            ActivityUtil.alert(getActivity(),"用户名和新密码不可为空");
            return;
        }
        if(is_empty(mobile)){
            ActivityUtil.alert(getActivity(),"请输入手机号");
            return;
        }
        if(is_empty(input_vcode)){
            ActivityUtil.alert(getActivity(),"请输入短信验证码");
            return;
        }
        if(is_empty(vcode_mobile)){
            ActivityUtil.alert(getActivity(),"请获取验证码");
            return;
        }
        // The code must belong to the number now in the field; changing the number after
        // requesting a code blocks submission.
        if(!mobile.equals(vcode_mobile)){
            ActivityUtil.alert(getActivity(),"请勿获取验证码后修改手机号码");
            return;
        }
        String dateStr = "yyyy-MM-dd HH:mm:ss";//设置日期格式
        SimpleDateFormat df = new SimpleDateFormat(dateStr);

        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/do_reset");
        params.addParameter("username", username);
        params.addParameter("password", password);
        params.addParameter("mobile", mobile);
        params.addParameter("vcode", input_vcode);
        // Channel pid goes along with the reset, 0 if none was read.
        params.addParameter("pid", pid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("app_log",result);
                JSONObject obj= null;
                try {
                    obj = new JSONObject(result);
                    int code=get_json_int(obj,"code");
                    String msg=get_json_string(obj,"msg");
                    get_json_object(obj,"data");
                    // Code 1 means success: the msg is shown in a dialog whose button closes the
                    // screen.
                    if(code==1){
                        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage(msg)
                                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        ResetActivity.this.finish();
                                    }
                                });
                        builder.show();
                    }else{
                        // Any other code keeps the screen open and shows the server msg.
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    Log.e("app_log","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("app_log",ex.toString());
                // Transport or server errors are logged, and the user sees a generic failure
                // alert.
                ActivityUtil.alert(getActivity(),"提交失败");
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
