/*
 * Shows one product, picked by the "id" intent extra, and lets the user choose a spec combination
 * and a quantity before adding it to the cart or going to the order screen. onCreate binds the
 * views and adapters, wires the listeners, and then posts xUtils requests for the product record
 * and the store config; onResume re-reads the login and refreshes the cart badge and the three
 * newest comments. The adapters hold the activity's own lists, which are refilled in place and
 * then notified. Spec choice runs through ini_product, which prepares the options, then
 * click_specdetail, which toggles a selection, then ini_enabled, which greys out options and
 * resolves productspec_id. submit needs a login and a resolved productspec_id, and btn_type then
 * picks between the cart post and AddorderActivity.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.CommentAdapter;
import com.rentenix.fsale.adapter.ImgAdapter;
import com.rentenix.fsale.adapter.ProductimgAdapter;
import com.rentenix.fsale.adapter.SpecAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ProductActivity extends AppCompatActivity {

    /**
     * Horizontal image pager, fed by adapter_productimg over list_img and snapped one page per
     * swipe in ini_action.
     */
    private RecyclerView rv_product_imgs;
    private TextView tv_product_name;
    private TextView tv_product_price;
    private RecyclerView rv_product_detail;
    private TextView tv_product_kefu;
    private TextView tv_product_cart;
    private TextView tv_product_notify;
    private Button btn_product_cart;
    private Button btn_product_bill;
    /**
     * Holds list_img by reference, so ini_view must clear and refill that same list rather than
     * assign a new one.
     */
    private ProductimgAdapter adapter_productimg;
    private ImgAdapter adapter_img;
    private TextView tv_product_allcomment;
    private RecyclerView rv_product_comment;
    private CommentAdapter adapter_comment;
    /**
     * Full-screen spec and quantity popup; a tap on this backdrop hides it, while its content
     * panel swallows its own taps.
     */
    private RelativeLayout p_popup_product;
    private LinearLayout p_popup_product_content;
    private ImageView iv_popup_product;
    private TextView tv_popup_product;
    private RecyclerView rv_popup_product;
    private Button btn_popup_product;
    private TextView tv_product_reduce;
    private TextView tv_product_number;
    private TextView tv_product_add;
    private SpecAdapter adapter_spec;
    /**
     * Overlay that shows the WeChat image loaded by show_wechat_img, closed by tapping outside
     * p_preview_ll.
     */
    private RelativeLayout p_preview;
    private LinearLayout p_preview_ll;
    private ImageView img_product;
    /**
     * Overlay for typing a quantity, opened by tapping the number and closed by tapping outside
     * p_dialog_ll.
     */
    private RelativeLayout p_dialog;
    private LinearLayout p_dialog_ll;
    private EditText et_dialog;
    private Button btn_dialog;

    /**
     * These three lists are given to adapters in ini_val, so they are only ever cleared and
     * refilled, never replaced.
     */
    private List<String> list_img=new ArrayList<>();
    private List<String> list_detail=new ArrayList<>();
    private List<JSONObject> list_comment=new ArrayList<>();
    private String member_id;
    /**
     * Quantity sent with a cart row or an order; set_number keeps it and tv_product_number in
     * step, and the minus button and the dialog never take it below 1.
     */
    private int number=1;
    /**
     * Spec groups from row_product's "rows_spec"; ini_product adds a "rows_specdetail_product"
     * array to each, and the options in it carry the "selected" and "enabled" flags that later
     * clicks change in place.
     */
    private List<JSONObject> list_spec=new ArrayList<>();
    /**
     * Id of the product spec row matching one selection in every group; it is -1 until ini_enabled
     * finds such a row, and submit refuses any value of 0 or less.
     */
    private int productspec_id=-1;
    /**
     * Set by whichever bottom button opened the popup and read by submit once the popup is
     * confirmed.
     */
    private  int btn_type=0; //0-购物车，1-购买
    /**
     * Stays null until get_config gets a "data" object back; show_wechat_img tests for that.
     */
    private JSONObject row_config;
    private String id;//产品id
    /**
     * Assigned only in get_product's success callback; list_spec stays empty until then, so spec
     * clicks cannot reach the code that reads this field.
     */
    private JSONObject row_product;//产品信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        Typeface iconFont = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_product), iconFont);
        FontUtil.markAsIconContainer(findViewById(R.id.p_popup_product), iconFont);

        // ini_val must run first, because ini_action calls methods on the views and adapters it
        // assigns.
        ini_val();
        ini_action();

        // Read before get_product, and before onResume's get_comment, since both put it into their
        // request conditions.
        id=getIntent().getStringExtra("id");
        get_product();
        // Both requests are asynchronous, so the product and the config can arrive in either
        // order.
        get_config();
    }


    /**
     * An empty string, the default, means the user is not logged in.
     */
    private void ini_member_id(){///获取用户登陆数据
        member_id= StringUtil.getString(getActivity(),"member_id","");
    }

    /**
     * Login is read again on every resume, so a return from LoginActivity picks up the new
     * member_id. The cart badge is fetched only when someone is logged in, and the comments are
     * reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ini_member_id();
        if (!StringUtil.is_empty(member_id)) {
            get_cart();
        }
        get_comment();

    }

    private void ini_val(){
        rv_product_imgs=findViewById(R.id.rv_product_imgs);
        tv_product_name=findViewById(R.id.tv_product_name);
        tv_product_price=findViewById(R.id.tv_product_price);
        rv_product_detail=findViewById(R.id.rv_product_detail);
        tv_product_kefu=findViewById(R.id.tv_product_kefu);
        tv_product_cart=findViewById(R.id.tv_product_cart);
        tv_product_notify=findViewById(R.id.tv_product_notify);
        btn_product_cart=findViewById(R.id.btn_product_cart);
        btn_product_bill=findViewById(R.id.btn_product_bill);

        // Each adapter gets the activity's list object, not a copy of its contents, so later
        // changes to the list show up after a notify.
        adapter_productimg=new ProductimgAdapter();
        adapter_img=new ImgAdapter();
        adapter_productimg.setContext(getActivity());
        adapter_productimg.setList_item(list_img);
        adapter_img.setContext(getActivity());
        adapter_img.setList_item(list_detail);


        tv_product_allcomment=findViewById(R.id.tv_product_allcomment);
        rv_product_comment=findViewById(R.id.rv_product_comment);
        adapter_comment=new CommentAdapter();
        adapter_comment.setContext(getActivity());
        adapter_comment.setList_item(list_comment);

        LinearLayoutManager llm3 = new LinearLayoutManager(getActivity());
        rv_product_comment.setLayoutManager(llm3);
        rv_product_comment.setAdapter(adapter_comment);

        //弹出选框
        p_popup_product=findViewById(R.id.p_popup_product);
        p_popup_product_content=findViewById(R.id.p_popup_product_content);
        iv_popup_product=findViewById(R.id.iv_popup_product);
        tv_popup_product=findViewById(R.id.tv_popup_product);
        rv_popup_product=findViewById(R.id.rv_popup_product);
        btn_popup_product=findViewById(R.id.btn_popup_product);
        adapter_spec=new SpecAdapter();
        adapter_spec.setContext(getActivity());
        adapter_spec.setList_item(list_spec);
        // click_specdetail changes the JSON option objects inside list_spec directly, so a full
        // notify is enough to redraw every selected and enabled state.
        adapter_spec.setIf_click(new SpecAdapter.interface_click() {
            public void do_click(String specdetail_id) {
                click_specdetail(specdetail_id);
                adapter_spec.notifyDataSetChanged();
            }
        });

        //数量
        tv_product_reduce=findViewById(R.id.tv_product_reduce);
        tv_product_number=findViewById(R.id.tv_product_number);
        tv_product_add=findViewById(R.id.tv_product_add);
        // Called after tv_product_number is found, because set_number writes to it.
        set_number(1);

        //预览
        p_preview=findViewById(R.id.p_preview);
        p_preview_ll=findViewById(R.id.p_preview_ll);
        img_product=findViewById(R.id.img_product);

        //二次弹窗
        p_dialog=findViewById(R.id.p_dialog);
        p_dialog_ll=findViewById(R.id.p_dialog_ll);
        et_dialog=findViewById(R.id.et_dialog);
        btn_dialog=findViewById(R.id.btn_dialog);
    }



    /**
     * Sets the quantity and shows it; callers do their own range checks.
     */
    private void set_number(int val){
        number=val;
        tv_product_number.setText(""+number);
    }

    private void ini_action(){
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        llm1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_product_imgs.setLayoutManager(llm1);
        rv_product_imgs.setAdapter(adapter_productimg);

        // Makes the horizontal image list stop on whole pages instead of scrolling freely.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_product_imgs);

        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        rv_product_detail.setLayoutManager(llm2);
        rv_product_detail.setAdapter(adapter_img);

        LinearLayoutManager llm3 = new LinearLayoutManager(getActivity());
        rv_popup_product.setLayoutManager(llm3);
        rv_popup_product.setAdapter(adapter_spec);



        // The lambda reads id when the link is tapped, so it sends the id loaded in onCreate.
        tv_product_allcomment.setOnClickListener(v -> startActivity(new Intent(getActivity(), ListcommentActivity.class).putExtra("product_id", id)));
        tv_product_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_wechat_img();
            }
        });

        // The cart icon opens CartActivity via goto_cart(), while the kefu icon shows the WeChat
        // image.
        tv_product_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goto_cart();
            }
        });

        // The cart and buy buttons open the same popup; only btn_type differs, and it decides what
        // submit does.
        btn_product_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_type=0;
                p_popup_product.setVisibility(View.VISIBLE);
            }
        });

        btn_product_bill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_type=1;
                p_popup_product.setVisibility(View.VISIBLE);
            }
        });

        btn_popup_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });





        // Stops at 1, so the minus button can never make the quantity zero or negative.
        tv_product_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number>1) {
                    set_number(number-1);
                }
            }
        });


        tv_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_number(number+1);
            }
        });

        // Tapping the dim backdrop closes the popup. The empty listener on the content below makes
        // that panel clickable, so taps inside it are used up there and do not close the popup.
        p_popup_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_popup_product.setVisibility(View.GONE);
            }
        });
        p_popup_product_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Same backdrop and panel pattern as the spec popup, for the image preview.
        p_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_preview.setVisibility(View.GONE);
            }
        });
        p_preview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        // Opens the quantity dialog with the current number already filled in.
        tv_product_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_dialog.setVisibility(View.VISIBLE);
                et_dialog.setText(""+number);
            }
        });
        p_dialog_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        p_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_dialog.setVisibility(View.GONE);
            }
        });
        // Empty input does nothing, leaving the dialog open and the quantity as it was.
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a whole number from 1 to 999999999 is taken, so zero or a number too long
                // for an int is refused, as the minus button keeps the quantity at 1 or more.
                if (!StringUtil.is_empty(et_dialog.getText().toString())) {
                    if (!et_dialog.getText().toString().matches("0*[1-9][0-9]{0,8}")) {
                        ActivityUtil.alert(getActivity(),"请输入正确的数量");
                        return;
                    }
                    // Leading zeros are allowed by the pattern and dropped here, so "007" sets the
                    // quantity to 7.
                    set_number(Integer.parseInt(et_dialog.getText().toString()));
                    p_dialog.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Checks run in order: login, then a resolved spec, then btn_type picks the action. The login
     * prompt only opens LoginActivity; onResume reloads member_id when the user comes back.
     */
    private void submit(){
        if (StringUtil.is_empty(member_id)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("请登陆")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent=new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消",  new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
            return;
        }


        // Catches both an incomplete selection (-1) and no selection yet.
        if (productspec_id<=0) {
            ActivityUtil.alert(getActivity(),"请选择规格");
            return;
        }
        if (btn_type==0) {
            add_cart();
        } else if (btn_type==1) {
            add_order();
        }
    }

    /**
     * Posts one cart row as a JSON string to the fupdate service for table "cart". On code 1 it
     * closes the popup and calls get_cart to refresh the badge. Any other code shows the server's
     * msg, and network errors are only logged.
     */
    private void add_cart(){
        if (StringUtil.is_empty(member_id)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("请登陆")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent=new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消",  new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
            return;
        }



        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        String url=host+"/Service/fupdate";
        RequestParams params= new RequestParams(url);
        params.addParameter("table","cart");
        JSONObject row=new JSONObject();///数据对象，存提交数据
        try {
            row.put("member_id",member_id);
            row.put("product_id",id);
            row.put("productspec_id",productspec_id);
            row.put("qty",number);
            // Timestamp from the device clock in local time, formatted as "yyyy-MM-dd HH:mm:ss".
            row.put("fdate",sdf.format(new Date())) ;
            row.put("deleted","0");
        } catch (Exception ex) {
            ActivityUtil.alert(this,"组装card失败");
            return;
        }

        params.addParameter("row",row.toString());
        Log.e("fsale_log","condition:"+row.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");

                    if (code==1) {
                        p_popup_product.setVisibility(View.GONE);
                        get_cart();
                    } else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log",ex.toString());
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
     * Makes no request; it sends a one-element JSON array under "rows_cart" to AddorderActivity,
     * holding product_id, productspec_id and qty for the current choice.
     */
    private void add_order(){
        try {
            JSONObject row=new JSONObject();///数据对象，存提交数据
            row.put("product_id",id);
            row.put("productspec_id",productspec_id);
            row.put("qty",number);
            JSONArray rows=new JSONArray();///订单数组
            rows.put(row);
            Intent intent=new Intent(getActivity(),AddorderActivity.class);
            intent.putExtra("rows_cart",rows.toString());
            startActivity(intent);
        } catch (Exception ex) {
            Log.e("fsale_log",ex.toString());
        }
    }

    private void goto_cart(){
        Intent intent=new Intent(getActivity(),CartActivity.class);
        startActivity(intent);
    }


    /**
     * Builds the image URL by adding the config's "wechat_img" path to the host_image string
     * resource. Until get_config has succeeded it shows an alert instead.
     */
    private void show_wechat_img(){
        if (row_config!=null) {
            String wechat_img=StringUtil.get_json_string(row_config,"wechat_img");
            x.image().bind(img_product,getString(R.string.host_image)+wechat_img);
            p_preview.setVisibility(View.VISIBLE);
        } else {
            ActivityUtil.alert(getActivity(),"获取配置信息失败");
        }

    }

    /**
     * Returns this activity so that anonymous listeners and callbacks can pass it as a Context.
     */
    private Activity getActivity(){
        return this;
    }

    /**
     * Posts to the flist service for table "product", with the id and deleted "0" as a JSON
     * condition. Only the first row returned is used. ini_product then builds the spec options,
     * and ini_view fills the lists and sets the price text that ini_enabled later falls back to.
     */
    private void get_product(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        String url=host+"/Service/flist";
        RequestParams params= new RequestParams(url);
        params.addParameter("table","product");
        JSONObject condition=new JSONObject();///数据对象，存提交数据
        try {
            condition.put("id",id);
            condition.put("deleted","0");
        } catch (Exception ex) {
            ActivityUtil.alert(this,"组装card失败");
            return;
        }

        params.addParameter("condition",condition.toString());
        Log.e("fsale_log","condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    JSONArray data=StringUtil.get_json_array(root,"data");

                    // Code 1 with an empty array and code 1 with no array at all raise two
                    // different alerts; any other code shows the server's msg.
                    if (code==1) {
                        if (data!=null) {
                            if (data.length()==0) {
                                ActivityUtil.alert(getActivity(),"查询产品信息失败");
                            } else {
                                row_product=data.getJSONObject(0);
                                ini_product();
                                ini_view();
                            }
                        } else {
                            ActivityUtil.alert(getActivity(),"解析产品信息失败");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log",ex.toString());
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
     * Asks for the store config with a 20-second connect timeout. A failure, or a reply with no
     * "data" object, leaves row_config as it was, with nothing shown to the user.
     */
    private void get_config(){
        String host=getString(R.string.host);
        String url=host+"/Service/get_config";

        RequestParams params= new RequestParams(url);
        params.setConnectTimeout(20000);//设置超时时长
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log","get_config:"+result);
                try {
                    JSONObject root=new JSONObject(result);
                    JSONObject jo= StringUtil.get_json_object(root,"data");
                    if (jo!=null) {
                        row_config=jo;
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log","json解析失败，错误："+ex.toString());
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

            }
        });
    }

    /**
     * Asks for the first page of three comments on this product, newest first by fdate. The list
     * is cleared before refilling, so reloading on each resume does not pile up duplicates.
     */
    private void get_comment(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        String url=host+"/Service/flist";
        RequestParams params= new RequestParams(url);
        params.addParameter("table","comment");
        params.addParameter("sort","fdate desc");
        params.addParameter("start",0);
        params.addParameter("size",3);
        JSONObject condition=new JSONObject();///数据对象，存提交数据
        try {
            condition.put("product_id",id);
            condition.put("deleted","0");
        } catch (Exception ex) {
            ActivityUtil.alert(this,"组装card失败");
            return;
        }

        params.addParameter("condition",condition.toString());
        Log.e("fsale_log","condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    JSONArray data=StringUtil.get_json_array(root,"data");

                    if (code==1) {
                        if (data!=null) {
                            list_comment.clear();
                            for (int i=0;i<data.length();i++) {
                                list_comment.add(data.getJSONObject(i));
                            }
                            adapter_comment.notifyDataSetChanged();

                        } else {
                            ActivityUtil.alert(getActivity(),"解析产品信息失败");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log",ex.toString());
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
     * For each spec group, keeps only those detail options whose id appears in at least one
     * product spec's "rows_specdetail". Each kept option starts with selected "0" and enabled "1".
     * For example, with Color options red, blue and green, and product specs using only red and
     * blue, the group's "rows_specdetail_product" becomes [red, blue].
     */
    private void ini_product(){
        try {
            JSONArray rows_spec=StringUtil.get_json_array(row_product,"rows_spec");
            JSONArray rows_productspec=StringUtil.get_json_array(row_product,"rows_productspec");

            for (int i=0;i<rows_spec.length();i++) {
                JSONObject row_spec=rows_spec.getJSONObject(i);
                JSONArray rows_specdetail_product=new JSONArray();
                JSONArray rows_specdetail=StringUtil.get_json_array(row_spec,"rows_specdetail");
                for (int j=0;j<rows_specdetail.length();j++) {
                    JSONObject row_specdetail=rows_specdetail.getJSONObject(j);

                    for (int k=0;k<rows_productspec.length();k++) {
                        JSONObject row_productspec=rows_productspec.getJSONObject(k);
                        JSONArray rows_specdetail_detail=StringUtil.get_json_array(row_productspec,"rows_specdetail");
                        for (int l=0;l<rows_specdetail_detail.length();l++) {
                            JSONObject row_specdetail_detail=rows_specdetail_detail.getJSONObject(l);
                            // This local id hides the activity's product id field inside the loop.
                            String id=StringUtil.get_json_string(row_specdetail_detail,"id");

                            if (id.equals(StringUtil.get_json_string(row_specdetail,"id"))) {
                                row_specdetail.put("selected","0");//0--未选中，1--选中
                                row_specdetail.put("enabled","1");//0--禁用，1--可用
                                rows_specdetail_product.put(row_specdetail);
                                // Pushing l and k to their limits ends both inner loops, so each
                                // option is added once, at its first match.
                                l=rows_specdetail_detail.length();
                                k=rows_productspec.length();
                            }
                        }
                    }
                }
                row_spec.put("rows_specdetail_product",rows_specdetail_product);
            }

            for (int i=0;i<rows_spec.length();i++) {
                list_spec.add(rows_spec.getJSONObject(i));
            }
            adapter_spec.notifyDataSetChanged();

        } catch (Exception ex) {
            Log.e("fsale_log",ex.toString());
        }
    }

    /**
     * Finds the option with this id across all groups. A disabled option is ignored. Tapping a
     * selected option clears it; tapping any other clears its group and then selects it, so each
     * group holds at most one selection. ini_enabled then recomputes the enabled flags and
     * productspec_id.
     */
    private void click_specdetail(String id){
        int index_spec=-1;
        int index_specdetail=-1;
        try {
            for (int i=0;i<list_spec.size();i++) {
                JSONArray rows_specdetail_product = StringUtil.get_json_array(list_spec.get(i), "rows_specdetail_product");
                for (int j=0;j<rows_specdetail_product.length();j++) {
                    JSONObject row_specdetail_detail=rows_specdetail_product.getJSONObject(j);
                    String specdetail_id=StringUtil.get_json_string(row_specdetail_detail,"id");
                    String selected=StringUtil.get_json_string(row_specdetail_detail,"selected");
                    String enabled=StringUtil.get_json_string(row_specdetail_detail,"enabled");
                    if (specdetail_id.equals(id)) {
                        index_spec=i;
                        index_specdetail=j;
                        if (enabled.equals("0")) {
                            return;
                        }

                        if (selected.equals("1")) {
                            row_specdetail_detail.put("selected","0");
                        } else {
                            for (int k=0;k<rows_specdetail_product.length();k++) {
                                rows_specdetail_product.getJSONObject(k).put("selected","0");
                            }
                            row_specdetail_detail.put("selected","1");
                        }
                    }
                }
            }

            // An id found in no group raises an alert and skips ini_enabled.
            if (index_spec==-1||index_specdetail==-1) {
                ActivityUtil.alert(getActivity(),"查找规格元素失败");
                return;
            }

            ini_enabled();
        } catch (Exception ex) {
            Log.e("fsale_log",ex.toString());
        }
    }

    /**
     * First collects each group's selected id, or "-1" if none. Then it enables an option only if
     * putting it into its own group's slot still matches some product spec. Example: with
     * selection [red, -1], Size option M is tested as [red, M], and Color option blue as [blue,
     * -1], where -1 matches anything. When every group has a choice, it resolves the product spec
     * and shows that spec's image and price.
     */
    private void ini_enabled(){
        try {
            List<String> list_selected=new ArrayList<>();
            boolean can_specdetail_id=true;
            for (int i=0;i<list_spec.size();i++) {
                JSONObject item_spec=list_spec.get(i);
                JSONArray rows_specdetail_product=StringUtil.get_json_array(item_spec,"rows_specdetail_product");
                String id="-1";
                for (int j=0;j<rows_specdetail_product.length();j++) {
                    JSONObject row_specdetail_product=rows_specdetail_product.getJSONObject(j);
                    String selected=StringUtil.get_json_string(row_specdetail_product,"selected");
                    String specdetail_id=StringUtil.get_json_string(row_specdetail_product,"id");
                    if (selected.equals("1")) {
                        id=specdetail_id;
                        // Setting j to the length stops the scan at the first selected option in
                        // this group.
                        j=rows_specdetail_product.length();
                    }
                }
                // A group with nothing chosen leaves the combination incomplete, so no product
                // spec is looked up below.
                if (id.equals("-1")) {
                    //有可能出现不完全
                    can_specdetail_id=false;
                }
                list_selected.add(id);
            }

            for (int i=0;i<list_spec.size();i++) {
                JSONObject item_spec=list_spec.get(i);
                JSONArray rows_specdetail_product=StringUtil.get_json_array(item_spec,"rows_specdetail_product");

                for (int j=0;j<rows_specdetail_product.length();j++) {
                    JSONObject row_specdetail_product=rows_specdetail_product.getJSONObject(j);
                    String selected=StringUtil.get_json_string(row_specdetail_product,"selected");
                    String specdetail_id=StringUtil.get_json_string(row_specdetail_product,"id");

                    // Each option gets its own copy, so list_selected is unchanged while the other
                    // options are tested.
                    List<String> temp_list_selected=new ArrayList<>();
                    for (int k=0;k<list_selected.size();k++) {
                        temp_list_selected.add(list_selected.get(k));
                    }
                    temp_list_selected.set(i,specdetail_id);
                    if (check_specdetail_ids(temp_list_selected)) {
                        row_specdetail_product.put("enabled","1");
                    } else {
                        row_specdetail_product.put("enabled","0");
                    }
                }
            }

            if (can_specdetail_id) {
                //组合规格ids
                String specdetail_ids="";
                for (int i=0;i<list_selected.size();i++) {
                    if (i>0) {
                        specdetail_ids+=",";
                    }
                    specdetail_ids+=list_selected.get(i);
                }

                JSONArray rows_productspec=StringUtil.get_json_array(row_product,"rows_productspec");
                for (int i=0;i<rows_productspec.length();i++) {
                    JSONObject row_productspec=rows_productspec.getJSONObject(i);
                    int id=StringUtil.get_json_int(row_productspec,"id");
                    String price=StringUtil.get_json_string(row_productspec,"price");
                    String img=StringUtil.get_json_string(row_productspec,"img");
                    String temp_specdetail_ids=StringUtil.get_json_string(row_productspec,"specdetail_ids");
                    if (temp_specdetail_ids.equals(specdetail_ids)) {
                        productspec_id=id;
                        x.image().bind(iv_popup_product,getString(R.string.host_image)+img);
                        tv_popup_product.setText(price);
                        // Setting i to the length stops at the first matching product spec.
                        i=rows_productspec.length();

                        Log.e("fsale_log","productspec_id:"+productspec_id);
                    }
                }
            } else {
                // Without a full selection, the popup shows the product's main image and the
                // min-max price text that ini_view set.
                productspec_id=-1;
                String img=StringUtil.get_json_string(row_product,"img");
                x.image().bind(iv_popup_product,getString(R.string.host_image)+img);
                tv_popup_product.setText(tv_product_price.getText().toString());
            }
        } catch (Exception ex) {
            Log.e("fsale_log",ex.toString());
        }
    }

    /**
     * Returns true if some product spec's "list_specdetail_id" has one entry per group, and every
     * position is either "-1" in the candidate or equal to the spec's id at that position. This
     * needs that array to list its ids in the same group order as list_spec. A parse error returns
     * false, which disables the option being tested.
     */
    private boolean check_specdetail_ids(List<String> temp_list_selected) {
        try {
            JSONArray rows_productspec=StringUtil.get_json_array(row_product,"rows_productspec");
            for (int i=0;i<rows_productspec.length();i++) {
                JSONObject row_productspec=rows_productspec.getJSONObject(i);
                JSONArray list_specdetail_id=StringUtil.get_json_array(row_productspec,"list_specdetail_id");
                if (temp_list_selected.size()==list_specdetail_id.length()) {
                    int fcount_match=0;
                    for (int j=0;j<temp_list_selected.size();j++) {
                        String temp_item_selected=temp_list_selected.get(j);
                        if (temp_item_selected.equals("-1")) {
                            fcount_match++;
                        } else {
                            if (temp_item_selected.equals(list_specdetail_id.getString(j))) {
                                fcount_match++;
                            }
                        }
                    }

                    if (fcount_match==temp_list_selected.size()) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception ex) {
            Log.e("fsale_log",ex.toString());
            return false;
        }
    }

    /**
     * Counts this member's cart rows that are not deleted, through the fcount service. A count
     * above zero shows the badge with that number; zero hides it. It runs on resume when logged in
     * and after each successful cart add.
     */
    private void get_cart(){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        String url=host+"/Service/fcount";
        RequestParams params= new RequestParams(url);
        params.addParameter("table","cart");
        JSONObject condition=new JSONObject();///数据对象，存提交数据
        try {
            condition.put("member_id",member_id);
            condition.put("deleted","0");
        } catch (Exception ex) {
            ActivityUtil.alert(this,"组装card失败");
            return;
        }

        params.addParameter("condition",condition.toString());
        Log.e("fsale_log","condition:"+condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log",result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code= StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    int data=StringUtil.get_json_int(root,"data");

                    if (code==1) {
                        if (data>0) {
                            tv_product_notify.setVisibility(View.VISIBLE);
                            tv_product_notify.setText(""+data);
                        } else {
                            tv_product_notify.setVisibility(View.GONE);
                            tv_product_notify.setText("0");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log",ex.toString());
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
     * Fills the pager and detail lists from row_product, then sets the name and a "min~max" price
     * range. The video cover and URL are handed to the pager adapter only when both are non-empty.
     */
    private void ini_view(){
        JSONArray rows_img=StringUtil.get_json_array(row_product,"list_img");
        if (rows_img!=null) {
            list_img.clear();
            try {
                for (int i=0;i<rows_img.length();i++) {
                    list_img.add(rows_img.getString(i));
                    Log.e("fsale_log","item_img:"+rows_img.getString(i));
                }
            } catch (Exception ex) {
                Log.e("fsale_log",ex.toString());
            }

        }

        String cover = StringUtil.get_json_string(row_product,"cover");
        String url = StringUtil.get_json_string(row_product,"video");
        if (!StringUtil.is_empty(cover)&&!StringUtil.is_empty(url)) {
            adapter_productimg.setCover(cover);
            adapter_productimg.setUrl(url);

            Log.e("fsale_log","cover:"+cover);
            Log.e("fsale_log","url:"+url);
        }
        adapter_productimg.notifyDataSetChanged();



        JSONArray rows_detail=StringUtil.get_json_array(row_product,"list_detail");
        if (rows_detail!=null) {
            list_detail.clear();
            try {
                for (int i=0;i<rows_detail.length();i++) {
                    list_detail.add(rows_detail.getString(i));
                }
            } catch (Exception ex) {
                Log.e("fsale_log",ex.toString());
            }
        }
        adapter_img.notifyDataSetChanged();

        String name=StringUtil.get_json_string(row_product,"name");
        tv_product_name.setText(name);

        // Both bounds start at 0 and take the first price because of the zero tests. For prices
        // 19.9, 9.5 and 29 the range becomes 9.5 and 29. With no spec rows the text is "0.0~0.0".
        // A price that BigDecimal cannot parse ends the scan and keeps the range found so far.
        BigDecimal min_price=new BigDecimal(0);
        BigDecimal max_price=new BigDecimal(0);
        JSONArray rows_productspec=StringUtil.get_json_array(row_product,"rows_productspec");
        if (rows_productspec!=null) {
            try {
                for (int i=0;i<rows_productspec.length();i++) {
                    JSONObject row_productspec=rows_productspec.getJSONObject(i);
                    if (row_productspec!=null) {
                        String str_price=StringUtil.get_json_string(row_productspec,"price");
                        BigDecimal price=new BigDecimal(str_price);
                        if (min_price.floatValue()==0) {
                            min_price=price;
                        }
                        if (max_price.floatValue()==0) {
                            max_price=price;
                        }
                        if (min_price.floatValue()>price.floatValue()) {
                            min_price=price;
                        }
                        if (max_price.floatValue()<price.floatValue()) {
                            max_price=price;
                        }
                    }
                }
            } catch (Exception ex) {
                Log.e("fsale_log",ex.toString());
            }
        }

        // Rounds each bound half-up to two places, then prints it as a float, which drops trailing
        // zeros: 29 prints as "29.0" and 9.50 as "9.5".
        tv_product_price.setText(min_price.setScale(2, RoundingMode.HALF_UP).floatValue()+"~"+max_price.setScale(2,RoundingMode.HALF_UP).floatValue());
    }


}
