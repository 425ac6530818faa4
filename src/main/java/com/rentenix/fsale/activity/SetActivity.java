/*
 * Settings screen that shows the change-password and delete-account rows only while a member id is
 * stored, and deletes the account through the server. onCreate looks up the views before it
 * attaches the click handlers. onResume reads member_id again each time the screen comes back, so
 * the two rows follow the current login state. Deleting asks for confirmation in a dialog first.
 * delete_member then posts an update with xUtils, and when the server answers code 1 it clears the
 * stored member id and restarts the app.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SetActivity extends AppCompatActivity
{
    /**
     * These two rows are shown or hidden together, depending only on whether member_id is empty.
     */
    private LinearLayout p_set_changepassword , p_set_delete ;
    /**
     * The switch is looked up in ini_val, but no listener or state is attached to it in this
     * class.
     */
    private Switch switch_set ;
    /**
     * Cached copy of the stored member id, refreshed in onResume. The click handlers in ini_action
     * read this field instead of reading storage again.
     */
    private String member_id = "" ;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // ini_val has to run before ini_action, because the listeners are set on view fields that
        // ini_val assigns. In the other order, setOnClickListener would be called on null.
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The id is read here rather than in onCreate, so logging in or out on another screen
        // takes effect when the user comes back. The empty default makes the no-login case fall
        // into the GONE branch.
        member_id = StringUtil.getString(getActivity() , "member_id" , "") ;
        if(StringUtil.is_empty(member_id))
        {
            p_set_changepassword.setVisibility(View.GONE);
            p_set_delete.setVisibility(View.GONE);
        }
        else
        {
            p_set_changepassword.setVisibility(View.VISIBLE);
            p_set_delete.setVisibility(View.VISIBLE);
        }
    }

    private void ini_val()
    {
        p_set_changepassword = findViewById(R.id.p_set_changepassword);
        switch_set = findViewById(R.id.switch_set);
        p_set_delete = findViewById(R.id.p_set_delete);
    }


    private void ini_action()
    {
        p_set_changepassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(StringUtil.is_empty(member_id))
                {
                    ActivityUtil.alert(getActivity() , "未登录");
                }
                Intent intent = new Intent(getActivity() , ChangepasswordActivity.class) ;
                startActivity(intent);
            }
        });

        p_set_delete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(StringUtil.is_empty(member_id))
                {
                    ActivityUtil.alert(getActivity() , "未登录");
                }
                // The negative button's listener is empty, so "取消" only dismisses the dialog. Only
                // the positive button reaches delete_member.
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定注销账户吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {
                                delete_member();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which)
                            {

                            }
                        }).show();
            }
        });
    }

    /**
     * Returns this activity, so the anonymous listeners and callbacks can pass a Context without
     * writing SetActivity.this.
     */
    private Activity getActivity()
    {
        return this ;
    }


    /**
     * Posts an fupdate on table member. The update sets field deleted to "1" on the row whose id
     * is the stored member_id; the row itself is not removed by this request.
     */
    private void delete_member()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host = getString(R.string.host) ;
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table" , "member") ;
        JSONObject row = new JSONObject() ;
        try
        {
            // If no member_id is stored, the id falls back to "0".
            row.put("id" , StringUtil.getString(getActivity() , "member_id" , "0")) ;
            row.put("deleted" , "1") ;
        }
        catch (Exception ex)
        {
            Log.e("fsale" , ex.toString());
            ActivityUtil.alert(SetActivity.this , "组装gift查询条件失败");
            return ;
        }
        // The row goes to the server as one JSON string parameter, for example
        // {"id":"42","deleted":"1"}.
        params.addParameter("row" , row.toString()) ;
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("fsale" , result);
                try
                {
                    JSONObject json = new JSONObject(result);
                    int code = StringUtil.get_json_int(json , "code");
                    String msg = StringUtil.get_json_string(json , "msg");
                    // Only code 1 counts as success. Any other code shows the server's msg text to
                    // the user.
                    if(code == 1)
                    {
                        ActivityUtil.alert(getActivity() , "账户注销成功");
                        // The stored id is cleared before the restart, so the restarted app finds
                        // no member_id and onResume hides the account rows.
                        StringUtil.setString(getActivity() , "member_id" , null);
                        ActivityUtil.restart_app(getActivity());
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity() , msg);
                    }
                }
                catch(Exception e)
                {
                    // A reply that cannot be parsed is only logged, and the user gets no message.
                    Log.e("fsale" , "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                // Network failures are only logged. Nothing is shown on screen and nothing is
                // retried.
                Log.e("fsale" , ex.toString());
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
}
