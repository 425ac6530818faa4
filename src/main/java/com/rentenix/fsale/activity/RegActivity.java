/*
 * Registration screen. It collects account, identity, mobile and invitation-code fields, asks the
 * server to send an SMS code to the mobile, then posts everything to the do_reg endpoint. A
 * one-second timer drives the resend countdown through the shared time field. vcode_mobile ties
 * the later submit to the number the code was sent to. The invitation code can be typed, scanned
 * with the camera (the result returns through onActivityResult with request code 10), or decoded
 * from a gallery image through cropCallback. The channel number read in onResume is sent as pid.
 */
package com.rentenix.fsale.activity;

import static com.rentenix.fsale.util.StringUtil.get_json_int;
import static com.rentenix.fsale.util.StringUtil.get_json_object;
import static com.rentenix.fsale.util.StringUtil.get_json_string;
import static com.rentenix.fsale.util.StringUtil.is_empty;
import static com.rentenix.fsale.util.StringUtil.is_int;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

//注册界面
public class RegActivity extends AppCompatActivity {
    private RelativeLayout p_loading;
    /**
     * Shows the loading GIF that ini_val binds from assets.
     */
    private ImageView iv_loading;
    private EditText et_login_mobile; //手机号
    private TextView tv_reg_vcode; //手机验证码
    private EditText et_login_vcode;
    private EditText et_login_username; //用户名
    private EditText et_login_password; //用户密码
    private Button btn_login_submit;
    private EditText et_login_name; //真实姓名
    private EditText et_login_idcard; //身份证
    /**
     * Filled by hand, by the camera scan in onActivityResult, or by get_img from a gallery image.
     */
    private EditText et_login_code; //邀请码
    private TextView tv_reg_camera; //扫二维码
    private TextView tv_reg_file; //从相册获取二维码

    /**
     * Channel number sent as "pid" on submit; stays 0 unless onResume reads a numeric channel.
     */
    private int pid=0;
    /**
     * Mobile number that the last successful get_vcode request was made for; empty until then.
     * submit refuses to send while it is empty or differs from the mobile field.
     */
    private String vcode_mobile="";
    /**
     * Seconds left before another code may be requested; 0 means the request label is active.
     */
    private int time=0;
    /**
     * Runs task every second from onCreate until onDestroy cancels it.
     */
    private Timer timer = new Timer();
    private TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // TimerTask runs on the timer's own thread, so the countdown and the label update are
            // posted to the UI thread, where views may be touched.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Counts down to 0 and stops there. The label is refreshed on every tick, even
                    // when already idle.
                    if(time>0)time--;
                    ini_time();
                }
            });
        }
    };

    /**
     * Receives the gallery image picked through pick_picture and hands it to get_img for QR
     * decoding.
     */
    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void onPickImage(Uri imageUri) {
            super.onPickImage(imageUri);
            get_img(imageUri);
        }

        @Override
        public void onPermissionDenied(String[] permissions, String message) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void cropConfig(@NonNull ActivityBuilder builder) {
            // Crop settings: a 1:1 oval crop with a requested size of 400x400 and multi-touch
            // enabled.
            builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1);
        }

        @Override
        public void onCropImage(@NonNull Uri imageUri) {
            // A cropped image is only shown as its URI in a toast; it is not decoded.
            Toast.makeText(getActivity(), String.valueOf(imageUri), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        // The two scan labels are drawn with the icon font instead of plain text.
        Typeface iconFont = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.tv_reg_camera), iconFont);
        FontUtil.markAsIconContainer(findViewById(R.id.tv_reg_file), iconFont);
        ini_val();
        ini_action();
        // The first tick comes one second after creation, then one every second.
        timer.schedule(task,1000,1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume. A non-numeric or empty channel leaves pid at its last value,
        // e.g. "25" sets pid to 25, while "abc" keeps 0.
        String channel = ChannelReaderUtil.getChannel(this);
        if(!is_empty(channel)&&is_int(channel))pid=Integer.parseInt(channel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code used when starting the scanner in ini_action.
        if (requestCode == 10) {
            // 处理二维码扫描结果
            if (data != null) {
                //返回的文本内容
                String content = data.getStringExtra("SCAN_RESULT");
                // The scanned text replaces whatever was typed in the code field.
                if(content!=null){
                    Log.e("app_log", content);
                    et_login_code.setText(content);
                }
            }
        } else {
            // Any other request code goes to the image picker, which then calls back into
            // cropCallback.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no more updates are posted after the activity is gone.
        timer.cancel();
    }
    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .build();
        // setIgnoreGif(false) keeps the GIF animated.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);

        et_login_mobile = findViewById(R.id.et_login_mobile);
        tv_reg_vcode = findViewById(R.id.tv_reg_vcode);
        et_login_vcode = findViewById(R.id.et_login_vcode);
        et_login_username = findViewById(R.id.et_login_username);
        et_login_password = findViewById(R.id.et_login_password);
        btn_login_submit = findViewById(R.id.btn_login_submit);
        et_login_name = findViewById(R.id.et_login_name);
        et_login_idcard = findViewById(R.id.et_login_idcard);
        et_login_code = findViewById(R.id.et_login_code);
        tv_reg_camera = findViewById(R.id.tv_reg_camera);
        tv_reg_file = findViewById(R.id.tv_reg_file);
    }
    private void ini_action(){
        tv_reg_vcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while the countdown runs, so a code can be requested at most
                // once per countdown.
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
        tv_reg_camera.setOnClickListener(new View.OnClickListener() { //打开照相
            @Override
            public void onClick(View view) {
                // Asks for camera permission at runtime before opening the scanner. A refusal only
                // shows an alert.
                AndPermission.with(RegActivity.this)
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(permissions -> {
                            Log.e("app_log","权限获得");
                            // Request code 10 routes the scan result to the first branch of
                            // onActivityResult.
                            startActivityForResult(new Intent(RegActivity.this, CaptureActivity.class), 10);
                        })
                        .onDenied(permissions -> {
                            Log.e("app_log","权限被拒");
                            ActivityUtil.alert(RegActivity.this,"权限被拒，请打开系统设置赋予相机权限");
                        })
                        .start();
            }
        });
        tv_reg_file.setOnClickListener(new View.OnClickListener() { //从相册获取二维码
            @Override
            public void onClick(View view) {
                pick_picture();
            }
        });
    }

    private void pick_picture(){
        // The picked image arrives in cropCallback.onPickImage.
        ImagePicker.getInstance().startGallery(this, false, cropCallback);
    }
    /**
     * Turns the picked image URI into a file, decodes it to a bitmap, and writes the QR text found
     * in it into the code field.
     */
    private void get_img(Uri uri){
        File file=ActivityUtil.uriToFileApiQ(uri,getActivity());
        Bitmap bitmap= BitmapFactory.decodeFile(file.getPath());
        String code= CodeUtils.parseQRCode(bitmap);
        et_login_code.setText(code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the image picker can finish its own permission requests.
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    private Activity getActivity(){
        return this;
    }
    /**
     * Shows the seconds left, e.g. "61S", in black while counting; at 0 it shows the request text
     * in teal.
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
     * Posts the mobile number to get_vcode. On a JSON reply with code 1 it starts the countdown;
     * any other code shows the server's msg.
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
        // The server base address comes from the string resource host.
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
                        // The local mobile captured before the request is stored, so edits made
                        // while it was in flight do not change which number is recorded.
                        vcode_mobile=mobile;
                        // Set to 61 and shown at once as "61S". Each tick subtracts one, so after
                        // 61 ticks the label resets and taps are accepted again.
                        time=61;
                        ini_time();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    // A reply that is not valid JSON is only logged; the user sees nothing.
                    Log.e("app_log","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("app_log",ex.toString());
                // Network or server failure: the error is logged and a generic failure alert is
                // shown.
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
     * Validates the fields in order, stopping at the first failure with an alert, then posts the
     * registration.
     */
    private void submit(){
        String username=et_login_username.getText().toString();
        String password=et_login_password.getText().toString();
        String mobile=et_login_mobile.getText().toString();
        String input_vcode=et_login_vcode.getText().toString();
        String name=et_login_name.getText().toString();
        String idcard=et_login_idcard.getText().toString();
        String code=et_login_code.getText().toString();

        // Checked in this order: account, identity, mobile, typed code, then that a code was
        // requested for this exact number. The code field is never checked and may be sent empty.
        if(is_empty(username)||is_empty(password)){
            ActivityUtil.alert(getActivity(),"用户名和密码不可为空");
            return;
        }
        if(is_empty(name)||is_empty(idcard)){
            ActivityUtil.alert(getActivity(),"姓名和身份证号不可为空");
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
        // Blocks the case where a code was requested for one number and the field was then changed
        // to another.
        if(!mobile.equals(vcode_mobile)){
            ActivityUtil.alert(getActivity(),"请勿获取验证码后修改手机号码");
            return;
        }
        String dateStr = "yyyy-MM-dd HH:mm:ss";//设置日期格式
        SimpleDateFormat df = new SimpleDateFormat(dateStr);

        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/do_reg");
        params.addParameter("username", username);
        params.addParameter("password", password);
        params.addParameter("mobile", mobile);
        params.addParameter("vcode", input_vcode);
        params.addParameter("name", name);
        params.addParameter("idcard", idcard);
        // Sent as 0 when no numeric channel was read.
        params.addParameter("pid", pid);
        params.addParameter("code", code);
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
                    if(code==1){
                        // On success the server's msg is shown in a dialog, and confirming it
                        // closes the screen.
                        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage(msg)
                                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        RegActivity.this.finish();
                                    }
                                });
                        builder.show();
                    }else{
                        // Failure reply: the server's msg is shown and the screen stays open so
                        // the user can correct the fields.
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    Log.e("app_log","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("app_log",ex.toString());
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
