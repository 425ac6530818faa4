/*
 * Lists withdrawal records from JSON objects. Each row shows the date, a status label, the points,
 * the amount, the payout account with its holder name, and the order number. All field reads and
 * text updates run inside one try block, so an exception there is only logged and the click
 * listener is still set. The caller supplies the list, context and optional listener through
 * setters before binding.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {

    private interface_click if_click;

    /**
     * Read by reference in getItemCount and onBindViewHolder, so it must be set before the adapter
     * is attached.
     */
    private List<JSONObject> list_item;

    /**
     * Used only for FontUtil.getTypeface during binding.
     */
    private Context context;

    public List<JSONObject> getList_item() {
        return list_item;
    }

    public void setList_item(List<JSONObject> list_item) {
        this.list_item = list_item;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(interface_click if_click) {
        this.if_click = if_click;
    }

    public WithdrawAdapter( ) {

    }

    public interface interface_click{
        void do_click(int position);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{

        TextView tv_item_widthdraw_fdate;
        TextView tv_item_widthdraw_state;
        TextView tv_item_widthdraw_integral;
        TextView tv_item_widthdraw_money;
        TextView tv_item_widthdraw_alipay;
        TextView tv_item_widthdraw_alipay_orderno;

        View root_view;

        public ViewHolder(View itemView) {
            super(itemView);

            root_view = itemView;

            tv_item_widthdraw_fdate = itemView.findViewById(R.id.tv_item_widthdraw_fdate);//时间
            tv_item_widthdraw_state = itemView.findViewById(R.id.tv_item_widthdraw_state);//状态
            tv_item_widthdraw_integral = itemView.findViewById(R.id.tv_item_widthdraw_integral);//积分
            tv_item_widthdraw_money = itemView.findViewById(R.id.tv_item_widthdraw_money);//金额
            tv_item_widthdraw_alipay = itemView.findViewById(R.id.tv_item_widthdraw_alipay);//提现账号
            tv_item_widthdraw_alipay_orderno = itemView.findViewById(R.id.tv_item_widthdraw_alipay_orderno);//提现单号

        }
    }

    @NonNull
    @Override
    public WithdrawAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 填充要显示的数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Read outside the try block, so an out-of-range position throws instead of being logged.
        JSONObject object = list_item.get(position);

        final int p = position;

        Typeface iconfont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view,iconfont);

        // Any exception stops the remaining setText calls for this row, so views after the failing
        // step keep whatever text they already had.
        try{

            // The account holder's details sit in a nested "row_alipay" object; the object's own
            // fields are read straight from the row.
            JSONObject row_alipay = StringUtil.get_json_object(object,"row_alipay");

            String fdate = StringUtil.get_json_string(object,"fdate");//提现时间
            String state = StringUtil.get_json_string(object,"state");//是否处理成功
            String integral = StringUtil.get_json_string(object,"integral");//提现积分数
            String money = StringUtil.get_json_string(object,"money");//提现金额

            String alipay_orderno = StringUtil.get_json_string(object,"alipay_orderno");

            String alipay_alipay = StringUtil.get_json_string(row_alipay,"alipay");//alipay

            String alipay_name = StringUtil.get_json_string(row_alipay,"name");//name

            holder.tv_item_widthdraw_fdate.setText(fdate);
            // Only the exact string "0" shows 提现中; any other value, such as "1", shows 已完成.
            holder.tv_item_widthdraw_state.setText(state.equals("0") ? "提现中" : "已完成" );
            holder.tv_item_widthdraw_integral.setText(integral);
            holder.tv_item_widthdraw_money.setText(money);
            // Worked example: account "a" and name "b" give the text "a(b)".
            holder.tv_item_widthdraw_alipay.setText(alipay_alipay + "(" + alipay_name + ")");
            holder.tv_item_widthdraw_alipay_orderno.setText(alipay_orderno);

        }catch (Exception ex){
            // Only the exception text is logged; the row is left partly filled.
            Log.e("fsale_log",ex.toString());
        }

        // Set after the try block, so the row stays tappable even when filling it failed.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click != null){
                    if_click.do_click(p);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fails with a NullPointerException if no list was set.
        return list_item.size();
    }
}
