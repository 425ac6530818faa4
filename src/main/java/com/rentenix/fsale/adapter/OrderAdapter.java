/*
 * Renders each order as a row with its date, a state label and the action buttons allowed in that
 * state. Each row also holds a nested list of its detail rows, drawn by OrderdetailAdapter. The
 * order state is passed down so the detail rows know whether to show exchange and comment
 * controls. Taps on the row and its buttons report the order position. Exchange and comment taps
 * inside the nested list are forwarded up with both the order position and the detail position.
 * Every listener call is skipped when no interface_click has been set.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private Context context;
    private List<JSONObject> list_item;
    private interface_click if_click;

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

    /**
     * Caches the row's date view, state view, nested list and three action buttons.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        TextView tv_item_order_fdate;
        TextView tv_item_order_state;
        RecyclerView rv_item_order;
        TextView btn_item_order_cancel;
        TextView btn_item_order_deliver;
        TextView btn_item_order_confirm;

        public ViewHolder(View itemView) {
            super(itemView);
            this.root_view = itemView;
            this.tv_item_order_fdate = itemView.findViewById(R.id.tv_item_order_fdate);
            this.tv_item_order_state = itemView.findViewById(R.id.tv_item_order_state);
            this.rv_item_order = itemView.findViewById(R.id.rv_item_order);
            this.btn_item_order_cancel =itemView.findViewById(R.id.btn_item_order_cancel);
            this.btn_item_order_deliver =itemView.findViewById(R.id.btn_item_order_deliver);
            this.btn_item_order_confirm =itemView.findViewById(R.id.btn_item_order_confirm);
        }
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        OrderAdapter.ViewHolder viewHolder = new OrderAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderAdapter.ViewHolder holder, final int position) {
        final JSONObject object = this.list_item.get(position);
        // 获取字体
        Typeface iconFont = FontUtil.getTypeface(this.context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        final JSONObject item = this.list_item.get(position);
        holder.tv_item_order_fdate.setText(StringUtil.get_json_string(item, "fdate"));
        int state = StringUtil.get_json_int(item, "state");
        // All three buttons are hidden first because holders are recycled. The state branch below
        // then shows only the buttons that apply.
        holder.btn_item_order_cancel.setVisibility(View.GONE);
        holder.btn_item_order_deliver.setVisibility(View.GONE);
        holder.btn_item_order_confirm.setVisibility(View.GONE);
        // State 0 offers cancel, state 2 offers deliver and confirm, and states 1 and 3 show only
        // the label. An order with state 2, for example, shows two buttons and no cancel.
        if(state == 0){
            holder.tv_item_order_state.setText("未付款");
            holder.btn_item_order_cancel.setVisibility(View.VISIBLE);
        } else if(state == 1){
            holder.tv_item_order_state.setText("待发货");
        } else if(state == 2){
            holder.tv_item_order_state.setText("待收货");
            holder.btn_item_order_deliver.setVisibility(View.VISIBLE);
            holder.btn_item_order_confirm.setVisibility(View.VISIBLE);
        } else if(state == 3){
            holder.tv_item_order_state.setText("已收货");
        }
        // The nested handler's do_click has a parameter named position that shadows this one. The
        // order index is therefore copied under a distinct name for the forwarding callbacks.
        final int item_position = position;
        LinearLayoutManager llm = new LinearLayoutManager(this.context);
        JSONArray rows_orderdetail = StringUtil.get_json_array(item, "rows_orderdetail");
        holder.rv_item_order.setLayoutManager(llm);
        List<JSONObject> list_orderdetail = new ArrayList<>();
        // A missing detail array leaves the list empty, which gives an empty nested list. If one
        // entry can't be read as an object, the rows read before it are kept and the error is
        // logged.
        if(rows_orderdetail != null){
            try {
                for (int i = 0; i < rows_orderdetail.length(); i++){
                    JSONObject row_orderdetail = rows_orderdetail.getJSONObject(i);
                    list_orderdetail.add(row_orderdetail);
                }
            } catch (Exception ex) {
                Log.e("appdev",ex.toString());
            }
        }
        // A new nested adapter is built on each bind, so a recycled holder shows only this order's
        // details.
        OrderdetailAdapter adapter = new OrderdetailAdapter();
        adapter.setContext(this.context);
        // OrderdetailAdapter shows exchange and comment only when this value is 3.
        adapter.setState(state);
        adapter.setList_item(list_orderdetail);
        // Taps on a detail row itself are ignored. Exchange and comment taps are passed up as
        // order and detail index pairs. A comment tap on the third detail of the second order, for
        // example, calls do_comment(1, 2).
        adapter.setIf_click(new OrderdetailAdapter.interface_click() {
            @Override
            public void do_click(int position) {

            }

            @Override
            public void do_exchange(int detail_position) {
                if (if_click != null) {
                    if_click.do_exchange(item_position, detail_position);
                }
            }

            @Override
            public void do_comment(int detail_position) {
                if (if_click != null) {
                    if_click.do_comment(item_position, detail_position);
                }
            }
        });
        holder.rv_item_order.setAdapter(adapter);
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (if_click != null) {
                    if_click.do_click(position);
                }
            }
        });
        // 按键事件
        holder.btn_item_order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click != null) {
                    if_click.do_cancel(position);
                }

            }
        });
        // Listeners are set on all three buttons on every bind. A button hidden with GONE cannot
        // be tapped, so only the actions visible in the current state fire.
        holder.btn_item_order_deliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click != null) {
                    if_click.do_deliver(position);
                }

            }
        });
        holder.btn_item_order_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click != null) {
                    if_click.do_confirm(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list_item.size();
    }

    /**
     * The per-order callbacks take the order's index in list_item. Exchange and comment also take
     * the index within that order's rows_orderdetail.
     */
    public interface interface_click {
        // 点击
        void do_click(int position);

        void do_cancel(int position);

        void do_deliver(int position);

        void do_confirm(int position);

        void do_exchange(int position, int detail_position);

        void do_comment(int position, int detail_position);
    }
}
