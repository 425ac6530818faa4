/*
 * Shows the member's profile screen with avatar, name, VIP level, point balances, order-state
 * badges, a grid of feature menu entries and a bottom tab bar that opens the other main screens.
 * onCreate builds the fixed menu list, binds views, attaches listeners and starts a config fetch.
 * onResume reads the stored member_id and, when one is present, loads the member record and
 * per-state order counts from the host's Service endpoints; otherwise it draws the logged-out
 * header. row_member is the shared state that most taps check before acting, so those taps do
 * nothing until get_member has stored a row. Tapping the avatar runs the image picker, uploads the
 * chosen file, writes the returned value into the member's img field and then reloads the member.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.MenuAdapter;
import com.rentenix.fsale.entity.TabEntity;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MeActivity extends AppCompatActivity {
    private ImageView iv_loading,iv_me_member;
    private RelativeLayout p_loading,p_preview,p_privacy;
    /**
     * tv_product_notify0 to tv_product_notify4 are count badges on the order-state tiles;
     * ini_order_state hides all five and then fills only 0, 1 and 2.
     */
    private TextView tv_me_username,tv_me_vip_name,tv_me_setting,tv_me_card,tv_product_notify0,tv_product_notify1,tv_product_notify2,tv_product_notify3,tv_product_notify4,tv_me_integral,tv_me_gameintegral,tv_me_stepintegral,tv_main_privacy,tv_me_privacy;
    private LinearLayout p_me_all_order,p_preview_ll,p_me_integral,p_me_gameintegral,p_me_card,p_me_stepintegral;
    private ConstraintLayout p_me_order_state0,p_me_order_state1,p_me_order_state2,p_me_order_state3,p_me_order_exchange;
    private RecyclerView rv_me;
    private Button btn_main_yes,btn_main_no;
    private MenuAdapter adapter;
    private CommonTabLayout tl1;
    /**
     * ini_val reads the titles and both icon arrays together by index, so all three must keep the
     * same length and order; index 3 is the tab for this screen, and ini_action keeps it selected.
     */
    private String[] mTitles = {"首页","商城","发现","我的"};
    private int[] mIconUnselectIds = {R.mipmap.home_unselected,R.mipmap.shop_unselected,R.mipmap.find_unselected,R.mipmap.me_unselected};
    private int[] mIconSelectIds = {R.mipmap.home_selected,R.mipmap.shop_selected,R.mipmap.find_selected,R.mipmap.me_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Read again from StringUtil storage on every onResume; an empty value means there is no
     * signed-in member, and both network loads are then skipped.
     */
    private String member_id;
    /**
     * row_member stays null until get_member receives a row, and the listeners and do_click_menu
     * treat null as "no member loaded". get_config fills row_config asynchronously, and only
     * show_wechat_img reads it.
     */
    private JSONObject row_member,row_config;
    /**
     * ini_menu fills this list once, and ini_val hands it to the adapter; its order fixes the
     * positions that do_click_menu switches on.
     */
    private List<JSONObject> list_menu = new ArrayList<>();
    /**
     * Target for the config image that show_wechat_img displays inside the p_preview overlay.
     */
    private ImageView img_product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);

        // The font comes from FontUtil and is applied through FontUtil to the p_me view tree.
        Typeface iconFont = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_me), iconFont);

        // The order matters. ini_menu fills list_menu before ini_val gives it to the adapter, and
        // ini_val must find every view before ini_action attaches listeners to them. get_config
        // runs last and does not block the screen.
        ini_menu();
        ini_val();
        ini_action();
        get_config();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so returning from login or settings refreshes the header and
        // badges without recreating the activity.
        this.member_id=StringUtil.getString(getActivity(),"member_id","");
        if(StringUtil.is_empty(member_id)==false )
        {
            // Two independent requests; each one hides p_loading in its own onFinished.
            get_member();
            get_order_state();
        }else
        {
            // With no stored id, ini_member draws the header from row_member, and a null row gives
            // the default avatar and the login prompt.
            ini_member();
        }
    }

    /**
     * Asks the fgroupcount service to count this member's non-deleted orders grouped by state.
     * With code 1, the data array (one row per state carrying fcount) goes to ini_order_state; any
     * other code shows msg.
     */
    private void get_order_state()
    {
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/fgroupcount");
        params.addParameter("table","order");
        params.addParameter("group","state");
        // The condition travels as a JSON string form parameter. For a stored id of 42 it reads
        // {"deleted":0,"member_id":"42"}, with the id quoted because member_id is a String.
        JSONObject condition=new JSONObject();
        try{
            condition.put("deleted",0);
            condition.put("member_id",member_id);
        }catch (Exception e)
        {
            ActivityUtil.alert(this,"组装member查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog",s);
                try{
                    JSONObject root = new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    // A code of 1 marks success for this endpoint; get_member uses the same
                    // convention.
                    if(code==1)
                    {
                        JSONArray rows = StringUtil.get_json_array(root, "data");
                        ini_order_state(rows);
                    }else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error and cancel alike, so the spinner is hidden
                // whatever the outcome.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * First hides all five badges, so a state that has no orders since the last resume loses its
     * old count. Then it shows a badge for each row whose state is 0, 1 or 2 and whose fcount is
     * positive. Rows with other states or a zero count leave their badge hidden, and a parse
     * failure partway through keeps the badges already set.
     */
    private void ini_order_state(JSONArray rows)
    {
        tv_product_notify0.setVisibility(View.GONE);
        tv_product_notify1.setVisibility(View.GONE);
        tv_product_notify2.setVisibility(View.GONE);
        tv_product_notify3.setVisibility(View.GONE);
        tv_product_notify4.setVisibility(View.GONE);

        try{
            for(int i=0;i<rows.length();i++)
            {
                JSONObject row = rows.getJSONObject(i);
                int state=StringUtil.get_json_int(row,"state");
                int fcount=StringUtil.get_json_int(row,"fcount");
                if(state==0 &&fcount>0)
                {
                    // fcount is turned into a String because TextView.setText(int) would treat the
                    // number as a string resource id; an fcount of 3 makes the badge read "3".
                    tv_product_notify0.setText(fcount+"");
                    tv_product_notify0.setVisibility(View.VISIBLE);
                }else if(state==1 &&fcount>0)
                {
                    tv_product_notify1.setText(fcount+"");
                    tv_product_notify1.setVisibility(View.VISIBLE);
                }else if(state==2 &&fcount>0)
                {
                    tv_product_notify2.setText(fcount+"");
                    tv_product_notify2.setVisibility(View.VISIBLE);
                }
            }
        }catch (Exception ex)
        {
            Log.e("applog",ex.toString());
        }

    }

    /**
     * Builds 13 menu entries, each holding a display name and a mipmap id for MenuAdapter. They
     * are added in an order different from the order they are built in, and only the add order
     * counts.
     */
    private void ini_menu()
    {
        try{
            JSONObject menu1=new JSONObject();
            menu1.put("name","vip记录");
            menu1.put("resource_id",R.mipmap.menu0);

            JSONObject menu2=new JSONObject();
            menu2.put("name","运动积分");
            menu2.put("resource_id",R.mipmap.menu1);

            JSONObject menu3=new JSONObject();
            menu3.put("name","绿色积分");
            menu3.put("resource_id",R.mipmap.menu2);

            JSONObject menu4=new JSONObject();
            menu4.put("name","关爱老人");
            menu4.put("resource_id",R.mipmap.menu3);

            JSONObject menu5=new JSONObject();
            menu5.put("name","关爱儿童");
            menu5.put("resource_id",R.mipmap.menu4);

            JSONObject menu6=new JSONObject();
            menu6.put("name","零售奖");
            menu6.put("resource_id",R.mipmap.menu5);

            JSONObject menu7=new JSONObject();
            menu7.put("name","管理奖");
            menu7.put("resource_id",R.mipmap.menu6);

            JSONObject menu8=new JSONObject();
            menu8.put("name","推广奖");
            menu8.put("resource_id",R.mipmap.menu7);

            JSONObject menu9=new JSONObject();
            menu9.put("name","积分商城");
            menu9.put("resource_id",R.mipmap.menu8);

            JSONObject menu10=new JSONObject();
            menu10.put("name","积分订单");
            menu10.put("resource_id",R.mipmap.menu9);

            JSONObject menu11=new JSONObject();
            menu11.put("name","我的团队");
            menu11.put("resource_id",R.mipmap.menu11);

            JSONObject menu12=new JSONObject();
            menu12.put("name","医疗服务");
            menu12.put("resource_id",R.mipmap.menu12);

            JSONObject menu13=new JSONObject();
            menu13.put("name","退出");
            menu13.put("resource_id",R.mipmap.menu13);

            // The resulting positions are: 0 vip record; 1, 2 and 3 the retail, management and
            // promotion rewards; 4 sport points; 5 green points; 6 elder care; 7 child care; 8
            // points mall; 9 points orders; 10 team; 11 medical; 12 exit. do_click_menu depends on
            // exactly this order, so moving any add here changes which screen each grid cell
            // opens.
            list_menu.add(menu1);
            list_menu.add(menu6);
            list_menu.add(menu7);
            list_menu.add(menu8);
            list_menu.add(menu2);
            list_menu.add(menu3);
            list_menu.add(menu4);
            list_menu.add(menu5);
            list_menu.add(menu9);
            list_menu.add(menu10);
            list_menu.add(menu11);
            list_menu.add(menu12);
            list_menu.add(menu13);
        }catch (Exception ex)
        {
            Log.e("applog",ex.toString());
        }

    }

    /**
     * Looks up every view and prepares the tab entities and the menu adapter; ini_action attaches
     * the listeners afterwards.
     */
    private void ini_val()
    {
        tl1 = findViewById(R.id.tl1);
        // Builds one TabEntity per title, pairing it with the selected and unselected icon at the
        // same index, so four tabs result.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        // setIgnoreGif(false) keeps GIF handling on, so the bundled loading.gif asset is bound as
        // the spinner image.
        ImageOptions imageOptions=new ImageOptions.Builder()
                .setIgnoreGif(false)
                .build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);

        iv_me_member=findViewById(R.id.iv_me_member);
        tv_me_username=findViewById(R.id.tv_me_username);
        tv_me_vip_name=findViewById(R.id.tv_me_vip_name);
        tv_me_setting=findViewById(R.id.tv_me_setting);

        p_me_integral=findViewById(R.id.p_me_integral);
        tv_me_integral=findViewById(R.id.tv_me_integral);

        p_me_gameintegral=findViewById(R.id.p_me_gameintegral);
        tv_me_gameintegral=findViewById(R.id.tv_me_gameintegral);
        p_me_stepintegral=findViewById(R.id.p_me_stepintegral);
        tv_me_stepintegral=findViewById(R.id.tv_me_stepintegral);

        p_me_card=findViewById(R.id.p_me_card);
        tv_me_card=findViewById(R.id.tv_me_card);

        p_me_all_order=findViewById(R.id.p_me_all_order);
        p_me_order_state0=findViewById(R.id.p_me_order_state0);
        tv_product_notify0=findViewById(R.id.tv_product_notify0);
        p_me_order_state1=findViewById(R.id.p_me_order_state1);
        tv_product_notify1=findViewById(R.id.tv_product_notify1);
        p_me_order_state2=findViewById(R.id.p_me_order_state2);
        tv_product_notify2=findViewById(R.id.tv_product_notify2);
        p_me_order_state3=findViewById(R.id.p_me_order_state3);
        tv_product_notify3=findViewById(R.id.tv_product_notify3);
        p_me_order_exchange=findViewById(R.id.p_me_order_exchange);
        tv_product_notify4=findViewById(R.id.tv_product_notify4);

        rv_me=findViewById(R.id.rv_me);
        // The adapter gets list_menu and reports taps by position, which do_click_menu maps to
        // screens; ini_action later gives the RecyclerView its layout manager and this adapter.
        adapter=new MenuAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_menu);
        adapter.setIf_click(new MenuAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                do_click_menu(position);
            }
        });

        p_preview=findViewById(R.id.p_preview);
        p_preview_ll=findViewById(R.id.p_preview_ll);
        img_product=findViewById(R.id.img_product);

        tv_me_privacy=findViewById(R.id.tv_me_privacy);
        p_privacy=findViewById(R.id.p_privacy);
        tv_main_privacy=findViewById(R.id.tv_main_privacy);
        btn_main_yes=findViewById(R.id.btn_main_yes);
        btn_main_no=findViewById(R.id.btn_main_no);
    }

    /**
     * Routes a grid tap, by adapter position, to a screen. With row_member null nothing happens,
     * so every entry, logout included, needs a loaded member. Positions 6, 7 and 11 also check the
     * member's VIP data before opening anything.
     */
    private void do_click_menu(int position)
    {
        if (row_member != null)
        {
            // Positions 4 and 5 open the step and game point screens, matching the sport and green
            // point entries placed there by ini_menu.
            if (position == 0) {
                //记录
                Intent intent=new Intent(getActivity(),MyvipActivity.class);
                startActivity(intent);
            }else if (position == 1) {
                //零售
                Intent intent=new Intent(getActivity(),ListorderintegralActivity.class);
                startActivity(intent);
            }else if (position == 2) {
                //管理
                Intent intent=new Intent(getActivity(),ManageintegralActivity.class);
                startActivity(intent);
            }else if (position == 3) {
                //推广
                Intent intent=new Intent(getActivity(),SpreadintegralActivity.class);
                startActivity(intent);
            }else if (position == 4) {
                //步数
                Intent intent=new Intent(getActivity(),StepintegralActivity.class);
                startActivity(intent);
            }else if (position == 5) {
                //游戏
                Intent intent=new Intent(getActivity(),GameintegralActivity.class);
                startActivity(intent);
            }
            else if (position == 6) {
                //关爱老人
                int vip_id = StringUtil.get_json_int(row_member, "vip_id");
                if (vip_id == 0) {
                    ActivityUtil.alert(getActivity(), "您未达到相应级别");
                }

                // Counts the VIP detail rows of type 0 read from row_member under
                // "row_vip,rows_vipdetail". One or more opens ParentActivity; none shows the level
                // alert. For rows of types 1, 0 and 0 the count is 2 and the screen opens. Any
                // exception is only logged, and the tap then has no further effect.
                int fcount = 0;
                try {
                    JSONArray rows_vipdetail = StringUtil.get_json_array(row_member, "row_vip,rows_vipdetail");
                    for (int i = 0; i < rows_vipdetail.length(); i++) {
                        JSONObject row_vipdetail = rows_vipdetail.getJSONObject(i);
                        int type = StringUtil.get_json_int(row_vipdetail, "type");
                        if (type == 0) {
                            fcount++;
                        }
                    }

                    if (fcount > 0) {
                        Intent intent=new Intent(getActivity(),ParentActivity.class);
                        startActivity(intent);
                    } else {
                        ActivityUtil.alert(getActivity(), "您未达到相应级别");
                    }

                } catch (Exception ex) {
                    Log.e("applog", ex.toString());
                }
            }
            else if (position == 7) {
                //关爱儿童
                int vip_id = StringUtil.get_json_int(row_member, "vip_id");
                if (vip_id == 0) {
                    ActivityUtil.alert(getActivity(), "您未达到相应级别");
                }

                // Works like position 6 but counts type 1 rows and opens ChildActivity; for rows
                // of types 0 and 0 the count stays 0 and the level alert shows.
                int fcount = 0;
                try {
                    JSONArray rows_vipdetail = StringUtil.get_json_array(row_member, "row_vip,rows_vipdetail");
                    for (int i = 0; i < rows_vipdetail.length(); i++) {
                        JSONObject row_vipdetail = rows_vipdetail.getJSONObject(i);
                        int type = StringUtil.get_json_int(row_vipdetail, "type");
                        if (type == 1) {
                            fcount++;
                        }
                    }

                    if (fcount > 0) {
                        Intent intent=new Intent(getActivity(),ChildActivity.class);
                        startActivity(intent);
                    } else {
                        ActivityUtil.alert(getActivity(), "您未达到相应级别");
                    }
                } catch (Exception ex) {
                    Log.e("applog", ex.toString());
                }
            }
            else if (position == 8) {
                //积分商品
                Intent intent=new Intent(getActivity(),ListgiftActivity.class);
                startActivity(intent);
            }
            else if (position == 9) {
                //积分订单
                Intent intent=new Intent(getActivity(),ListgiftorderActivity.class);
                startActivity(intent);
            }
            else if (position == 10) {
                //我的团队
                Intent intent=new Intent(getActivity(),MyteamActivity.class);
                startActivity(intent);
            }
            else if (position == 11) {
                //医疗服务
                int vip_id = StringUtil.get_json_int(row_member, "vip_id");
                if (vip_id == 0) {
                    ActivityUtil.alert(getActivity(), "您未达到相应级别");
                }
                // The medical screen opens only when "row_vip,can_medical" reads as exactly 1; any
                // other value, including 0, shows the level alert.
                int can_medical = StringUtil.get_json_int(row_member, "row_vip,can_medical");
                if (can_medical == 1) {
                    Intent intent=new Intent(getActivity(),MedicalActivity.class);
                    startActivity(intent);
                } else {
                    ActivityUtil.alert(getActivity(), "您未达到相应级别");
                }
            }
            else if (position == 12) {
                //退出
                StringUtil.setString(getActivity(), "member_id", null);
                // member_id was cleared just above, so after restart_app the next onResume finds
                // no id and shows the logged-out header.
                ActivityUtil.restart_app(getActivity());
            }
        }
    }

    /**
     * Returns this activity, so anonymous listeners can pass it wherever an Activity or Context is
     * needed.
     */
    private Activity getActivity()
    {
        return this;
    }

    /**
     * Attaches listeners to the views found in ini_val and connects the menu grid to its adapter,
     * so it must run after ini_val.
     */
    private void ini_action()
    {
        // The avatar tap starts the picker only for a loaded member, because update_member_img
        // later writes to row_member's id.
        iv_me_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    pick_picture();
                }
            }
        });
        tl1.setTabData(mTabEntities);
        // Selecting a tab first resets the bar to tab 3, because this screen stays underneath and
        // should still show itself as current, then starts the chosen screen. Selecting tab 3
        // itself starts nothing.
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                //本页固定选中"我的"
                tl1.setCurrentTab(3);
                if(position==1)
                {
                    //商城
                    Intent intent=new Intent(getActivity(),Category2Activity.class);
                    startActivity(intent);
                }else if(position==2)
                {
                    //发现
                    Intent intent=new Intent(getActivity(),VideoActivity.class);
                    startActivity(intent);
                }else if(position==0)
                {
                    //首页
                    Intent intent=new Intent(getActivity(),MainActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Marks this screen's tab as selected when the bar first appears, before any tap.
        tl1.setCurrentTab(3);

        tv_me_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),SetActivity.class);
                startActivity(intent);
            }
        });

        tv_me_username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The username text works as a login link only while no member is loaded; once
                // row_member is set, the tap is ignored.
                if (row_member == null) {
                    Intent intent=new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Five columns, so the 13 menu entries fill rows of 5, 5 and 3.
        GridLayoutManager glm=new GridLayoutManager(getActivity(),5);
        rv_me.setLayoutManager(glm);
        rv_me.setAdapter(adapter);

        // The three point figures open their screens only for a loaded member; the general
        // integral goes to WithdrawActivity, and the game and step figures go to their own
        // screens.
        tv_me_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),WithdrawActivity.class);
                    startActivity(intent);
                }
            }
        });

        tv_me_gameintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),GameintegralActivity.class);
                    startActivity(intent);
                }

            }
        });
        tv_me_stepintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),StepintegralActivity.class);
                    startActivity(intent);
                }

            }
        });

        tv_me_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Each order-state tile opens ListoderActivity with its own state extra, 0 to 3, using the
        // same state values that ini_order_state counts.
        p_me_order_state0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),ListoderActivity.class);
                    intent.putExtra("state",0);
                    startActivity(intent);
                }
            }
        });

        p_me_order_state1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),ListoderActivity.class);
                    intent.putExtra("state",1);
                    startActivity(intent);
                }
            }
        });

        p_me_order_state2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),ListoderActivity.class);
                    intent.putExtra("state",2);
                    startActivity(intent);
                }
            }
        });

        p_me_order_state3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (row_member != null)
                {
                    Intent intent=new Intent(getActivity(),ListoderActivity.class);
                    intent.putExtra("state",3);
                    startActivity(intent);
                }
            }
        });

        // Unlike the other tiles, the exchange tile needs no member; it shows the config image in
        // the preview overlay.
        p_me_order_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_wechat_img();
            }
        });

        // Tapping the dimmed overlay area closes the preview.
        p_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_preview.setVisibility(View.GONE);
            }
        });
        // This empty listener makes the inner panel consume its own taps, so touching the image
        // does not reach p_preview and close the overlay.
        p_preview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        tv_me_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads assets/privacy.txt as UTF-8, line by line, ends each line with "\n" and
                // puts the text in the privacy panel. The panel is shown afterwards even if
                // reading failed, holding whatever text it had before.
                AssetManager am = getAssets();
                try{
                    InputStream is = am.open("privacy.txt");//assets文件夹下的txt
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                    String str = "";
                    for (String line = br.readLine(); line != null; line = br.readLine()) {
                        str += line + "\n";//读取文本的内容并换行
                    }
                    br.close();
                    tv_main_privacy.setText(str);
                }catch (Exception ex)
                {
                    Log.e("applog",ex.toString());
                }

                p_privacy.setVisibility(View.VISIBLE);
            }
        });
        // Accepting stores done_privacy as "1" and hides the panel; declining, below, finishes
        // this activity.
        btn_main_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtil.setString(getActivity(),"done_privacy","1");
                p_privacy.setVisibility(View.GONE);
            }
        });
        btn_main_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Picker callback. cropConfig asks for a 1:1 oval crop, locked to that ratio, at a requested
     * size of 400 by 400. onPickImage sends the picked image's Uri to get_img for upload, and
     * onCropImage only shows the Uri in a toast. When a permission is denied, the picker's message
     * is shown.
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
        public void cropConfig(ActivityBuilder builder) {
            builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1,1);
        }

        @Override
        public void onCropImage(Uri imageUri) {
            Toast.makeText(getActivity(), String.valueOf(imageUri), Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker starts its own activities and permission requests from this one, so both
        // result hooks must forward to the ImagePicker singleton for cropCallback to be called.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ImagePicker.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Uploads the picked image as a multipart part named "file", with a 20 second connect timeout.
     * With code 0, the returned data string goes to update_member_img; any other code shows msg.
     */
    private void get_img(Uri uri)
    {
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/uploadimg");
        params.setMultipart(true);
        params.setConnectTimeout(20000);

        File file = ActivityUtil.uriToFileApiQ(uri,getActivity());
        // If the Uri cannot be turned into a File, no request is sent, so onFinished never runs
        // and the spinner has to be hidden here by hand.
        if(file==null)
        {
            p_loading.setVisibility(View.GONE);
            ActivityUtil.alert(getActivity(),"获取文件失败");
            return;
        }
        Log.e("applog",file.getAbsolutePath());

        params.addBodyParameter("file",file);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog","uploadimg:"+s);
                try{
                    JSONObject root = new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    String data=StringUtil.get_json_string(root,"data");
                    if(code==0)
                    {
                        update_member_img(data);
                    }else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts to the fupdate service, for table member, a row holding the loaded member's id and the
     * new img value. A code of 0 shows msg. Any other code calls get_member, which reloads
     * row_member and redraws the avatar through ini_member.
     */
    private void update_member_img(String img)
    {
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/fupdate");
        params.setConnectTimeout(20000);
        params.addBodyParameter("table","member");

        JSONObject row=new JSONObject();
        try{
            row.put("id",StringUtil.get_json_int(row_member,"id"));
            row.put("img",img);
        }catch (Exception ex)
        {
            Log.e("applog",ex.toString());
            ActivityUtil.alert(getActivity(),ex.toString());
        }
        params.addBodyParameter("row",row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog","uploadimg:"+s);
                try{
                    JSONObject root = new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");

                    if(code==0)
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }else
                    {
                        get_member();
                    }
                }catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Opens the gallery through the ImagePicker singleton, with cropCallback receiving the
     * outcome.
     */
    private void pick_picture()
    {
        ImagePicker.getInstance().startGallery(this, false,cropCallback);
    }


    /**
     * Draws the profile header from row_member. When it is null, the header shows the default
     * avatar, the login/register prompt and an empty VIP line. Otherwise it shows the username,
     * VIP label, avatar and the four balance figures. Both avatar cases use circular image
     * options.
     */
    private void ini_member()
    {
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setCircular(true)
                .setIgnoreGif(false)
                .build();

        if(row_member==null)
        {
            //默认头像
            x.image().bind(iv_me_member, "res://" + R.mipmap.avatar, imageOptions);
            tv_me_username.setText("登录/注册");
            tv_me_vip_name.setText("");
        }else
        {
            String username=StringUtil.get_json_string(row_member,"username");
            String vip_id=StringUtil.get_json_string(row_member,"vip_id");
            tv_me_username.setText(username);

            // vip_id is read as a string here. "0" gives the ordinary-member label; any other
            // value shows the name read under "row_vip,name".
            if(vip_id.equals("0"))
            {
                tv_me_vip_name.setText("普通会员");
            }else
            {
                String vip_name=StringUtil.get_json_string(row_member,"row_vip,name");
                tv_me_vip_name.setText(vip_name);
            }
            String img=StringUtil.get_json_string(row_member,"img");

            // An empty img falls back to the bundled avatar. Otherwise host_image is put in front
            // of it, so a stored img of "a/b.png" loads from host_image followed by "a/b.png".
            if(StringUtil.is_empty(img))
            {
                x.image().bind(iv_me_member, "res://" + R.mipmap.avatar, imageOptions);
            }else
            {
                x.image().bind(iv_me_member, getString(R.string.host_image)+img, imageOptions);
            }

            // The balances are shown exactly as the strings read, with no number formatting.
            String integral=StringUtil.get_json_string(row_member,"integral");
            String gameintegral=StringUtil.get_json_string(row_member,"game_integral");
            String stepintegral=StringUtil.get_json_string(row_member,"step_integral");
            String balance_card=StringUtil.get_json_string(row_member,"balance_card");

            tv_me_integral.setText(integral);
            tv_me_gameintegral.setText(gameintegral);
            tv_me_stepintegral.setText(stepintegral);
            tv_me_card.setText(balance_card);
        }
    }



    /**
     * Loads server configuration with no spinner and no error message. row_config changes only
     * when the response holds a data object, so a failed fetch leaves it null, and show_wechat_img
     * then shows its alert.
     */
    private void get_config()
    {
        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/get_config");
        params.setConnectTimeout(20000);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog","get_config:"+s);
                try{
                    JSONObject root = new JSONObject(s);
                    JSONObject jo = StringUtil.get_json_object(root, "data");
                    if (jo != null) {
                        row_config=jo;
                    }
                }catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void show_wechat_img()
    {
        // Depends on get_config having finished; until it has, the tap only shows the config
        // alert. The image URL is host_image followed by the config's wechat_img value.
        if(row_config==null) {
            ActivityUtil.alert(getActivity(),"获取配置信息失败");
            return;
        }else {
            String wechat_img = StringUtil.get_json_string(row_config, "wechat_img");
            x.image().bind(img_product,getString(R.string.host_image)+wechat_img);
            p_preview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries the flist service for the member table with state "1" and the stored id, read again
     * from storage with "0" as the default. With code 1, the first data row becomes row_member and
     * ini_member redraws the header. A null or empty array shows the refresh-failed alert and
     * leaves row_member as it was.
     */
    private void get_member()
    {
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table","member");
        JSONObject condition=new JSONObject();
        try{
            condition.put("state","1");
            condition.put("id",StringUtil.getString(this,"member_id","0"));
        }catch (Exception e)
        {
            ActivityUtil.alert(this,"组装member查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("applog","condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("applog","get_member:"+s);
                try{
                    JSONObject root = new JSONObject(s);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");

                    if(code==1)
                    {
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if(data==null||data.length()==0)
                        {
                            ActivityUtil.alert(getActivity(),"刷新用户信息失败");
                        }else
                        {
                            row_member=data.getJSONObject(0);
                            ini_member();
                        }
                    }else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex)
                {
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("applog",throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
