/*
 * Shows the signed-in member's cart as a list of JSON rows loaded from the server. Users can tick
 * rows, change quantities, soft-delete ticked rows and pass rows on to order entry. onCreate binds
 * the views, wires the listeners and then loads the cart. After that, every change edits a row in
 * list_cart in place and calls notifyDataSetChanged. Quantity edits recompute the count and total
 * through ini_money, ticks recompute the select-all state through ini_all, and a successful delete
 * reloads everything through get_cart.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.CartAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class CartActivity extends AppCompatActivity {

    /**
     * The order of steps matters. ini_val must assign the view fields and adapter before
     * ini_action attaches listeners to them, and before get_cart shows p_loading and refreshes the
     * adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);

        Typeface mTypeface = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_cart), mTypeface);

        ini_val();
        ini_action();
        get_cart();
    }

    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private TextView tv_cart_number;
    private TextView tv_cart_manage;
    private RecyclerView rv_cart;
    private CartAdapter adapter;
    /**
     * Each row is a cart record from the server. This activity adds a local 'selected' flag (0 or
     * 1) and rewrites 'qty' in place, so the server copy is not changed until a later request.
     */
    private List<JSONObject> list_cart = new ArrayList<JSONObject>();
    private LinearLayout p_cart_all;
    private TextView tv_cart_checked;
    private TextView tv_cart_money;
    private Button btn_cart_delete;
    private Button btn_cart_submit;
    /**
     * Edit mode changes the manage label, is passed to the adapter, and limits submit to ticked
     * rows only.
     */
    private boolean is_edit = false;
    /**
     * Set directly by change_all and recomputed from the rows by ini_all. Its only visible effect
     * is the colour of tv_cart_checked.
     */
    private boolean all_selected = false;
    /**
     * Both totals are rebuilt from zero on each ini_money call, so they never carry over between
     * recomputations.
     */
    private int number = 0;
    private BigDecimal money = new BigDecimal(0);

    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // setIgnoreGif(false) keeps the GIF from being skipped, so the loading image in the assets
        // folder is shown as a GIF.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        tv_cart_number = findViewById(R.id.tv_cart_number);
        tv_cart_manage = findViewById(R.id.tv_cart_manage);
        rv_cart = findViewById(R.id.rv_cart);

        p_cart_all = findViewById(R.id.p_cart_all);
        tv_cart_checked = findViewById(R.id.tv_cart_checked);
        tv_cart_money = findViewById(R.id.tv_cart_money);
        btn_cart_delete = findViewById(R.id.btn_cart_delete);
        btn_cart_submit = findViewById(R.id.btn_cart_submit);

        adapter = new CartAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_cart);
        adapter.setIf_click(new CartAdapter.interface_click() {
            @Override
            public void do_click(int position) {

                // A value below 1 becomes 1 and anything else becomes 0. So 0 becomes 1, 1 becomes
                // 0, and an unexpected 2 also becomes 0.
                int selected = StringUtil.get_json_int(list_cart.get(position),"selected") < 1?1:0;
                try {
                    list_cart.get(position).put("selected",selected);
                    adapter.notifyDataSetChanged();
                    // Ticking does not touch the totals, because ini_money counts every row
                    // whether it is selected or not. Only the select-all state is recomputed here.
                    ini_all();
                }catch (Exception e) {
                    Log.e("jdoe",e.toString());
                }
            }

            @Override
            public void do_reduce(int position) {
                int qty = StringUtil.get_json_int(list_cart.get(position),"qty");
                // This button cannot push a quantity below 1. At qty 1 a press does nothing and
                // the totals stay unchanged.
                if (qty > 1) {
                    qty --;
                    try {
                        list_cart.get(position).put("qty",qty);
                        adapter.notifyDataSetChanged();
                        ini_money();
                    }catch (Exception e) {
                        Log.e("jdoe",e.toString());
                    }
                }
            }

            @Override
            public void do_add(int position) {
                int qty = StringUtil.get_json_int(list_cart.get(position),"qty");
                // There is no upper limit, and the new quantity stays local until the rows are
                // submitted.
                qty ++;
                try {
                    list_cart.get(position).put("qty",qty);
                    adapter.notifyDataSetChanged();
                    ini_money();
                }catch (Exception e) {
                    Log.e("jdoe",e.toString());
                }
            }

            // Left empty, so any number-change event from the adapter has no effect here.
            @Override
            public void change_num(int position) {

            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_cart.setLayoutManager(llm);
        rv_cart.setAdapter(adapter);
    }

    private void ini_action() {
        tv_cart_manage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_edit = !is_edit;
                ini_edit();
            }
        });
        p_cart_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_all();
            }
        });
        btn_cart_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                do_delete();
            }
        });
        btn_cart_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The manage label switches between two texts to match the mode. The adapter is then redrawn
     * so it can show or hide its edit-mode controls.
     */
    private void ini_edit() {
        if (is_edit) {
            tv_cart_manage.setText("完成");
        }else {
            tv_cart_manage.setText("管理");
        }
        adapter.setIs_edit(is_edit);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums quantity and price times quantity over every row. For example, rows (qty 2, price
     * "9.99") and (qty 1, price "5") give number 3 and money 24.98. A row without row_productspec
     * still adds its qty to number but adds nothing to money.
     */
    private void ini_money() {
        money = new BigDecimal(0);
        number = 0;
        for (int i = 0; i < list_cart.size(); i ++) {
            JSONObject row_cart = list_cart.get(i);
            JSONObject row_productspec = StringUtil.get_json_object(row_cart,"row_productspec");
            int qty = StringUtil.get_json_int(row_cart,"qty");
            number += qty;
            BigDecimal price = new BigDecimal(0);
            if (row_productspec != null) {
                // new BigDecimal(String) throws NumberFormatException for a non-numeric price.
                // Each caller runs this inside a try block, so the error is logged and the labels
                // are left as they were.
                price = new BigDecimal(StringUtil.get_json_string(row_productspec,"price"));
            }
            money = money.add(price.multiply(new BigDecimal(qty)));
        }
        tv_cart_number.setText(""+number);
        // Rounds half-up to two places and then converts to double, so trailing zeros are dropped:
        // 24.50 is shown as 24.5, and 3.005 becomes 3.01.
        tv_cart_money.setText(""+money.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    /**
     * Flips the flag and forces every row to the new value, rather than reading the current rows.
     * If ini_all has already set the flag true because every row is ticked, one press clears them
     * all.
     */
    private void change_all() {
        all_selected = !all_selected;
        for (int i = 0; i < list_cart.size(); i ++) {
            int selected = StringUtil.get_json_int(list_cart.get(i),"selected");
            try {
                list_cart.get(i).put("selected",all_selected?1:0);
            } catch (Exception e) {
                Log.e("jdoe",e.toString());
            }
        }
        adapter.notifyDataSetChanged();
        update_all();
    }

    /**
     * An empty cart counts as not all selected. Otherwise a single unticked row is enough to make
     * the flag false.
     */
    private void ini_all() {
        if (list_cart.size() > 0) {
            int count_unselected = 0;
            for (int i = 0; i < list_cart.size(); i ++) {
                int selected = StringUtil.get_json_int(list_cart.get(i),"selected");
                if (selected < 1) {
                    count_unselected += 1;
                }
            }
            if (count_unselected > 0) {
                all_selected = false;
            } else {
                all_selected = true;
            }
        } else {
            all_selected = false;
        }
        update_all();
    }

    private void update_all() {
        if (all_selected) {
            tv_cart_checked.setTextColor(getColor(R.color.main));
        }else {
            tv_cart_checked.setTextColor(Color.BLACK);
        }
    }

    /**
     * Collects the ids of rows whose 'selected' is exactly 1. If none are ticked, the method
     * returns without a request or a message.
     */
    private void do_delete() {
        List<String> list_cartids = new ArrayList<String>();
        for (int i = 0; i < list_cart.size(); i ++) {
            int selected = StringUtil.get_json_int(list_cart.get(i),"selected");
            int id = StringUtil.get_json_int(list_cart.get(i),"id");
            if (selected == 1) {
                list_cartids.add(""+id);
            }
        }
        if (list_cartids.size() > 0) {
            // Joins the ids with commas, so rows 4 and 7 give "4,7".
            String cartids = "";
            for (int i = 0; i < list_cartids.size(); i ++) {
                if (i > 0) {
                    cartids += ",";
                }
                cartids += list_cartids.get(i);
            }

            p_loading.setVisibility(View.VISIBLE);
            String host = getString(R.string.host);
            final RequestParams params = new RequestParams(host+"/Service/fupdate");
            params.addParameter("table", "cart");
            JSONObject row = new JSONObject();
            JSONObject condition = new JSONObject();
            try {
                // Marks rows as deleted instead of removing them. get_cart filters on deleted "0",
                // so these rows drop out of the next load.
                row.put("deleted",1);

                // The stored member id defaults to "0" when none is saved. The update is limited
                // to that member's rows as well as to the listed ids.
                condition.put("member_id", StringUtil.getString(getActivity(),"member_id","0"));
                // The id list is placed in a raw SQL-like clause, e.g. "id in (4,7)".
                condition.put("_string", "id in ("+cartids+")");
            } catch (Exception e) {
                Log.e("jdoe",e.toString());
                ActivityUtil.alert(this,"组装product查询条件失败");
                return;
            }
            params.addParameter("condition", condition.toString());
            params.addParameter("row", row.toString());
            Log.e("jdoe","row:"+row.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("jdoe",result);
                    try {
                        JSONObject ret = new JSONObject(result);
                        int code = StringUtil.get_json_int(ret,"code");
                        String msg = StringUtil.get_json_string(ret,"msg");
                        if (code == 1) {
                            // On success the cart is reloaded from the server rather than rows
                            // being removed locally. This also resets every tick and any quantity
                            // edits not yet saved.
                            get_cart();
                        } else {
                            ActivityUtil.alert(getActivity(),msg);
                        }
                    }catch (Exception e) {
                        // A response that cannot be parsed is only logged, and the user sees no
                        // message.
                        Log.e("jdoe","json解析失败，错误："+e.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("jdoe",ex.toString());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // Runs after success, error or cancellation, so the loading overlay is hidden
                    // on every outcome.
                    p_loading.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Outside edit mode every row is sent, ticked or not. In edit mode only ticked rows are sent,
     * so with nothing ticked an empty array is passed on.
     */
    private void submit() {
        if (list_cart.size() > 0) {
            JSONArray rows = new JSONArray();
            for (int i = 0; i < list_cart.size(); i ++) {
                if (is_edit) {
                    int selected = StringUtil.get_json_int(list_cart.get(i),"selected");
                    if (selected > 0) {
                        rows.put(list_cart.get(i));
                    }
                } else {
                    rows.put(list_cart.get(i));
                }
            }
            Intent intent = new Intent(getActivity(), AddorderActivity.class);
            // Rows travel as one JSON array string, including each row's current local qty and
            // selected values.
            intent.putExtra("rows_cart",rows.toString());
            startActivity(intent);
        }else {
            ActivityUtil.alert(getActivity(),"购物车为空，不可下单");
        }
    }

    /**
     * Fetches the member's non-deleted cart rows and replaces list_cart with them. It is called on
     * start and after every successful delete.
     */
    private void get_cart() {
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        final RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table", "cart");
        JSONObject condition = new JSONObject();
        try {
            condition.put("member_id", StringUtil.getString(getActivity(),"member_id","0"));
            condition.put("deleted", "0");
        } catch (Exception e) {
            Log.e("jdoe",e.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("jdoe",result);
                try {
                    JSONObject ret = new JSONObject(result);
                    int code = StringUtil.get_json_int(ret,"code");
                    String msg = StringUtil.get_json_string(ret,"msg");
                    JSONArray data = StringUtil.get_json_array(ret,"data");
                    if (code == 1) {
                        // A missing or empty data array still clears the list and zeroes the
                        // totals before the empty-cart alert, so stale rows never remain on
                        // screen.
                        if (data != null && data.length() != 0 ) {

                            list_cart.clear();
                            for (int i = 0; i < data.length(); i ++) {
                                // Every load starts with no row ticked. all_selected is not
                                // recomputed here, so it keeps whatever value it had before the
                                // load.
                                data.getJSONObject(i).put("selected",0);
                                list_cart.add(data.getJSONObject(i));
                            }
                            adapter.notifyDataSetChanged();
                            ini_money();
                        } else {
                            list_cart.clear();
                            adapter.notifyDataSetChanged();
                            ini_money();
                            ActivityUtil.alert(getActivity(),"购物车为空");
                        }
                    } else {
                        // A non-1 code shows the server's message and leaves the current list
                        // untouched.
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e) {
                    Log.e("jdoe","json解析失败，错误："+e.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("jdoe",ex.toString());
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
     * Gives the anonymous listeners and callbacks a reference to the activity, since inside them
     * `this` refers to the listener object.
     */
    private Activity getActivity() {
        return CartActivity.this;
    }
}
