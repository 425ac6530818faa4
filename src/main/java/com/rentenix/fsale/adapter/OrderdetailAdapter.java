/*
 * Renders the lines of a single order. Each line combines its product and spec objects into an
 * image, a name, a comma-joined spec label, a price, a quantity and a line total. The order state,
 * set by the parent before binding, decides whether the exchange and comment controls appear. Taps
 * on the row, the exchange control or the comment button report the line's position through
 * interface_click. OrderAdapter wraps that listener to add the order position.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.x;

public class OrderdetailAdapter extends RecyclerView.Adapter<OrderdetailAdapter.ViewHolder> {
    private Context context;
    private List<JSONObject> list_item;
    /**
     * Holds the order state from the parent. Only 3 is checked here, and the default 0 keeps
     * exchange and comment hidden.
     */
    private int state;
    private interface_click if_click;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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
     * Caches the image, text and button views from item_orderdetail at inflate time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        ImageView iv_item_cart;
        TextView tv_item_cart_productname;
        TextView tv_item_cart_specname;
        TextView tv_item_cart_price;
        TextView tv_item_cart_number;
        TextView tv_item_orderdetail_exchange;
        Button btn_item_orderdetail_comment;
        TextView tv_orderdetail_total;

        public ViewHolder(View itemView) {
            super(itemView);
            this.root_view = itemView;
            this.iv_item_cart = itemView.findViewById(R.id.iv_item_cart);
            this.tv_item_cart_productname = itemView.findViewById(R.id.tv_item_cart_productname);
            this.tv_item_cart_specname = itemView.findViewById(R.id.tv_item_cart_specname);
            this.tv_item_cart_price = itemView.findViewById(R.id.tv_item_cart_price);
            this.tv_item_cart_number = itemView.findViewById(R.id.tv_item_cart_number);
            this.tv_item_orderdetail_exchange = itemView.findViewById(R.id.tv_item_orderdetail_exchange);
            this.btn_item_orderdetail_comment = itemView.findViewById(R.id.btn_item_orderdetail_comment);
            this.tv_orderdetail_total = itemView.findViewById(R.id.tv_orderdetail_total);
        }
    }

    @Override
    public OrderdetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetail, parent, false);
        OrderdetailAdapter.ViewHolder viewHolder = new OrderdetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderdetailAdapter.ViewHolder holder, final int position) {
        final JSONObject object = this.list_item.get(position);
        // 获取字体
        Typeface iconFont = FontUtil.getTypeface(this.context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        final JSONObject item = this.list_item.get(position);
        final JSONObject row_product = StringUtil.get_json_object(item, "row_product");
        final JSONObject row_productspec = StringUtil.get_json_object(item, "row_productspec");
        // Content is filled only when both row_product and row_productspec are present. Otherwise
        // only the visibility and listener settings below are applied.
        if(row_product != null && row_productspec != null){
            String img = StringUtil.get_json_string(row_productspec, "img");
            String name = StringUtil.get_json_string(row_product, "name");
            JSONArray rows_specdetail = StringUtil.get_json_array(row_productspec, "rows_specdetail");
            String price = StringUtil.get_json_string(item, "price");
            String total = StringUtil.get_json_string(item, "total");
            int number = StringUtil.get_json_int(item, "qty");
            // Spec names are joined with commas, and a comma is added only once the label is
            // non-empty. Names Red and XL give Red,XL, while an empty first name followed by XL
            // gives just XL.
            String specname = "";
            if(rows_specdetail != null){
                // If an entry can't be read, the names joined so far are kept and the error is
                // logged.
                try {
                    for (int i = 0; i < rows_specdetail.length(); i++) {
                        JSONObject row_specdetail = rows_specdetail.getJSONObject(i);
                        String specdetail_name = StringUtil.get_json_string(row_specdetail, "name");
                        if(!specname.equals("")) {
                            specname += ",";
                        }
                        specname += specdetail_name;
                    }
                } catch (Exception ex) {
                    Log.e("appdev", ex.toString());
                }
            }
            // The img value is appended directly to the host_image string resource, with no
            // separator added, to form the address the xUtils loader fetches.
            x.image().bind(holder.iv_item_cart, this.context.getString(R.string.host_image)+img);
            holder.tv_item_cart_productname.setText(name);
            holder.tv_item_cart_specname.setText(specname);
            holder.tv_item_cart_price.setText(price);
            // Concatenating with an empty string turns the quantity into text. Passing the int
            // straight to setText would make it be taken as a string resource id.
            holder.tv_item_cart_number.setText(""+number);
            holder.tv_orderdetail_total.setText(total);
        }
        // 是否是完成
        if(this.state == 3){
            // State 3 is the one OrderAdapter labels as received. Each branch sets both views, so
            // a recycled holder never keeps the other branch's visibility.
            holder.tv_item_orderdetail_exchange.setVisibility(View.VISIBLE);
            holder.btn_item_orderdetail_comment.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_orderdetail_exchange.setVisibility(View.GONE);
            holder.btn_item_orderdetail_comment.setVisibility(View.GONE);
        }
        // 绑定事件
        holder.tv_item_orderdetail_exchange.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps this bind's position and does nothing when no listener has been
            // set.
            @Override
            public void onClick(View v) {

                if (if_click != null) {
                    if_click.do_exchange(position);
                }

            }
        });
        holder.btn_item_orderdetail_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (if_click != null) {
                    if_click.do_comment(position);
                }

            }
        });
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (if_click != null) {
                    if_click.do_click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list_item.size();
    }

    /**
     * Positions are indexes into list_item. OrderAdapter's handler adds the owning order's index
     * before passing exchange and comment events on.
     */
    public interface interface_click {
        // 点击
        void do_click(int position);

        void do_exchange(int position);

        void do_comment(int position);
    }
}
