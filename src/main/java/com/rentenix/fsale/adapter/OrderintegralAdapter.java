/*
 * Binds a list of JSONObject rows into item_orderintegral cards that show an order number, a date,
 * an integral value and a card value, and reports card taps through interface_click. Context, list
 * and callback are set through the setters before binding, and context and list are then used with
 * no null check. Each bind copies four string fields straight into text views without formatting;
 * only the order number comes from a nested object.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class OrderintegralAdapter extends RecyclerView.Adapter<OrderintegralAdapter.ViewHolder> {

    private Context context;
    private List<JSONObject> list_item;
    /**
     * Optional: the card listener checks it for null, so with no callback set, taps do nothing.
     */
    private OrderintegralAdapter.interface_click if_click;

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

    public OrderintegralAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(OrderintegralAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @Override
    public OrderintegralAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_orderintegral, parent, false);
        OrderintegralAdapter.ViewHolder viewHolder = new OrderintegralAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderintegralAdapter.ViewHolder holder, int position) {
        final int p = position;

        JSONObject object = list_item.get(p);

        Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);

        // The comma-separated key names the nested row_order object and the orderno field inside
        // it.
        String orderno = StringUtil.get_json_string(item, "row_order,orderno");
        String fdate = StringUtil.get_json_string(item, "fdate");
        String integral = StringUtil.get_json_string(item, "integral");
        String card = StringUtil.get_json_string(item, "card");

        holder.tv_item_orderintegral_orderno.setText(orderno);
        holder.tv_item_orderintegral_fdate.setText(fdate);
        holder.tv_item_orderintegral_integral.setText(integral);
        holder.tv_item_orderintegral_card.setText(card);

        // Replaces any listener from an earlier bind of this holder, so a tap reports the position
        // p of the row bound now.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click != null) {
                    if_click.do_click(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * Finds the card's views once, at inflation, so later binds only set text on stored
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View root_view;
        ImageView iv_item_cart;
        TextView tv_item_orderintegral_orderno;
        TextView tv_item_orderintegral_fdate;
        TextView tv_item_orderintegral_integral;
        TextView tv_item_orderintegral_card;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            iv_item_cart = itemView.findViewById(R.id.iv_item_cart);
            tv_item_orderintegral_orderno = itemView.findViewById(R.id.tv_item_orderintegral_orderno);
            tv_item_orderintegral_fdate = itemView.findViewById(R.id.tv_item_orderintegral_fdate);
            tv_item_orderintegral_integral = itemView.findViewById(R.id.tv_item_orderintegral_integral);
            tv_item_orderintegral_card = itemView.findViewById(R.id.tv_item_orderintegral_card);
        }
    }

    /**
     * The hosting screen implements this to handle a tap on a card, given its adapter position.
     */
    public interface interface_click {
        public void do_click(int position);
    }
}
