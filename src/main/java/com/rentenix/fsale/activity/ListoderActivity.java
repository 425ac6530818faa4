/*
 * Shows the signed-in member's orders as a paged list, filtered by order state through a
 * horizontal row of five tabs that also carry per-state counts. onCreate finds the views and
 * adapters, builds the tabs, takes the starting filter from the launching intent and loads page
 * one; onResume reloads page one and the counts each time the screen returns. Row actions from the
 * order adapter either open a confirm dialog and post a state change, fetch and show delivery
 * tracking, open a return/exchange panel, or start the comment screen. The fields p, state and
 * now_position/now_detail/now_number are shared across these paths. Every request is a form post
 * through xUtils that shows the loading overlay first and hides it in onFinished.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.DeliverAdapter;
import com.rentenix.fsale.adapter.OrderAdapter;
import com.rentenix.fsale.adapter.StateAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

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

public class ListoderActivity extends AppCompatActivity {

    /**
     * Full-screen loading overlay, made visible before each request and set invisible in that
     * request's onFinished callback.
     */
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    private SmartRefreshLayout rl;
    private RecyclerView rv_listorder_state,rv_listorder_order;
    /**
     * One entry per tab, each a JSON object with "name" and "num"; the state adapter holds this
     * same list, so edits made here show after notifyDataSetChanged.
     */
    private List<JSONObject> list_state = new ArrayList<>();
    private StateAdapter adapter_state;
    /**
     * Orders shown so far across all loaded pages; a response for page 1 replaces the contents,
     * later pages append to them.
     */
    private List<JSONObject> list_order = new ArrayList<>();
    private OrderAdapter adapter_order;
    /**
     * Last page number asked for, counted from 1 once get_order has run; 0 means the next
     * get_order call fetches page 1.
     */
    private int p = 0;
    /**
     * Order state filter: -1 shows all orders except those with state -1, and 0 to 3 select a
     * single state, matching tabs 1 to 4.
     */
    private int state = -1;

    private ConstraintLayout p_deliver;
    private RecyclerView rv_listorder_deliver;
    /**
     * Tracking entries for the order whose delivery panel is open; cleared and refilled on each
     * successful lookup.
     */
    private List<JSONObject> list_deliver = new ArrayList<>();
    private DeliverAdapter adapter_deliver;

    private RelativeLayout p_listorder_exchange;
    private LinearLayout p_listorder_exchange_ll;
    private ImageView iv_item_cart;
    private TextView tv_item_cart_productname,tv_item_cart_specname,tv_item_cart_price,tv_item_cart_reduce,tv_item_cart_number,tv_item_cart_add;
    private EditText et_listorder_reason;
    private Button btn_listorder_exchange;
    /**
     * Order row index and detail-line index of the item in the exchange panel, plus the quantity
     * chosen for it; all stay -1 until exchange_order has run once.
     */
    private int now_position = -1,now_detail = -1,now_number = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listoder);

        // The icon font is applied to the exchange panel, where the plus and minus quantity
        // controls live.
        Typeface iconFont = FontUtil.getTypeface(getApplicationContext());
        FontUtil.markAsIconContainer(findViewById(R.id.p_listorder_exchange), iconFont);


        // ini_val must run first because ini_action attaches the layout managers, adapters and
        // listeners to the views and adapters that ini_val creates, and ini_state must fill the
        // tabs before set_state selects one.
        ini_val();
        ini_action();
        ini_state();

        // With no "state" extra the filter stays -1, so the first tab ("all") is selected.
        state = getIntent().getIntExtra("state",-1);
        set_state();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resetting to 0 makes get_order fetch page 1 and replace the list, so changes made on
        // other screens, such as a new comment, appear on return.
        p = 0;
        get_order();
        get_state_num();
    }

    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // setIgnoreGif(false) lets xUtils play the GIF as an animation instead of drawing a single
        // frame.
        ImageOptions imageOptions = new ImageOptions.Builder()
                .setIgnoreGif(false)
                .build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);

        rl = findViewById(R.id.rl);
        rv_listorder_state = findViewById(R.id.rv_listorder_state);
        rv_listorder_order = findViewById(R.id.rv_listorder_order);
        // The adapters are given the list objects themselves, so list changes here reach the
        // RecyclerViews after a notify call.
        adapter_state = new StateAdapter();
        adapter_state.setContext(getActivity());
        adapter_state.setList_item(list_state);
        adapter_state.setIf_click(new StateAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                click_state(position);
            }
        });
        adapter_order = new OrderAdapter();
        adapter_order.setContext(getActivity());
        adapter_order.setList_item(list_order);
        adapter_order.setIf_click(new OrderAdapter.interface_click() {
            // A tap on the order row itself does nothing here; only the action callbacks below
            // lead anywhere.
            @Override
            public void do_click(int position) {

            }

            @Override
            public void do_cancel(int position) {
                cancel_order(position);
            }

            @Override
            public void do_deliver(int position) {
                get_deliver(position);
            }

            @Override
            public void do_confirm(int position) {
                confirm_order(position);
            }

            @Override
            public void do_exchange(int position, int detail) {
                exchange_order(position,detail);
            }

            @Override
            public void do_comment(int position, int detail) {
                add_comment(position,detail);
            }
        });

        p_deliver = findViewById(R.id.p_deliver);
        rv_listorder_deliver = findViewById(R.id.rv_listorder_deliver);
        adapter_deliver = new DeliverAdapter();
        adapter_deliver.setContext(getActivity());
        adapter_deliver.setList_item(list_deliver);
        LinearLayoutManager ll3 = new LinearLayoutManager(getActivity());
        rv_listorder_deliver.setLayoutManager(ll3);
        rv_listorder_deliver.setAdapter(adapter_deliver);

        p_listorder_exchange = findViewById(R.id.p_listorder_exchange);
        p_listorder_exchange_ll = findViewById(R.id.p_listorder_exchange_ll);
        iv_item_cart = findViewById(R.id.iv_item_cart);
        tv_item_cart_productname = findViewById(R.id.tv_item_cart_productname);
        tv_item_cart_specname = findViewById(R.id.tv_item_cart_specname);
        tv_item_cart_price = findViewById(R.id.tv_item_cart_price);
        tv_item_cart_reduce = findViewById(R.id.tv_item_cart_reduce);
        tv_item_cart_number = findViewById(R.id.tv_item_cart_number);
        tv_item_cart_add = findViewById(R.id.tv_item_cart_add);
        et_listorder_reason = findViewById(R.id.et_listorder_reason);
        btn_listorder_exchange = findViewById(R.id.btn_listorder_exchange);
    }

    /**
     * Asks for confirmation first; only the positive button posts the cancellation, and the
     * negative button just closes the dialog.
     */
    private void cancel_order(int position){
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("确定取消订单吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        do_cancel_order(position);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * Posts an update to the order table that sets this order's state to -1, looking it up by the
     * id of the row at position when the user confirms.
     */
    private void do_cancel_order(int position){
        JSONObject row_order = list_order.get(position);

        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table","order");
        JSONObject row = new JSONObject();
        try{
            row.put("id",StringUtil.get_json_string(row_order,"id"));
            // State -1 is the value the "all" filter in get_order leaves out, so after the reload
            // the cancelled order is absent from every tab.
            row.put("state",-1);
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("listorder","row:" + row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("listorder",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    // A code of 1 means success; the list restarts at page 1 and the counts are
                    // fetched again so the tabs match the new state.
                    if(code == 1){
                        p = 0;
                        get_order();
                        get_state_num();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("listorder","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("listorder",ex.toString());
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
     * Same confirm-then-post flow as cancel_order, but marks the order as received.
     */
    private void confirm_order(int position){
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("确认收货？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        do_confirm_order(position);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    private void do_confirm_order(int position){
        JSONObject row_order = list_order.get(position);

        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table","order");
        JSONObject row = new JSONObject();
        try{
            row.put("id",StringUtil.get_json_string(row_order,"id"));
            // State 3 corresponds to the last tab ("已收货") in click_state and set_state.
            row.put("state",3);
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("listorder","condition:" + row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("listorder",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code == 1){
                        p = 0;
                        get_order();
                        get_state_num();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("listorder","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("listorder",ex.toString());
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
     * The panel is shown and the indices stored before any lookup, so get_max_number and
     * do_exchange can use them; the fields are then filled from the chosen detail line's product
     * and spec.
     */
    private void exchange_order(int position,int detail){
        p_listorder_exchange.setVisibility(View.VISIBLE);
        now_position = position;
        now_detail = detail;
        try{
            JSONObject row_order = list_order.get(position);
            JSONArray rows_orderdetail = StringUtil.get_json_array(row_order,"rows_orderdetail");
            JSONObject row_orderdetail = rows_orderdetail.getJSONObject(detail);
            JSONObject row_product = StringUtil.get_json_object(row_orderdetail,"row_product");
            JSONObject row_productspec = StringUtil.get_json_object(row_orderdetail,"row_productspec");
            // If either nested object is missing the method returns at once, and the panel stays
            // visible without its fields being refilled.
            if(row_product == null) return;
            if(row_productspec == null) return;
            String img = StringUtil.get_json_string(row_productspec,"img");
            String name = StringUtil.get_json_string(row_product,"name");

            JSONArray rows_specdetail = StringUtil.get_json_array(row_productspec,"rows_specdetail");
            String price = StringUtil.get_json_string(row_orderdetail,"price");
            int number = StringUtil.get_json_int(row_orderdetail,"qty");
            // Spec detail names are joined with commas, so details named "Red" and "XL" give
            // "Red,XL"; a failure while reading them keeps the names joined so far.
            String specname = "";
            if(rows_specdetail != null){
                try{
                    for(int i = 0;i < rows_specdetail.length();i++){
                        JSONObject row_specdetail = rows_specdetail.getJSONObject(i);
                        String specdetail_name = StringUtil.get_json_string(row_specdetail,"name");
                        if(!specname.equals("")) specname += ",";
                        specname += specdetail_name;
                    }
                }catch (Exception ex){
                    Log.e("listorder",ex.toString());
                }
            }

            // Image paths in the data are relative and are appended to the host_image string
            // resource.
            x.image().bind(iv_item_cart,getString(R.string.host_image) + img);
            tv_item_cart_productname.setText(name);
            tv_item_cart_specname.setText(specname);
            tv_item_cart_price.setText(price);
            tv_item_cart_number.setText(number + "");
            // The chosen quantity starts at the ordered quantity, which is also the upper limit
            // the plus button allows.
            now_number = number;
        }catch (Exception ex){
            ActivityUtil.alert(getActivity(),ex.toString());
            p_listorder_exchange.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the comment screen for one detail line, passing that line's JSON as a string extra; a
     * bad index or missing array shows the exception instead.
     */
    private void add_comment(int position,int detail){
        JSONObject object = list_order.get(position);
        try{
            JSONArray rows_orderdetail = StringUtil.get_json_array(object,"rows_orderdetail");
            JSONObject row_orderdetail = rows_orderdetail.getJSONObject(detail);
            Intent intent = new Intent(getActivity(),AddcommentActivity.class);
            intent.putExtra("row_orderdetail",row_orderdetail.toString());
            startActivity(intent);
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
            ActivityUtil.alert(getActivity(),ex.toString());
        }
    }

    /**
     * Sends a return/exchange request for the item selected by exchange_order, so that method must
     * have run first to set now_position and now_detail; a blank reason stops it before any
     * request.
     */
    private void do_exchange(){
        String reason = et_listorder_reason.getText().toString();
        if(StringUtil.is_empty(reason)){
            ActivityUtil.alert(getActivity(),"请填写退换原因");
            return;
        }

        JSONObject row_order = list_order.get(now_position);

        // Timestamps are sent as local time in year-month-day hours:minutes:seconds form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        // Posts to the orderexchange table, not the order table, so the order's own state and the
        // list are left unchanged.
        params.addParameter("table","orderexchange");
        JSONObject row = new JSONObject();
        try{
            JSONArray rows_orderdetail = StringUtil.get_json_array(row_order,"rows_orderdetail");
            JSONObject row_orderdetail = rows_orderdetail.getJSONObject(now_detail);

            int order_id = StringUtil.get_json_int(row_order,"id");
            int orderdetail_id = StringUtil.get_json_int(row_orderdetail,"id");

            // The member id here falls back to an empty string when none is stored, unlike the "0"
            // fallback used in the list and count queries.
            row.put("member_id", StringUtil.getString(getActivity(),"member_id",""));
            row.put("order_id", order_id);
            row.put("orderdetail_id", orderdetail_id);
            row.put("qty", now_number);
            row.put("reason", reason);
            row.put("fdate", sdf.format(new Date()));
            // New requests start at state 0 with both pairs of delivery name and number fields
            // empty.
            row.put("state", 0);
            row.put("deliver_name1", "");
            row.put("deliver_no1", "");
            row.put("deliver_name2", "");
            row.put("deliver_no2", "");
            row.put("deleted", 0);
            params.addParameter("row",row.toString());
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
            ActivityUtil.alert(getActivity(),ex.toString());
            return;
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("listorder",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    // On success the panel only closes once the user taps the dialog's confirm
                    // button; the order list is not reloaded.
                    if(code == 1){
                        new AlertDialog.Builder(getActivity()).setTitle("提示")
                                .setMessage("提交成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        p_listorder_exchange.setVisibility(View.GONE);
                                    }
                                }).show();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("listorder","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("listorder",ex.toString());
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
     * Looks up tracking information for one order by id and shows it in the delivery panel.
     */
    private void get_deliver(int position){
        JSONObject row_order = list_order.get(position);

        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/get_deliver_info");
        params.addParameter("order_id",StringUtil.get_json_string(row_order,"id"));

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("listorder",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    // This endpoint reports success with code 200, unlike the code 1 the other
                    // endpoints here use.
                    if(code == 200){
                        JSONArray rows_deliver = StringUtil.get_json_array(root,"data,logisticsList");
                        // The previous order's entries are cleared first so the panel only lists
                        // this order's tracking.
                        list_deliver.clear();
                        for(int i = 0;i < rows_deliver.length();i++){
                            JSONObject row_deliver = rows_deliver.getJSONObject(i);
                            list_deliver.add(row_deliver);
                        }
                        // The panel appears only after a successful lookup; any other code shows
                        // the server message and leaves it hidden.
                        p_deliver.setVisibility(View.VISIBLE);
                        adapter_deliver.notifyDataSetChanged();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("listorder","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("listorder",ex.toString());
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

    private void ini_action(){
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        // The state tabs scroll sideways; the order list below uses the default vertical layout.
        llm1.setOrientation(RecyclerView.HORIZONTAL);
        rv_listorder_state.setLayoutManager(llm1);
        rv_listorder_state.setAdapter(adapter_state);

        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        rv_listorder_order.setLayoutManager(llm2);
        rv_listorder_order.setAdapter(adapter_order);

        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);

        // Load-more calls get_order without resetting p, so it fetches the next page; both
        // handlers end the refresh animation right after sending the request, without waiting for
        // the response.
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                get_order();
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 but does not call get_state_num, so tab
                // counts are only refreshed by onResume, cancel and confirm.
                p = 0;
                get_order();
                rl.finishRefresh();
                Log.e("listorder","onrefresh");
            }
        });

        // Tapping anywhere on the delivery overlay closes it.
        p_deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_deliver.setVisibility(View.GONE);
            }
        });

        // Tapping the dimmed area around the exchange content closes the panel.
        p_listorder_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_listorder_exchange.setVisibility(View.GONE);
            }
        });
        // consume clicks inside the panel so they don't close it
        p_listorder_exchange_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Raises the quantity by one while it is below the ordered quantity; with qty 3 and
        // current 2 it goes to 3, then stops. If get_max_number gives -1 the value never rises.
        tv_item_cart_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int max = get_max_number();
                if(now_number < max){
                    now_number++;
                    tv_item_cart_number.setText(now_number + "");
                }
            }
        });
        // Lowers the quantity by one but never below 1.
        tv_item_cart_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now_number > 1){
                    now_number--;
                    tv_item_cart_number.setText(now_number + "");
                }
            }
        });
        btn_listorder_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                do_exchange();
            }
        });

    }

    /**
     * Returns the ordered quantity ("qty") of the detail line in the exchange panel, or -1 when no
     * line has been chosen or the lookup throws.
     */
    private int get_max_number(){
        int result = -1;
        if(now_position >= 0 && now_detail >= 0){
            try{
                JSONObject row_order = list_order.get(now_position);
                JSONArray rows_orderdetail = StringUtil.get_json_array(row_order,"rows_orderdetail");
                JSONObject row_orderdetail = rows_orderdetail.getJSONObject(now_detail);
                result = StringUtil.get_json_int(row_orderdetail,"qty");
            }catch (Exception ex){

            }
        }

        return result;
    }


    /**
     * Rebuilds the five tabs in fixed order (all, unpaid, to ship, to receive, received) with
     * every count set to 0; ini_state_num also calls it to clear old counts.
     */
    private void ini_state(){
        list_state.clear();
        try{
            String states[] = {"全部","未付款","待发货","待收货","已收货"};
            for(int i = 0;i < states.length;i++){
                JSONObject obj = new JSONObject();
                obj.put("name",states[i]);
                obj.put("num",0);
                list_state.add(obj);
            }
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
        }
    }

    /**
     * Maps tab index to state filter as position minus one, so tab 2 ("待发货") gives state 1; an
     * index outside 0 to 4 leaves the filter unchanged but still reloads.
     */
    private void click_state(int position){
        adapter_state.setIndex(position);
        if(position == 0){
            state = -1;
        }else if(position == 1){
            state = 0;
        }else if(position == 2){
            state = 1;
        }else if(position == 3){
            state = 2;
        }else if(position == 4){
            state = 3;
        }
        set_state();
    }

    /**
     * Reverse mapping from state filter to tab index; any state other than 0 to 3 selects tab 0.
     * It then resets to page 1 and loads the orders.
     */
    private void set_state(){
        int index = 0;
        if(state == -1){
            index = 0;
        }else if(state == 0){
            index = 1;
        }else if(state == 1){
            index = 2;
        }else if(state == 2){
            index = 3;
        }else if(state == 3){
            index = 4;
        }
        adapter_state.setIndex(index);
        adapter_state.notifyDataSetChanged();

        p = 0;
        get_order();
    }

    /**
     * Requests one page of 20 orders for the member, newest first by fdate, filtered by the
     * current state; p is increased before sending, so p equal to 3 asks for start 40.
     */
    private void get_order(){
        p++;
        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table","order");
        params.addParameter("start",(p - 1) * 20);
        params.addParameter("size",20);
        params.addParameter("sort","fdate desc");
        JSONObject condition = new JSONObject();
        try{
            condition.put("deleted",0);
            condition.put("member_id", StringUtil.getString(this,"member_id","0"));
            // A chosen state filters on equality; otherwise the "_string" condition passes a raw
            // clause that leaves out orders with state -1.
            if(state >= 0){
                condition.put("state",state);
            }else{
                condition.put("_string","state not in (-1)");
            }
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("listorder","condition:" + condition.toString());
        // The page number is copied now because p can change through other calls before this
        // response arrives, and the callback must know whether its own page was page 1.
        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("listorder",result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code == 1){
                        // Page 1 replaces the list and later pages append; a later page with no
                        // rows leaves the list as it was.
                        if(page == 1){
                            list_order.clear();
                        }
                        JSONArray data = StringUtil.get_json_array(root,"data");
                        for(int i = 0;i < data.length();i++){
                            JSONObject item = data.getJSONObject(i);
                            list_order.add(item);
                        }
                        adapter_order.notifyDataSetChanged();
                    }else{
                        // On a non-success code, and on a network error below, p is moved back so
                        // the next load-more asks for the same page again; a parse failure does
                        // not move it back.
                        p--;
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("listorder","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("listorder",ex.toString());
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

    /**
     * Fetches order counts grouped by state for the member's orders that are not deleted, and puts
     * them on the tabs.
     */
    private void get_state_num(){
        p_loading.setVisibility(View.VISIBLE);

        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fgroupcount");
        params.addParameter("table","order");
        params.addParameter("group","state");
        JSONObject condition = new JSONObject();
        try{
            condition.put("deleted",0);
            condition.put("member_id", StringUtil.getString(this,"member_id","0"));
        }catch (Exception ex){
            Log.e("listorder",ex.toString());
            ActivityUtil.alert(this,"组装product查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("listorder","condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("listorder","get_state_num:" + result);
                try{
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code == 1){
                        JSONArray rows = StringUtil.get_json_array(root,"data");
                        ini_state_num(rows);
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("listorder","json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("listorder",ex.toString());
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
     * Resets all tab counts to 0, then copies the counts for states 0, 1 and 2 into tabs 1, 2 and
     * 3; the "all" tab and the state 3 tab always keep 0, and other states are ignored. The local
     * state variable hides the field with the same name.
     */
    private void ini_state_num(JSONArray rows){
        ini_state();
        for(int i = 0;i < rows.length();i++){
            try{
                JSONObject row = rows.getJSONObject(i);
                int state = StringUtil.get_json_int(row,"state");
                int fcount = StringUtil.get_json_int(row,"fcount");
                if(state == 0){
                    // Changing the JSON object inside list_state in place is enough, since the
                    // adapter reads the same objects.
                    list_state.get(1).put("num",fcount);
                }else if(state == 1){
                    list_state.get(2).put("num",fcount);
                }else if(state == 2){
                    list_state.get(3).put("num",fcount);
                }
            }catch (Exception ex){
                Log.e("listorder",ex.toString());
            }
        }
        adapter_state.notifyDataSetChanged();
    }

    /**
     * Returns this activity so the anonymous listener and callback classes can pass it as a
     * Context without writing ListoderActivity.this.
     */
    private Activity getActivity(){
        return this;
    }
}
