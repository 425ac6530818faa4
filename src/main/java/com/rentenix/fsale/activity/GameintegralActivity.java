/*
 * Shows the member's game-integral transfer records in a paged, pull-to-refresh list, shows their
 * summed integral, and runs a two-step dialog that moves integral into a game account. onCreate
 * finds the views, attaches listeners and loads the server list; onResume resets the page counter
 * and reloads both the list and the sum. Step one takes a username, a password and a server chosen
 * in the option picker, then looks up the game member and keeps the first matching row in
 * row_game_member. Step two reads an amount, splits it between sale integral and game integral,
 * and posts a transfer row. On success it reloads page one and the sum. Every request is an xUtils
 * POST whose callbacks show and hide the same loading overlay.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.GameintegralAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class GameintegralActivity extends AppCompatActivity {

    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_gameintegral_integral;//积分总数字
    private SmartRefreshLayout rl;
    private RecyclerView rv_gameintegral;
    private GameintegralAdapter adapter;
    /**
     * Backing list handed to the adapter by reference. get_gameintegral appends each page to it,
     * clears it only when page 1 comes back, then notifies the adapter.
     */
    private List<JSONObject> list_gameintegral = new ArrayList<>();
    /**
     * Server rows in response order. The picker's position indexes straight into this list, so the
     * picker data and this list must stay in the same order.
     */
    private List<JSONObject> rows_gameserver = new ArrayList<>();
    /**
     * Starts at -1 to mean no server picked. submit rejects any value of 0 or less.
     */
    private int gameserver_id = -1;//游戏的服务器id
    /**
     * Number of the last page requested. get_gameintegral increments it before building the
     * request, so setting it to 0 makes the next call fetch page 1.
     */
    private int p = 0;//页码
    private ImageView iv_gameintegral_exchange;//点击兑换按钮
    //第一步
    private RelativeLayout p_gameintegral_next;
    private LinearLayout p_gameintegral_next_ll;
    //输入处理
    private EditText et_gameintegral_username;//游戏账号
    private EditText et_gameintegral_password;//游戏密码
    private EditText et_gameintegral_gameserver;//选择服务器
    private Button btn_gameintegral_next;//确认按钮-进入第二步

    /**
     * Filled from the first row of the member lookup and cleared whenever a server is picked. The
     * amount hint stays unchanged while it is null.
     */
    private JSONObject row_game_member;//取到的row值
    //第2步
    private RelativeLayout p_gameintegral_submit;
    private LinearLayout p_gameintegral_submit_ll;
    private TextView tv_gameintegral_game_integral;//第二步的游戏账户积分
    private TextView tv_gameintegral_game_sale_integral;//第二步的售币的积分总额
    private EditText et_gameintegral_integral;//转帐积分输入
    private Button btn_gameintegral_submit;//确认按钮-提交转帐
    //选项框
    private OptionPicker optionpicker;
    //积分提示
    private TextView tv_gameintegral_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ini_val must run before ini_action, because ini_action attaches listeners to the views
        // that ini_val looks up.
        setContentView(R.layout.activity_gameintegral);
        ini_val();
        ini_action();
        get_gameserver();//获取游戏服务器的信息
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With p at 0, get_gameintegral raises it to 1, so page 1 replaces the list.
        // get_sum_integral then runs with p equal to 1 and sends start 0.
        p = 0;
        get_gameintegral();
        get_sum_integral();
    }

    private void ini_val() {
        //加载动画
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)//是否忽略GIF格式的图片
                .build();
        // setIgnoreGif(false) keeps the asset GIF animated instead of showing a still frame.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        //积分
        tv_gameintegral_integral = findViewById(R.id.tv_gameintegral_integral);
        //游戏币转帐列表
        rl = findViewById(R.id.rl);
        rv_gameintegral = findViewById(R.id.rv_gameintegral);
        adapter = new GameintegralAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_gameintegral);
        // Row clicks are accepted but do nothing.
        adapter.setIf_click(new GameintegralAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_gameintegral.setLayoutManager(llm);
        rv_gameintegral.setAdapter(adapter);
        //兑换按钮
        iv_gameintegral_exchange = findViewById(R.id.iv_gameintegral_exchange);
        //弹出第一步页面
        p_gameintegral_next = findViewById(R.id.p_gameintegral_next);
        p_gameintegral_next_ll = findViewById(R.id.p_gameintegral_next_ll);
        //输入用户名、密码，选服务器
        et_gameintegral_username = findViewById(R.id.et_gameintegral_username);
        et_gameintegral_password = findViewById(R.id.et_gameintegral_password);
        et_gameintegral_gameserver = findViewById(R.id.et_gameintegral_gameserver);
        //确认按钮
        btn_gameintegral_next = findViewById(R.id.btn_gameintegral_next);
        //弹出第二步页面
        p_gameintegral_submit = findViewById(R.id.p_gameintegral_submit);
        p_gameintegral_submit_ll = findViewById(R.id.p_gameintegral_submit_ll);
        tv_gameintegral_game_integral = findViewById(R.id.tv_gameintegral_game_integral);
        et_gameintegral_integral = findViewById(R.id.et_gameintegral_integral);
        btn_gameintegral_submit = findViewById(R.id.btn_gameintegral_submit);
        optionpicker = new OptionPicker(getActivity());
        // position is the index in the name list that pick_gameserver built, which lines up
        // one-to-one with rows_gameserver.
        optionpicker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                Log.e("applog",item.toString());
                ini_gameserver(position);
            }
        });
        //游戏售币积分总额
        tv_gameintegral_game_sale_integral = findViewById(R.id.tv_gameintegral_game_sale_integral);
        //积分提示
        tv_gameintegral_info = findViewById(R.id.tv_gameintegral_info);
    }

    private void ini_action() {
        // Enables both pull-down refresh and pull-up load-more on the record list, each with the
        // classic header or footer.
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page. finishLoadMore runs at once, before the asynchronous
                // request returns, so the footer closes while the loading overlay tracks the
                // request.
                get_gameintegral();
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting p before the call makes the reload fetch page 1, which clears the list
                // before refilling it.
                p = 0;
                get_gameintegral();
                rl.finishRefresh();
                Log.e("applog","onrefresh");
            }
        });
        //兑换按钮
        iv_gameintegral_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the step-one overlay. Its fields keep whatever was typed before.
                p_gameintegral_next.setVisibility(View.VISIBLE);
            }
        });
        //第一步页面点空白处隐藏
        p_gameintegral_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed backdrop outside the content area closes step one.
                p_gameintegral_next.setVisibility(View.GONE);
            }
        });
        //拦截第一步内容区的点击，避免隐藏
        p_gameintegral_next_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //选择服务器
        et_gameintegral_gameserver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the picker from rows_gameserver as it is now. Before get_gameserver has
                // answered, the list is empty.
                pick_gameserver();
            }
        });
        //第一步-确认
        btn_gameintegral_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the credentials and queries the game member. Step two opens only when a
                // row comes back.
                get_game_member();//获取游戏帐户信息
            }
        });
        //第二步页面点空白处隐藏
        p_gameintegral_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the backdrop closes step two. row_game_member is kept, so the amount
                // hint and submit still use it.
                p_gameintegral_submit.setVisibility(View.GONE);
            }
        });
        //拦截第二步内容区的点击，避免隐藏
        p_gameintegral_submit_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //第二步-确认
        btn_gameintegral_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the checks and posts the transfer.
                submit();//确认提交游戏转帐记录
            }
        });
        //积分变化时提醒，输入时即填
        et_gameintegral_integral.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the hint after every edit to the amount field.
                ini_gametransfer_info();//根据积分不同，更新提示信息
            }
        });
    }

    /**
     * Shows how a typed amount would be split: sale integral is spent first and the rest counts as
     * integral. For example, with sale integral 30 and amount 50 it shows 30 spent and 20
     * integral; with sale integral 80 and amount 50 it shows 50 spent and 0 integral.
     */
    private void ini_gametransfer_info() {
        String str_integral = et_gameintegral_integral.getText().toString();
        // An empty field or a missing member row leaves the previous hint text unchanged.
        if(StringUtil.is_empty(str_integral))return;
        double integral = Double.parseDouble(str_integral);

        if(row_game_member == null)return;
        String str_game_integral = StringUtil.get_json_string(row_game_member,"integral");
        double game_integral = Double.parseDouble(str_game_integral);
        String str_game_sale_integral = StringUtil.get_json_string(row_game_member,"sale_integral");
        // A missing or empty sale_integral is treated as 0, so the whole amount is counted as
        // integral.
        double game_sale_integral = 0;
        if(!StringUtil.is_empty(str_game_sale_integral)){
            game_sale_integral = Double.parseDouble(str_game_sale_integral);
        }
        // Both parts are doubles joined into the text, so whole numbers show a trailing ".0", for
        // example 30.0.
        String info = "消耗健康积分:"+((game_sale_integral<integral)?game_sale_integral:integral)+
                      ";积分:"+((game_sale_integral<integral)?(integral-game_sale_integral):0);
        tv_gameintegral_info.setText(info);
    }

    private void ini_gameserver(int position) {
        // Reads name and id from the picked row. The name fills the server field and the id is
        // kept for the lookup and for submit.
        String gameserver = StringUtil.get_json_string(rows_gameserver.get(position), "name");
        int gameserver_id = StringUtil.get_json_int(rows_gameserver.get(position), "id");
        this.gameserver_id = gameserver_id;
        et_gameintegral_gameserver.setText(gameserver);
        // Clearing the member row stops the amount hint until a member is fetched again under the
        // newly picked server.
        row_game_member = null;
    }

    /*
    * 游戏服务器选择提示,这东西不能立即获取，要受网络状态影响
    * */
    private void get_gameserver() {
        // Asks the flist service for gameserver rows with deleted 0. The overlay is hidden in
        // onFinished, which xUtils calls after success, error or cancel.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);//请求主机
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "gameserver");
        //查询条件
        JSONObject condition = new JSONObject();
        try {
            condition.put("deleted", 0);
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    int code = StringUtil.get_json_int(jsonobj, "code");
                    String msg = StringUtil.get_json_string(jsonobj, "msg");
                    if (code == 1) {
                        // Clearing before refilling keeps repeated loads from duplicating servers.
                        // A non-1 code leaves the earlier list in place and alerts the server
                        // message.
                        rows_gameserver.clear();
                        //正常操作
                        JSONArray rows = StringUtil.get_json_array(jsonobj, "data");
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            rows_gameserver.add(row);
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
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

    private void pick_gameserver() {
        // Collects server names in list order so that a picked position maps back to the same row
        // in rows_gameserver.
        List<String> list_server = new ArrayList<>();
        for (int i = 0; i < rows_gameserver.size(); i++) {
            String server = StringUtil.get_json_string(rows_gameserver.get(i), "name");
            list_server.add(server);
        }
        optionpicker.setData(list_server);
        optionpicker.show();
    }


    /**
     * Returns this activity, for places where an inner class needs the context.
     */
    private Activity getActivity() {
        return this;
    }

    /*
    * 获取游戏币转帐记录表
    * */
    private void get_gameintegral() {
        p++;//获取页码增加1
        p_loading.setVisibility(View.VISIBLE);//显示加载
        String host = getString(R.string.host);//请求主机
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "gametransfer");
        // Converts the page number to a row offset with 20 rows per page; for example, p of 3
        // gives start 40 and size 20.
        params.addParameter("start", (p - 1) * 20);
        params.addParameter("size", 20);
        // Records come back newest first by fdate.
        params.addParameter("sort", "fdate desc");
        //查询条件
        JSONObject condition = new JSONObject();
        try {
            // Filters by the member_id read through StringUtil, with "0" passed as the default.
            condition.put("member_id", StringUtil.getString(this, "member_id", "0"));
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        // The page number is captured because p can change before this callback runs. Page 1
        // replaces the list and any later page appends to it.
        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    int code = StringUtil.get_json_int(jsonobj, "code");
                    String msg = StringUtil.get_json_string(jsonobj, "msg");
                    if (code == 1) {
                        if (page == 1) list_gameintegral.clear();
                        //正常操作
                        JSONArray rows = StringUtil.get_json_array(jsonobj, "data");
                        for (int i = 0; i < rows.length(); i++) {
                            JSONObject row = rows.getJSONObject(i);
                            list_gameintegral.add(row);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
                // Rolling p back after a network error makes the next load-more ask for the same
                // page again.
                p--;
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

    /*
     * 获取用户的健康积分总和
     * */
    private void get_sum_integral() {
        p_loading.setVisibility(View.VISIBLE);//显示加载
        String host = getString(R.string.host);//请求主机
        // Asks the fsum service to sum the integral field of this member's gametransfer rows. The
        // returned data string is shown as it is.
        RequestParams params = new RequestParams(host + "/Service/fsum");
        params.addParameter("table", "gametransfer");
        // Sends the same start and size formula as the list request, using the current p.
        params.addParameter("start", (p - 1) * 20);
        params.addParameter("size", 20);
        params.addParameter("field", "integral");
        //查询条件
        JSONObject condition = new JSONObject();
        try {
            condition.put("member_id", StringUtil.getString(this, "member_id", "0"));
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    int code = StringUtil.get_json_int(jsonobj, "code");
                    String msg = StringUtil.get_json_string(jsonobj, "msg");
                    if (code == 1) {
                        //正常操作
                        String sum_integral = StringUtil.get_json_string(jsonobj, "data");
                        // Writes the server's string straight into the total view, with no number
                        // formatting.
                        tv_gameintegral_integral.setText(sum_integral);
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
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

    /*
     * 获取游戏帐户信息，格式化到第二步上，前提是用户名密码服务器选好了
     * */
    private void get_game_member() {
        String game_username = et_gameintegral_username.getText().toString();
        String game_password = et_gameintegral_password.getText().toString();
        // Both fields must be non-empty. The server id is not checked here, so -1 is sent if none
        // was picked, and submit rejects it later.
        if(StringUtil.is_empty(game_username) || StringUtil.is_empty(game_password)){
            ActivityUtil.alert(getActivity(),"用户名和密码不可为空");
            return;
        }
        p_loading.setVisibility(View.VISIBLE);//显示加载
        String host = getString(R.string.host);//请求主机
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "gamemember");
        // The server id goes as a separate request parameter, outside the JSON condition.
        params.addParameter("gameserver_id", gameserver_id);
        //查询条件
        JSONObject condition = new JSONObject();
        try {
            condition.put("username", game_username);
            // Only the MD5 hash of the typed password is placed in the condition, so it is
            // compared with a stored hash.
            condition.put("password", StringUtil.getMD5(game_password));
            condition.put("deleted", 0);
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    int code = StringUtil.get_json_int(jsonobj, "code");
                    String msg = StringUtil.get_json_string(jsonobj, "msg");
                    if (code == 1) {
                        //正常操作
                        JSONArray rows = StringUtil.get_json_array(jsonobj, "data");
                        // When nothing matches, the alert shows and step one stays open for
                        // another try.
                        if(rows==null || rows.length()==0){
                            ActivityUtil.alert(getActivity(),"获取用户信息失败");
                            return;
                        }
                        // Only the first matching row is used, even if several come back.
                        row_game_member = rows.getJSONObject(0);
                        ini_game_member();
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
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

    /*
    * 读取row_game_member格式化到第二步上
    * */
    private void ini_game_member() {
        // Moves from step one to step two and shows the member's integral and sale integral. Any
        // exception is only logged.
        try{
            p_gameintegral_next.setVisibility(View.GONE);
            String game_integral = StringUtil.get_json_string(row_game_member,"integral");
            // A missing sale_integral shows as 0.0, because the parsed double is turned back into
            // text.
            String str_game_sale_integral = StringUtil.get_json_string(row_game_member, "sale_integral");
            double game_sale_integral = 0;
            if (!StringUtil.is_empty(str_game_sale_integral)) {
                //如果用户的售币健康积分不为空
                game_sale_integral = Double.parseDouble(str_game_sale_integral);
            }
            tv_gameintegral_game_integral.setText(game_integral);
            tv_gameintegral_game_sale_integral.setText("0");
            tv_gameintegral_game_sale_integral.setText(game_sale_integral+"");
            p_gameintegral_submit.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            Log.e("applog",ex.toString());
        }
    }

    /*
    * 最终提交一条游戏币的转帐记录
    * */
    private void submit(){
        // Checks run in this order: a non-empty amount, then enough integral, then a member id,
        // then a chosen server. Each failure alerts and returns before any request is sent.
        String str_integral = et_gameintegral_integral.getText().toString();//输入的积分
        if(StringUtil.is_empty(str_integral)){
            ActivityUtil.alert(getActivity(),"请输入兑换积分");
            return;
        }
        BigDecimal integral = new BigDecimal(str_integral);
        String str_game_integral = StringUtil.get_json_string(row_game_member,"integral");
        BigDecimal game_integral = new BigDecimal(str_game_integral);
        String game_member_id = StringUtil.get_json_string(row_game_member,"id");
        String game_username = StringUtil.get_json_string(row_game_member,"username");

        //售币积分总额判断
        String str_game_sale_integral = StringUtil.get_json_string(row_game_member,"sale_integral");
        double game_sale_integral = 0;
        if(!StringUtil.is_empty(str_game_sale_integral)){
            game_sale_integral = Double.parseDouble(str_game_sale_integral);
        }

        // The amount may be as large as game integral plus sale integral, compared as floats. For
        // example, with 100 and 30, an amount of 130 passes and 131 fails.
        if(integral.floatValue() > game_integral.floatValue()+game_sale_integral){
            //游戏积分不足
            ActivityUtil.alert(getActivity(),"游戏积分不足");
            return;
        }
        if(StringUtil.is_empty(game_member_id)){
            ActivityUtil.alert(getActivity(),"游戏账户信息失败");
            return;
        }
        if(gameserver_id<=0){
            //游戏服务器id
            ActivityUtil.alert(getActivity(),"请选择服务器");
            return;
        }
        // Step two is hidden before the upload starts and does not reopen, even if the server
        // rejects the row.
        p_gameintegral_submit.setVisibility(View.GONE);//隐藏
        p_loading.setVisibility(View.VISIBLE);//显示加载
        //开始上传数据
        SimpleDateFormat sdf =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" );//设置日期格式
        String host = getString(R.string.host);//请求主机
        // Posts the row to the fupdate service for the gametransfer table.
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table", "gametransfer");
        //查询条件
        JSONObject row = new JSONObject();
        try {
            row.put("member_id", StringUtil.getString(getActivity(),"member_id","0"));
            row.put("gameserver_id",gameserver_id);
            row.put("game_member_id",game_member_id);//游戏账号的id
            row.put("game_username",game_username);//游戏账号
            row.put("integral",integral);//转化积分
            row.put("fdate",sdf.format(new Date()));//当前时间
            row.put("fnote","");//备注
            row.put("deleted",0);//默认0
            //先消耗售币积分，超出部分记为游戏积分
            row.put("game_integral",(game_sale_integral<=integral.doubleValue())?(integral.doubleValue()-game_sale_integral)+"":"0");
            row.put("sale_integral",(game_sale_integral>integral.doubleValue())?(integral.doubleValue())+"":game_sale_integral+"");
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("row", row.toString());
        Log.e("applog", "row:" + row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    int code = StringUtil.get_json_int(jsonobj, "code");
                    String msg = StringUtil.get_json_string(jsonobj, "msg");
                    if (code == 1) {
                        //游戏币转账成功，刷新游戏转帐列表
                        p = 0;
                        get_gameintegral();
                        get_sum_integral();
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }

                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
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
