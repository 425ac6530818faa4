/*
 * Lets a signed-in member change their password. The submit button first checks the three fields
 * on the device, then posts the MD5 hashes of the old and new password, with the stored member id,
 * to the server's generic update endpoint. A reply with code 1 shows a confirmation dialog whose
 * button clears the stored member id and restarts the app; any other code shows the server's
 * message. ini_val must run before ini_action, because the click listener is attached to the
 * button that ini_val looks up.
 */
package com.rentenix.fsale.activity;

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

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ChangepasswordActivity extends AppCompatActivity {
    private EditText et_changepassword_new_password;
    private EditText et_changepassword_old_password;
    private EditText et_changepassword_repeat_password;
    private Button btn_changepassword_submit;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ini_val();
        ini_action();
    }
    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // GIFs are not ignored, so the loading image from the app's assets is decoded as an
        // animated GIF rather than a still frame.
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        et_changepassword_old_password = findViewById(R.id.et_changepassword_old_password);
        et_changepassword_new_password = findViewById(R.id.et_changepassword_new_password);
        et_changepassword_repeat_password = findViewById(R.id.et_changepassword_repeat_password);
        btn_changepassword_submit = findViewById(R.id.btn_changepassword_submit);
    }
    private void ini_action(){
        btn_changepassword_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
    /**
     * Checks run in order, and the first failure shows its alert and returns, so nothing is sent
     * unless all three fields are filled and the new password equals the repeat. The comparison is
     * exact, so a trailing space makes them differ.
     */
    private void submit(){
        String old_password = et_changepassword_old_password.getText().toString();
        String new_password = et_changepassword_new_password.getText().toString();
        String repeat_password = et_changepassword_repeat_password.getText().toString();
        if(StringUtil.is_empty(old_password)){ActivityUtil.alert(getActivity(),"当前密码不可为空");return;}
        if(StringUtil.is_empty(new_password)){ActivityUtil.alert(getActivity(),"新密码不可为空");return;}
        if(StringUtil.is_empty(repeat_password)){ActivityUtil.alert(getActivity(),"重复密码不可为空");return;}
        if(!new_password.equals(repeat_password)){ActivityUtil.alert(getActivity(),"两次密码不一致");return;}
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host = getString(R.string.host);
        // The update targets the member table; the row JSON names the record by id and carries the
        // fields to send, here both the new and the old password hash in one request.
        RequestParams params=new RequestParams(host+"/Service/fupdate");
        params.addParameter("table", "member");
        JSONObject row = new JSONObject();
        try{
            // The member id is read through StringUtil.getString, with "0" passed as the default
            // value.
            row.put("id", StringUtil.getString(getActivity(),"member_id","0"));
            // Only the lowercased MD5 results go into the row, not the typed text, so the server
            // receives hex digests in lower case.
            row.put("password", StringUtil.getMD5(new_password).toLowerCase());
            row.put("old_password", StringUtil.getMD5(old_password).toLowerCase());
        }catch (Exception e){
            ActivityUtil.alert(getActivity(),"组装row失败");
        }
        params.addParameter("row", row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog",result);
                try{
                    JSONObject root = new JSONObject(result);
                    // Code 1 is treated as success; for any other code the server's msg is shown
                    // as it arrives.
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("修改成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // log out and restart so the user signs in with the new password
                                        StringUtil.setString(getActivity(),"member_id",null);
                                        ActivityUtil.restart_app(getActivity());
                                    }
                                }).show();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e){
                    Log.e("applog","json解析失败，错误："+e.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {Log.e("applog",ex.toString());ActivityUtil.alert(getActivity(),"提交失败");}
            @Override
            public void onCancelled(CancelledException cex) {}
            @Override
            public void onFinished() {}
        });
    }
    /**
     * Returns this, so the anonymous listeners and callbacks can pass the activity where a context
     * is needed.
     */
    private Activity getActivity(){
        return this;
    }
}
