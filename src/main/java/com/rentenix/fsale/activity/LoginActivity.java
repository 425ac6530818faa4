/*
 * Login screen that checks its input, posts the username and password to the /Service/do_login
 * endpoint, and on success stores the member details locally and closes itself. Links on the
 * screen open the registration, password reset and privacy screens. submit runs its local checks
 * in order and only sends a request when both fields are non-empty and the privacy checkbox is
 * ticked.
 */
package com.rentenix.fsale.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class LoginActivity extends AppCompatActivity {

    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_login_reg;
    private TextView et_login_username;
    private TextView et_login_password;
    private TextView btn_login_submit;
    private CheckBox cb_login;
    private TextView tv_login_privacy;
    private TextView tv_login_reset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        ini_val();
        ini_action();
    }

    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        tv_login_reg = findViewById(R.id.tv_login_reg);

        et_login_username = findViewById(R.id.et_login_username);
        et_login_password = findViewById(R.id.et_login_password);

        btn_login_submit = findViewById(R.id.btn_login_submit);
        tv_login_reset = findViewById(R.id.tv_login_reset);

        cb_login = findViewById(R.id.cb_login);
        tv_login_privacy = findViewById(R.id.tv_login_privacy);
    }

    private void ini_action() {
        // Each link starts a new activity on top of this one without finishing it, so Back returns
        // to the login form.
        tv_login_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegActivity.class);
                startActivity(intent);
            }
        });

        btn_login_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        tv_login_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ResetActivity.class);
                startActivity(intent);
            }
        });

        tv_login_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }

    private Activity getActivity() {
        return this;
    }

    private void submit() {
        String username = et_login_username.getText().toString();
        String password = et_login_password.getText().toString();

        // An empty username or password stops here before any network call; what counts as empty
        // is decided by StringUtil.is_empty.
        if (StringUtil.is_empty(username) || StringUtil.is_empty(password)) {
            ActivityUtil.alert(getActivity(), "用户名和密码不可为空");
            return;
        }

        // The checkbox is tested only after the fields pass, so an empty form shows the field
        // message first.
        if (!cb_login.isChecked()) {
            ActivityUtil.alert(getActivity(), "请同意并阅读隐私协议");
            return;
        }

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String url = getString(R.string.host);
        // The base address comes from the host string resource, the same one the list screens use.
        RequestParams params = new RequestParams(url + "/Service/do_login");
        params.addParameter("username", username);
        params.addParameter("password", password);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("devlog", result);
                try {
                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");

                    // data is read as a single object here, unlike the list endpoints, which
                    // return an array.
                    JSONObject data = StringUtil.get_json_object(root, "data");

                    // Both a code of 1 and a non-null data object are needed; any other code shows
                    // the server's msg, and a missing data object shows a generic alert.
                    if (code == 1) {
                        if (data != null) {
                            int id = StringUtil.get_json_int(data, "id");
                            int level = StringUtil.get_json_int(data, "level");
                            String path = StringUtil.get_json_string(data, "path");

                            // Values are saved as strings, so numeric fields are prefixed with ""
                            // to convert them; ListwithdrawActivity later reads member_id as its
                            // query filter.
                            StringUtil.setString(getActivity(), "member_id", "" + id);
                            StringUtil.setString(getActivity(), "username", "" + username);
                            StringUtil.setString(getActivity(), "password", "" + password);
                            StringUtil.setString(getActivity(), "level", "" + level);
                            StringUtil.setString(getActivity(), "path", "" + path);
                            // Closing returns to whichever screen opened this one; nothing is
                            // passed back, so callers see the login only through the stored
                            // values.
                            finish();
                        } else {
                            ActivityUtil.alert(getActivity(), "获取用户信息失败");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    // Parse failures, like network errors below, are only logged, so the user gets
                    // no message and stays on the form.
                    Log.e("devlog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("devlog", ex.toString());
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
