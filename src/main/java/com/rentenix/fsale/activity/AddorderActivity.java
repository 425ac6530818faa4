/*
 * Drives an order checkout screen. A cart arrives as a JSON string extra, get_product reloads
 * those products from the server, ini_rows_cart merges the server prices into list_cart, and
 * get_member then loads the balances that cap the four deductions. Quantity changes, deductions
 * and the chosen address all feed shared fields that ini_view turns into total and the remaining
 * money. submit posts the order; when money is left, the returned recharge id starts either a
 * WeChat request through msgApi or an Alipay task on a worker thread. check_payresult then
 * confirms payment, reached from onResume for WeChat and from Myhandler for Alipay, and its
 * success and failure dialogs finish the activity once acknowledged.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import com.alipay.sdk.app.PayTask;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.CartAdapter;
import com.rentenix.fsale.entity.PayResult;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AddorderActivity extends AppCompatActivity {
    private ImageView iv_loading;
    private RelativeLayout p_loading;
    /**
     * WeChat OpenSDK handle, created and registered in onCreate; do_wechat_pay sends its PayReq
     * through it, so it must exist before any WeChat payment starts.
     */
    IWXAPI msgApi;
    private LinearLayout p_addorder_address;
    private TextView tv_pickaddress;
    private TextView tv_province;
    private TextView tv_address;
    private TextView tv_address_name;
    private RecyclerView rv_addorder;
    private TextView tv_integral_shop_ratio;
    private TextView tv_integral;
    private TextView tv_gameintegral_shop_ratio;
    private TextView tv_gameintegral;
    private TextView tv_stepintegral_shop_ratio;
    private TextView tv_stepintegral;
    private TextView tv_card_shop_ratio;
    private TextView tv_card;
    private TextView tv_money;
    private EditText et_fnote;
    private LinearLayout ll_wechat;
    private TextView tv_checked_wechat;
    private TextView tv_unchecked_wechat;
    private LinearLayout ll_alipay;
    private TextView tv_checked_alipay;
    private TextView tv_unchecked_alipay;
    private Button btn_addorder;
    private RelativeLayout p_input_integral;
    private RelativeLayout p_input_gameintegral;
    private RelativeLayout p_input_stepintegral;
    private RelativeLayout p_input_card;
    private EditText et_integral;
    private Button btn_cancel_integral;
    private Button btn_submit_integral;
    private EditText et_gameintegral;
    private Button btn_cancel_gameintegral;
    private Button btn_submit_gameintegral;
    private EditText et_stepintegral;
    private Button btn_cancel_stepintegral;
    private Button btn_submit_stepintegral;
    private EditText et_card;
    private Button btn_cancel_card;
    private Button btn_submit_card;
    /**
     * Cart rows parsed from the intent extra. get_product reads their product ids, and
     * ini_rows_cart enriches these same objects in place before adding them to list_cart.
     */
    private JSONArray rows_cart;
    private JSONObject row_address;
    private CartAdapter adapter;
    /**
     * Position in list_cart whose quantity the dialog is editing. It stays -1 until change_num
     * sets it, and btn_dialog's handler reads it back to pick the row to update.
     */
    private int index_dialog = -1;
    /**
     * Rows the adapter displays and that ini_view and submit total up. Only ini_rows_cart adds to
     * it, and only do_reduce removes from it.
     */
    private List<JSONObject> list_cart = new ArrayList<>();
    private RelativeLayout p_dialog;
    private LinearLayout p_dialog_ll;
    private EditText et_dialog;
    private Button btn_dialog;

    /**
     * total is the sum of price times qty over list_cart, and money is total minus all applied
     * deductions, clamped at zero. ini_view rebuilds both, and submit sends them unrounded.
     */
    private BigDecimal total = new BigDecimal(0);
    private BigDecimal money = new BigDecimal(0);
    /**
     * Deduction amounts the user applied for each balance type. Each value is checked against the
     * matching now_ balance before it is stored, and ini_view subtracts their sum from total one
     * unit per currency unit.
     */
    private int integral = 0;
    private int gameintegral = 0;
    private int stepintegral = 0;
    private int balance_card = 0;
    /**
     * Member balances filled by ini_member. They serve only as upper bounds in the deduction
     * submit handlers, and they stay 0 until get_member succeeds, so until then any positive entry
     * is rejected.
     */
    private double now_integral = 0;
    private double now_gameintegral = 0;
    private double now_stepintegral = 0;

    private double now_balance_card = 0;

    /**
     * 0 selects WeChat and 1 selects Alipay. ini_checked mirrors the value in the indicators, and
     * the submit callback dispatches on it.
     */
    private int pay_type = 0;

    private JSONObject row_member;


    /**
     * Created together with the activity, so it handles messages on the thread that built the
     * activity. The Alipay worker thread posts its result here, and check_payresult uses it to
     * schedule delayed retries.
     */
    private Myhandler myhandler = new Myhandler();

    /**
     * Recharge id of a payment awaiting server confirmation. A non-empty value makes onResume call
     * check_payresult, which clears it first so later resumes do not check the same id again.
     */
    private String now_recharge_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addorder);

        Typeface typeface = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_addorder), typeface);

        // Without this extra the block is skipped and rows_cart stays null; get_product's loop
        // then throws, and its catch branch alerts and returns.
        String str_rows_cart = getIntent().getStringExtra("rows_cart");
        if (!StringUtil.is_empty(str_rows_cart)) {
            try {
                rows_cart = new JSONArray(str_rows_cart);
                // An empty array and unparsable text both report through
                // ActivityUtil.alert_and_return, but onCreate itself still continues into the
                // setup calls below.
                if (rows_cart.length() == 0) {
                    ActivityUtil.alert_and_return(getActivity(), "解析订单信息失败");
                }
            } catch (Exception e) {
                ActivityUtil.alert_and_return(getActivity(), "解析JSON订单信息失败");
                Log.e("lihua", e.toString());
            }
        }

        // Order matters: ini_val binds the views and adapter that ini_action, ini_address and
        // ini_checked use. get_product starts the load chain that fills list_cart and then fetches
        // the member.
        ini_val();
        ini_action();
        ini_address();
        ini_checked();
        get_product();
        // Creates the WeChat API handle and registers the app id with it, so that msgApi can send
        // payment requests later.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将该app注册到微信
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("lihua", "onresume");
        // After the user returns from the WeChat app, a remembered recharge id triggers a
        // server-side status check. An empty id means no payment is pending, and nothing is
        // queried.
        if(!StringUtil.is_empty(now_recharge_id)){
            check_payresult(now_recharge_id);
        }
    }

    /**
     * Shows the pick prompt when no address is chosen, and otherwise the three address lines. For
     * example, province A, city B and district C display as A-B-C, and name plus mobile display as
     * name:mobile.
     */
    private void ini_address() {
        if (row_address == null) {
            tv_province.setVisibility(View.GONE);
            tv_address.setVisibility(View.GONE);
            tv_address_name.setVisibility(View.GONE);
            tv_pickaddress.setVisibility(View.VISIBLE);
        } else {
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

            tv_province.setText(address_province + "-" + address_city + "-" + address_district);
            tv_address.setText(address_address);
            tv_address_name.setText(address_name + ":" + address_mobile);
        }
    }

    /**
     * Copies the four balances from row_member into the now_ fields and their labels. It must run
     * only after get_member has set row_member.
     */
    private void ini_member() {
        now_integral = StringUtil.get_json_float(row_member, "integral");
        now_gameintegral = StringUtil.get_json_float(row_member, "game_integral");
        now_stepintegral = StringUtil.get_json_float(row_member, "step_integral");
        now_balance_card = StringUtil.get_json_float(row_member, "balance_card");

        tv_integral_shop_ratio.setText("当前积分:" + now_integral);
        tv_gameintegral_shop_ratio.setText("当前游戏积分:" + now_gameintegral);
        tv_stepintegral_shop_ratio.setText("当前运动积分:" + now_stepintegral);
        tv_card_shop_ratio.setText("当前购物卡余额:" + now_balance_card);
    }

    private Activity getActivity() {
        return this;
    }

    /**
     * Binds every view, starts the animated loading gif from assets and wires the CartAdapter
     * callbacks. The callbacks refer to p_dialog and et_dialog, which are only bound further down;
     * this works because the callbacks run only on later user taps.
     */
    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);

        p_addorder_address = findViewById(R.id.p_addorder_address);
        tv_pickaddress = findViewById(R.id.tv_pickaddress);
        tv_province = findViewById(R.id.tv_province);
        tv_address = findViewById(R.id.tv_address);
        tv_address_name = findViewById(R.id.tv_address_name);
        rv_addorder = findViewById(R.id.rv_addorder);
        tv_integral_shop_ratio = findViewById(R.id.tv_integral_shop_ratio);
        tv_integral = findViewById(R.id.tv_integral);
        tv_gameintegral_shop_ratio = findViewById(R.id.tv_gameintegral_shop_ratio);
        tv_gameintegral = findViewById(R.id.tv_gameintegral);
        tv_stepintegral_shop_ratio = findViewById(R.id.tv_stepintegral_shop_ratio);
        tv_stepintegral = findViewById(R.id.tv_stepintegral);
        tv_card_shop_ratio = findViewById(R.id.tv_card_shop_ratio);
        tv_card = findViewById(R.id.tv_card);
        tv_money = findViewById(R.id.tv_money);
        et_fnote = findViewById(R.id.et_fnote);
        ll_wechat = findViewById(R.id.ll_wechat);
        tv_checked_wechat = findViewById(R.id.tv_checked_wechat);
        tv_unchecked_wechat = findViewById(R.id.tv_unchecked_wechat);
        ll_alipay = findViewById(R.id.ll_alipay);
        tv_checked_alipay = findViewById(R.id.tv_checked_alipay);
        tv_unchecked_alipay = findViewById(R.id.tv_unchecked_alipay);
        btn_addorder = findViewById(R.id.btn_addorder);

        p_input_integral = findViewById(R.id.p_input_integral);
        p_input_gameintegral = findViewById(R.id.p_input_gameintegral);
        p_input_stepintegral = findViewById(R.id.p_input_stepintegral);
        p_input_card = findViewById(R.id.p_input_card);
        et_integral = findViewById(R.id.et_integral);
        btn_cancel_integral = findViewById(R.id.btn_cancel_integral);
        btn_submit_integral = findViewById(R.id.btn_submit_integral);
        et_gameintegral = findViewById(R.id.et_gameintegral);
        btn_cancel_gameintegral = findViewById(R.id.btn_cancel_gameintegral);
        btn_submit_gameintegral = findViewById(R.id.btn_submit_gameintegral);
        et_stepintegral = findViewById(R.id.et_stepintegral);
        btn_cancel_stepintegral = findViewById(R.id.btn_cancel_stepintegral);
        btn_submit_stepintegral = findViewById(R.id.btn_submit_stepintegral);
        et_card = findViewById(R.id.et_card);
        btn_cancel_card = findViewById(R.id.btn_cancel_card);
        btn_submit_card = findViewById(R.id.btn_submit_card);

        adapter = new CartAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_cart);
        adapter.setIf_click(new CartAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }

            @Override
            public void do_reduce(int position) {
                AddorderActivity.this.do_reduce(position);
            }

            @Override
            public void do_add(int position) {
                AddorderActivity.this.do_add(position);
            }

            @Override
            public void change_num(int position) {
                // Opens the quantity dialog for this row. It remembers the position so that
                // btn_dialog knows which row to update, and it pre-fills the current qty.
                index_dialog = position;
                p_dialog.setVisibility(View.VISIBLE);
                try {
                    int number = StringUtil.get_json_int(list_cart.get(position), "qty");
                    et_dialog.setText(number + "");
                } catch (Exception e) {
                    Log.e("lihua", e.toString());
                }
            }
        });
        p_dialog = findViewById(R.id.p_dialog);
        p_dialog_ll = findViewById(R.id.p_dialog_ll);
        et_dialog = findViewById(R.id.et_dialog);
        btn_dialog = findViewById(R.id.btn_dialog);
    }

    /**
     * Decrements qty, or removes the row when qty is 1. For example, qty 3 becomes 2, but qty 1
     * drops the row and shifts later positions down by one. Afterwards the whole list is refreshed
     * and the totals are recomputed.
     */
    private void do_reduce(int position) {
        int qty = StringUtil.get_json_int(list_cart.get(position), "qty");
        if (qty > 1) {
            qty--;
            try {
                list_cart.get(position).put("qty", qty);
            } catch (Exception e) {
                Log.e("lihua", e.toString());
            }
        } else {
            list_cart.remove(position);
        }
        adapter.notifyDataSetChanged();
        ini_view();
    }

    /**
     * Increments qty by one, with no upper limit, then refreshes the list and recomputes the
     * totals.
     */
    private void do_add(int position) {
        int qty = StringUtil.get_json_int(list_cart.get(position), "qty");

        qty++;
        try {
            list_cart.get(position).put("qty", qty);
        } catch (Exception e) {
            Log.e("lihua", e.toString());
        }

        adapter.notifyDataSetChanged();
        ini_view();
    }

    /**
     * Recomputes total as the BigDecimal sum of price times qty, then subtracts all four
     * deductions and clamps the result at zero. Example: rows 12.50 x 2 and 3.00 x 1 give total
     * 28.00. Integral 5 plus card 10 leaves money at 13.00, while deductions summing to 30 would
     * give -2, which is clamped to 0.
     */
    private void ini_view() {
        total = new BigDecimal(0);
        for (int i = 0; i < list_cart.size(); i++) {
            JSONObject row_cart = list_cart.get(i);
            String str_price = StringUtil.get_json_string(row_cart, "price");
            // ini_rows_cart stored price as a double, so its string form is parsed here.
            // BigDecimal keeps the running sum free of binary rounding.
            BigDecimal price = new BigDecimal(str_price);
            int qty = StringUtil.get_json_int(row_cart, "qty");
            Log.e("lihua", "price:" + str_price + "+qty:" + qty);

            total = total.add(price.multiply(new BigDecimal(qty)));
        }
        Log.e("lihua", "total:" + total);
        tv_integral.setText(integral + "");
        tv_gameintegral.setText(gameintegral + "");
        tv_stepintegral.setText(stepintegral + "");
        tv_card.setText(balance_card + "");
        int all_integral = integral + gameintegral + stepintegral + balance_card;
        money = total.subtract(new BigDecimal(all_integral));
        if (money.doubleValue() < 0) {
            money = new BigDecimal(0);
        }
        // Rounds half-up to two places for display only; money itself keeps full precision for
        // submit.
        tv_money.setText(money.setScale(2, RoundingMode.HALF_UP).floatValue() + "");
    }

    /**
     * Attaches the adapter and installs every click listener. It must follow ini_val, because all
     * these views are bound there.
     */
    private void ini_action() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_addorder.setLayoutManager(llm);
        rv_addorder.setAdapter(adapter);

        p_addorder_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ListaddressActivity.class);
                // onActivityResult matches request code 11 to pick up the chosen address.
                startActivityForResult(intent, 11);
            }
        });

        ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching the payment method changes only pay_type and the indicators; the
                // totals are unaffected.
                pay_type = 0;
                ini_checked();
            }
        });
        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay_type = 1;
                ini_checked();
            }
        });

        tv_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_integral.setVisibility(View.VISIBLE);
            }
        });
        btn_cancel_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_integral.setVisibility(View.GONE);
            }
        });
        // Empty input does nothing and leaves the panel open. Otherwise the panel closes, and the
        // amount is accepted only if it does not exceed the loaded balance. For example, with
        // 120.5 points available, 120 is accepted and 121 is rejected.
        btn_submit_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.is_empty(et_integral.getText().toString())) {
                    p_input_integral.setVisibility(View.GONE);
                    int input_integral = Integer.parseInt(et_integral.getText().toString());
                    if (input_integral <= now_integral) {
                        integral = input_integral;
                        ini_view();
                    } else {
                        ActivityUtil.alert(getActivity(), "当前积分不足");
                    }
                }
            }
        });

        tv_gameintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_gameintegral.setVisibility(View.VISIBLE);
            }
        });
        btn_cancel_gameintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_gameintegral.setVisibility(View.GONE);
            }
        });
        // Same flow as the integral panel, bounded by now_gameintegral.
        btn_submit_gameintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.is_empty(et_gameintegral.getText().toString())) {
                    p_input_gameintegral.setVisibility(View.GONE);
                    int input_integral = Integer.parseInt(et_gameintegral.getText().toString());
                    if (input_integral <= now_gameintegral) {
                        gameintegral = input_integral;
                        ini_view();
                    } else {
                        ActivityUtil.alert(getActivity(), "当前游戏积分不足");
                    }
                }
            }
        });

        tv_stepintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_stepintegral.setVisibility(View.VISIBLE);
            }
        });
        btn_cancel_stepintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_stepintegral.setVisibility(View.GONE);
            }
        });
        // Same flow as the integral panel, bounded by now_stepintegral.
        btn_submit_stepintegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.is_empty(et_stepintegral.getText().toString())) {
                    p_input_stepintegral.setVisibility(View.GONE);
                    int input_integral = Integer.parseInt(et_stepintegral.getText().toString());
                    if (input_integral <= now_stepintegral) {
                        stepintegral = input_integral;
                        ini_view();
                    } else {
                        ActivityUtil.alert(getActivity(), "当前运动积分不足");
                    }
                }
            }
        });

        tv_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_card.setVisibility(View.VISIBLE);
            }
        });
        btn_cancel_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_input_card.setVisibility(View.GONE);
            }
        });
        // Same flow as the integral panel, bounded by now_balance_card; the accepted amount is
        // deducted like points.
        btn_submit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.is_empty(et_card.getText().toString())) {
                    p_input_card.setVisibility(View.GONE);
                    int input_integral = Integer.parseInt(et_card.getText().toString());
                    if (input_integral <= now_balance_card) {
                        balance_card = input_integral;
                        ini_view();
                    } else {
                        ActivityUtil.alert(getActivity(), "当前购物卡余额不足");
                    }
                }
            }
        });

        btn_addorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // An empty listener consumes taps on the dialog body, so they do not reach p_dialog's
        // listener, which closes the dialog on taps outside it.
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
        btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.is_empty(et_dialog.getText().toString())) {
                    // The pattern must match the whole text: optional leading zeros, then a
                    // nonzero digit and up to eight more digits. Values therefore run from 1 to
                    // 999999999 and always fit an int. For example, 007 passes and becomes 7,
                    // while 0 and any ten-digit number are rejected.
                    if (!et_dialog.getText().toString().matches("0*[1-9][0-9]{0,8}")) {
                        ActivityUtil.alert(getActivity(), "请输入正确的数量");
                        return;
                    }
                    p_dialog.setVisibility(View.GONE);
                    JSONObject item = list_cart.get(index_dialog);
                    try {
                        item.put("qty", Integer.parseInt(et_dialog.getText().toString()));
                        adapter.notifyDataSetChanged();
                        ini_view();
                    } catch (Exception e) {
                        Log.e("lihua", e.toString());
                    }
                }
            }
        });
    }

    /**
     * Shows the checked icon for the selected method and the unchecked icon for the other. Values
     * other than 0 or 1 leave the icons unchanged.
     */
    private void ini_checked() {
        if (pay_type == 0) {
            tv_checked_wechat.setVisibility(View.VISIBLE);
            tv_unchecked_wechat.setVisibility(View.GONE);
            tv_unchecked_alipay.setVisibility(View.VISIBLE);
            tv_checked_alipay.setVisibility(View.GONE);
        } else if (pay_type == 1) {
            tv_checked_alipay.setVisibility(View.VISIBLE);
            tv_unchecked_alipay.setVisibility(View.GONE);
            tv_unchecked_wechat.setVisibility(View.VISIBLE);
            tv_checked_wechat.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only result code 1 from the address list. The row_address extra is a JSON
        // string; a null or empty value keeps the current address, and a parse error is only
        // logged.
        if (requestCode == 11 && resultCode == 1) {
            String res = data.getExtras().getString("row_address");
            if (res != null && !res.equals("")) {
                try {
                    row_address = new JSONObject(res);
                    ini_address();
                } catch (Exception e) {
                    Log.e("lihua", e.toString());
                }
            }
        }
    }

    /**
     * 获取商品信息
     */
    private void get_product() {
        // Fetches the cart's products through the server's generic list endpoint, so prices and
        // specs come from the server rather than from the cart extra.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "product");
        JSONObject condition = new JSONObject();
        try {
            List<String> list_product_id = new ArrayList<>();
            for (int i = 0; i < rows_cart.length(); i++) {
                String id = StringUtil.get_json_string(rows_cart.getJSONObject(i), "product_id");
                if (StringUtil.is_empty(id)) {
                    continue;
                }
                // Normalises each id through Long.parseLong, e.g. " 007 " becomes "7", and skips
                // duplicates, so two cart rows for one product yield one id. A non-numeric id
                // throws, and the catch below alerts and returns.
                id = String.valueOf(Long.parseLong(id.trim()));
                if (!(list_product_id.indexOf(id) >= 0)) {
                    list_product_id.add(id);
                }
            }
            String[] t_list_product_id = new String[list_product_id.size()];
            list_product_id.toArray(t_list_product_id);
            // Joined ids such as 7,12 become the clause id in (7,12), limited to rows with state
            // 1. An empty list alerts and stops before any request is sent.
            String product_ids = String.join(",", t_list_product_id);
            if (!StringUtil.is_empty(product_ids)) {
                condition.put("_string", "id in (" + product_ids + ")");
                condition.put("state", "1");
            } else {
                ActivityUtil.alert_and_return(getActivity(), "商品ID为空");
                return;
            }

        } catch (Exception e) {
            Log.e("lihua", e.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());

        Log.e("lihua", "condition:" + condition.toString());

        // On a successful reply with data, ini_rows_cart fills list_cart before get_member runs.
        // Network errors are only logged, and onFinished hides the loading view in every case.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("lihua", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if (data != null && data.length() != 0) {
                            ini_rows_cart(data);
                            get_member();
                        } else {
                            ActivityUtil.alert(AddorderActivity.this, "刷新商品信息失败");
                        }
                    } else {
                        ActivityUtil.alert(AddorderActivity.this, msg);
                    }
                } catch (Exception e) {
                    Log.e("lihua", "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("lihua", ex.toString());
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

    /**
     * For each cart row, scans the products for a matching id and then that product's specs for a
     * matching spec id, copying the product, the spec and the spec price into the cart row. Ids
     * are compared as raw strings. Every row is added to list_cart even without a match, but an
     * unmatched row also triggers alert_and_return with its 1-based row number.
     */
    private void ini_rows_cart(JSONArray rows_product) {
        for (int i = 0; i < rows_cart.length(); i++) {
            try {
                JSONObject row_cart = rows_cart.getJSONObject(i);
                String product_id = StringUtil.get_json_string(row_cart, "product_id");
                String productspec_id = StringUtil.get_json_string(row_cart, "productspec_id");
                boolean done = false;
                for (int j = 0; j < rows_product.length(); j++) {
                    JSONObject row_product = rows_product.getJSONObject(j);
                    JSONArray rows_productspec = StringUtil.get_json_array(row_product, "rows_productspec");
                    String id = StringUtil.get_json_string(row_product, "id");
                    if (product_id.equals(id)) {
                        if (rows_productspec != null) {
                            for (int k = 0; k < rows_productspec.length(); k++) {
                                JSONObject row_productspec = rows_productspec.getJSONObject(k);

                                double price = StringUtil.get_json_float(row_productspec, "price");

                                String id_productspec = StringUtil.get_json_string(row_productspec, "id");
                                if (id_productspec.equals(productspec_id)) {
                                    row_cart.put("row_product", row_product);
                                    row_cart.put("row_productspec", row_productspec);
                                    row_cart.put("price", price);
                                    done = true;
                                }
                            }
                        }
                    }
                }
                list_cart.add(row_cart);

                if (!done) {
                    ActivityUtil.alert_and_return(getActivity(), "获取第" + (i + 1) + "行产品信息失败");
                }
            } catch (Exception e) {
                Log.e("lihua", e.toString());
            }
        }
        // Refreshes the list once, after all rows are added, and computes the first totals.
        adapter.notifyDataSetChanged();
        ini_view();
    }

    /**
     * 获取用户信息
     */
    private void get_member() {
        // Loads the member row whose id StringUtil.getString returns for key member_id, with "0"
        // as the fallback argument, restricted to state 1. The first returned row becomes
        // row_member.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "member");
        JSONObject condition = new JSONObject();
        try {
            condition.put("state", "1");
            condition.put("id", StringUtil.getString(this, "member_id", "0"));

        } catch (Exception e) {
            ActivityUtil.alert(this, "组装member查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());

        Log.e("lihua", "condition:" + condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("lihua", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if (data != null && data.length() != 0) {
                            row_member = data.getJSONObject(0);
                            ini_member();
                        } else {
                            ActivityUtil.alert(AddorderActivity.this, "刷新用户信息失败");
                        }
                    } else {
                        ActivityUtil.alert(AddorderActivity.this, msg);
                    }
                } catch (Exception e) {
                    Log.e("lihua", "json解析失败，错误：" + e.toString());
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

    /**
     * Shows the loading view and disables the order button while a request runs; false reverses
     * both.
     */
    private void in_http(boolean is_in) {
        if (is_in) {
            p_loading.setVisibility(View.VISIBLE);
            btn_addorder.setEnabled(false);
        } else {
            p_loading.setVisibility(View.GONE);
            btn_addorder.setEnabled(true);
        }
    }

    /**
     * Checks, in order, that an address is chosen, the member is loaded, the cart is non-empty and
     * total is positive. The first failing check alerts and returns without sending anything.
     */
    private void submit() {
        if (row_address == null) {
            ActivityUtil.alert(getActivity(), "请选择收货地址");
            return;
        }
        if (row_member == null) {
            ActivityUtil.alert(getActivity(), "获取用户信息失败，请返回后重试");
            return;
        }
        if (rows_cart == null || rows_cart.length() == 0) {
            ActivityUtil.alert(getActivity(), "商品信息为空，请返回后重试");
            return;
        } else if (total.doubleValue() <= 0) {
            ActivityUtil.alert(getActivity(), "商品信息为空，请返回后重试");
            return;
        }


        // Builds the order JSON. pay_type is sent as -1 when nothing is left to pay, e.g. a total
        // of 28.00 fully covered by deductions. recharge_id and each detail's order_id are sent as
        // 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject row_order = new JSONObject();
        try {
            int address_id = StringUtil.get_json_int(row_address, "id");
            row_order.put("member_id", StringUtil.get_json_int(row_member, "id"));
            row_order.put("address_id", address_id);
            row_order.put("integral", integral);
            row_order.put("gameintegral", gameintegral);
            row_order.put("stepintegral", stepintegral);
            row_order.put("card", balance_card);
            row_order.put("total", total);
            row_order.put("money", money);
            row_order.put("pay_type", money.doubleValue() <= 0 ? -1 : pay_type);
            row_order.put("recharge_id", 0);
            row_order.put("fdate", sdf.format(new Date()));
            row_order.put("state", 0);
            row_order.put("deleted", 0);

            // Adds one detail row per list_cart entry, with price and line total each rounded
            // half-up to two places. For example, price 3.333 and qty 3 give price 3.33 and total
            // 10.00, because the line total is rounded from 9.999 rather than computed from the
            // rounded price.
            JSONArray rows_orderdetail = new JSONArray();
            for (int i = 0; i < list_cart.size(); i++) {
                JSONObject row_cart = list_cart.get(i);
                String product_id = StringUtil.get_json_string(row_cart, "product_id");
                String productspec_id = StringUtil.get_json_string(row_cart, "productspec_id");
                String str_price = StringUtil.get_json_string(row_cart, "price");
                BigDecimal price = new BigDecimal(str_price);
                int qty = StringUtil.get_json_int(row_cart, "qty");

                JSONObject row_orderdetail = new JSONObject();
                row_orderdetail.put("order_id", 0);
                row_orderdetail.put("product_id", product_id);
                row_orderdetail.put("productspec_id", productspec_id);
                row_orderdetail.put("qty", qty);
                row_orderdetail.put("price", price.setScale(2, RoundingMode.HALF_UP).floatValue());
                row_orderdetail.put("total", price.multiply(new BigDecimal(qty)).setScale(2, RoundingMode.HALF_UP).floatValue());
                row_orderdetail.put("fdate", sdf.format(new Date()));
                rows_orderdetail.put(row_orderdetail);
            }

            row_order.put("rows_orderdetail", rows_orderdetail);

        } catch (Exception e) {
            Log.e("lihua", e.toString());
            ActivityUtil.alert(getActivity(), "组装数据失败:" + e.toString());
            return;
        }
        // Locks the order button until this request ends; in_http(false) in onFinished unlocks it.
        in_http(true);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table", "order");

        params.addParameter("row", row_order.toString());
        // pay_type is also sent as its own parameter, carrying the chosen method even when the
        // order row says -1.
        params.addParameter("pay_type", pay_type);
        Log.e("lihua", "row_order:" + row_order.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("lihua", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        // A fully covered order ends here with no payment step. Otherwise the
                        // reply must carry a recharge_id, which starts the chosen payment.
                        if (money.doubleValue() <= 0) {
                            ActivityUtil.alert_and_return(AddorderActivity.this, "订单提交成功");
                            return;
                        }

                        String recharge_id = StringUtil.get_json_string(root, "recharge_id");
                        if (StringUtil.is_empty(recharge_id)) {
                            ActivityUtil.alert(AddorderActivity.this, "获取支付链接失败");
                        } else {
                            if (pay_type == 0) {
                                do_wechat_pay(recharge_id);
                            } else if (pay_type == 1) {
                                do_alipay_pay(recharge_id);
                            } else {
                                ActivityUtil.alert(getActivity(), "不支持的支付方式");
                            }

                        }
                    } else {
                        ActivityUtil.alert(AddorderActivity.this, msg);
                    }
                } catch (Exception e) {
                    Log.e("lihua", "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("lihua", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                in_http(false);
            }
        });
    }

    /**
     * Asks the server to prepare a WeChat payment for recharge_id and passes the returned signed
     * fields to the WeChat app.
     */
    private void do_wechat_pay(String recharge_id) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        in_http(true);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/do_wechat_pay");
        params.addParameter("recharge_id", recharge_id + "");


        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("lihua", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");

                    if (code == 1) {
                        PayReq request = new PayReq();

                        request.appId = StringUtil.get_json_string(root, "appid");
                        request.partnerId = StringUtil.get_json_string(root, "mch_id");
                        request.prepayId = StringUtil.get_json_string(root, "prepay_id");
                        // WeChat's app payment request uses this fixed package value; every other
                        // field, including the signature, comes from the server.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = StringUtil.get_json_string(root, "nonce");
                        // The timestamp is read as an int and turned back into a string, the type
                        // that PayReq's field holds.
                        request.timeStamp = StringUtil.get_json_int(root, "timestamp") + "";
                        request.sign = StringUtil.get_json_string(root, "sign");

                        Log.e("lihu", request.appId);
                        Log.e("lihu", request.partnerId);
                        Log.e("lihu", request.prepayId);
                        Log.e("lihu", request.packageValue);
                        Log.e("lihu", request.nonceStr);
                        Log.e("lihu", request.timeStamp);
                        Log.e("lihu", request.sign);


                        // sendReq reports whether the request was handed to the WeChat app. Only
                        // then is the id remembered, so that returning to this screen triggers
                        // check_payresult in onResume.
                        boolean isSend = msgApi.sendReq(request);
                        if (isSend) {
                            now_recharge_id = recharge_id;
                        }
                    } else {
                        ActivityUtil.alert(AddorderActivity.this, msg);
                    }
                } catch (Exception e) {
                    Log.e("lihua", "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("lihua", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                in_http(false);
            }
        });

    }

    /**
     * Asks the server for an Alipay order string for recharge_id, sending the app parameter as 2,
     * and runs the Alipay flow with the data it returns.
     */
    private void do_alipay_pay(String recharge_id) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/do_alipay");
        params.addParameter("recharge_id", recharge_id + "");
        params.addParameter("app", "2");


        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("lihua", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    String data = StringUtil.get_json_string(root, "data");

                    if (code == 1) {
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                        // result map is passed to myhandler to be handled on the handler's thread.
                        Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(AddorderActivity.this);
                                Map<String, String> result = alipay.payV2(data, true);
                                // The id is stored after payV2 returns, so that myhandler can pass
                                // it to check_payresult when the status reports success.
                                now_recharge_id = recharge_id;

                                Message msg = new Message();
                                // what holds the negated pay_type, -1 for Alipay. handleMessage
                                // processes the message only if it still equals -pay_type.
                                msg.what = 0 - pay_type;
                                msg.obj = result;

                                myhandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        ActivityUtil.alert(AddorderActivity.this, msg);
                    }
                } catch (Exception e) {
                    Log.e("lihua", "json解析失败，错误：" + e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("lihua", ex.toString());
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




    /**
     * Queries the recharge row by id and shows a dialog whose confirm button finishes the
     * activity. State 1 shows success and any other state shows failure, while a server error or
     * unparsable reply shows its own message. now_recharge_id is cleared first, so onResume cannot
     * start a second check for the same id.
     */
    private void check_payresult(String recharge_id) {
        now_recharge_id = "";
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "recharge");
        JSONObject condition = new JSONObject();
        try {
            condition.put("id", recharge_id);

        } catch (Exception e) {
            ActivityUtil.alert(this, "组装recharge查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());

        Log.e("lihua", "condition:" + condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("lihua", "check_payresult");
                Log.e("lihua", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if (data != null && data.length() != 0) {

                            JSONObject row_recharge = data.getJSONObject(0);
                            int state = StringUtil.get_json_int(row_recharge, "state");
                            // Only state 1 counts as paid; every other state, including a missing
                            // one, shows the failure dialog.
                            if (state == 1) {
                                new AlertDialog.Builder(AddorderActivity.this)
                                        .setTitle("提示")
                                        .setMessage("支付成功")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                            else{
                                new AlertDialog.Builder(AddorderActivity.this)
                                        .setTitle("提示")
                                        .setMessage("支付失败")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                finish();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            ActivityUtil.alert(AddorderActivity.this, "获取支付信息失败");
                        }
                    } else {
                        new AlertDialog.Builder(AddorderActivity.this)
                                .setTitle("提示")
                                .setMessage(msg)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                } catch (Exception e) {
                    String msg = "json解析失败，错误：" + e.toString();
                    Log.e("lihua", msg);
                    new AlertDialog.Builder(AddorderActivity.this)
                            .setTitle("提示")
                            .setMessage(msg)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // retry the status query after 3 seconds while the page is alive
                if(!isDestroyed()) {
                    // Each failed attempt schedules one more on myhandler with the same
                    // recharge_id. Retries continue until a reply arrives or the activity is
                    // destroyed.
                    myhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            check_payresult(recharge_id);
                        }
                    }, 3000);
                }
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



    /**
     * Receives the Alipay results that the payment thread in do_alipay_pay posts. On the success
     * status it asks the server to confirm through check_payresult; any other status shows the
     * memo from PayResult.
     */
    private class Myhandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            Log.e("lihua", "what:" + msg.what);
            Log.e("lihua", "obj:" + msg.obj.toString());
            super.handleMessage(msg);
            if (msg.what == (-pay_type)) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 再向服务端查询该笔订单的支付状态
                    check_payresult(now_recharge_id);
                } else {
                    ActivityUtil.alert(AddorderActivity.this, payResult.getMemo());
                }
            }
        }
    }
}
