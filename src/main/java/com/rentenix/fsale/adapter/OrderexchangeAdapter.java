/*
 * Turns a list of exchange-request rows, each a JSONObject, into item_orderexchange cards and
 * passes taps to a caller-supplied interface_click. The caller sets context, list and callback
 * through the setters before the RecyclerView binds. onBindViewHolder reads context and list_item
 * with no null check, and getItemCount calls list_item.size(). Each bind reads the row's fdate,
 * state and fnote, pulls product and spec data from the nested row_orderdetail object, and picks
 * which action buttons show from the row's state code. Taps on the card or on either button report
 * the bound position through the callback.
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

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.x;

public class OrderexchangeAdapter extends RecyclerView.Adapter<OrderexchangeAdapter.ViewHolder> {

    /**
     * Needed at bind time for the icon typeface and for the host_image string that is put in front
     * of each image path.
     */
    private Context context;
    /**
     * The caller's list is kept by reference, not copied, and getItemCount returns its size, so
     * the caller must notify the adapter after changing it.
     */
    private List<JSONObject> list_item;
    /**
     * Optional: every listener checks it for null first, so with no callback set, taps do nothing.
     */
    private OrderexchangeAdapter.interface_click if_click;
    /**
     * Set and read only through its accessors; onBindViewHolder works from each row's own state,
     * held in a local variable that shadows this field.
     */
    private int state;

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

    public OrderexchangeAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(OrderexchangeAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @Override
    public OrderexchangeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_orderexchange, parent, false);
        OrderexchangeAdapter.ViewHolder viewHolder = new OrderexchangeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderexchangeAdapter.ViewHolder holder, int position) {
        final int p = position;

        JSONObject object = list_item.get(p);

        // Runs on every bind, including rebinds of recycled holders, so the font setup is repeated
        // for each row shown.
        Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);

        String fdate = StringUtil.get_json_string(item, "fdate");
        // Codes 0 to 5 each get a fixed label; any other code leaves str_state empty, so the state
        // view shows nothing.
        int state = StringUtil.get_json_int(item, "state");
        String str_state = "";
        if(state == 0) {
            str_state = "审核中";
        } else if(state == 1) {
            str_state = "等待退货";
        } else if(state == 2) {
            str_state = "拒绝换货";
        } else if(state == 3) {
            str_state = "待收货";
        } else if(state == 4) {
            str_state = "已完结";
        } else if(state == 5) {
            str_state = "等待发货";
        }

        String fnote = StringUtil.get_json_string(item, "fnote");

        holder.tv_item_orderexchange_fdate.setText(fdate);
        holder.tv_item_orderexchange_state.setText(str_state);
        holder.tv_item_orderexchange_fnote.setText(fnote);

        // The key names row_orderdetail and a field inside it, separated by a comma; the price
        // below is read with the same form.
        JSONObject row_product = StringUtil.get_json_object(item, "row_orderdetail,row_product");
        JSONObject row_productspec = StringUtil.get_json_object(item, "row_orderdetail,row_productspec");

        // Product fields are filled only when both nested objects exist. Otherwise they are
        // cleared, so a recycled holder shows nothing of the row it showed last.
        if(row_product != null && row_productspec != null) {
            String img = StringUtil.get_json_string(row_productspec, "img");
            String name = StringUtil.get_json_string(row_product, "name");

            JSONArray rows_specdetail = StringUtil.get_json_array(row_productspec, "rows_specdetail");
            String price = StringUtil.get_json_string(item, "row_orderdetail,price");
            // Quantity comes from the row's top-level qty, while price comes from inside
            // row_orderdetail.
            int number = StringUtil.get_json_int(item, "qty");

            // Spec names are joined with commas and no spaces, e.g. Red and XL give "Red,XL"; a
            // comma is added only once specname is non-empty, so the result never starts with one.
            String specname = "";
            if(rows_specdetail != null) {
                try {
                    for (int i = 0; i < rows_specdetail.length(); i++) {
                        JSONObject row_specdetail = rows_specdetail.getJSONObject(i);

                        String specdetail_name = StringUtil.get_json_string(row_specdetail, "name");

                        if (!specname.equals("")) {
                            specname = specname + ",";
                        }
                        specname = specname + specdetail_name;
                    }
                } catch (Exception ex) {
                    Log.e("applog", ex.toString());
                }
            }

            // The image URL is the host_image string resource followed by the spec's img path, and
            // xUtils loads it into the holder's image view.
            x.image().bind(holder.iv_item_cart, context.getString(R.string.host_image) + img);
            holder.tv_item_cart_productname.setText(name);
            holder.tv_item_cart_specname.setText(specname);
            holder.tv_item_cart_price.setText(price);
            // Putting an empty string in front turns the int into text; passing the int alone to
            // setText would be read as a string resource id.
            holder.tv_item_cart_number.setText("" + number);
        } else {
            holder.iv_item_cart.setImageDrawable(null);
            holder.tv_item_cart_productname.setText("");
            holder.tv_item_cart_specname.setText("");
            holder.tv_item_cart_price.setText("");
            holder.tv_item_cart_number.setText("");
        }

        // Visibility is set in both branches so a recycled holder never keeps a button from its
        // previous row; deliver shows only for state 1 and complete only for state 3.
        if(state == 1) {
            holder.btn_item_orderexchange_deliver_no1.setVisibility(View.VISIBLE);
        } else {
            holder.btn_item_orderexchange_deliver_no1.setVisibility(View.GONE);
        }

        if(state == 3) {
            holder.btn_item_orderexchange_complete.setVisibility(View.VISIBLE);
        } else {
            holder.btn_item_orderexchange_complete.setVisibility(View.GONE);
        }

        // setOnClickListener replaces the listener from any earlier bind, so each tap reports the
        // position p captured in this bind.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click != null) {
                    if_click.do_click(p);
                }
            }
        });

        holder.btn_item_orderexchange_deliver_no1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click != null) {
                    if_click.fill_deliver_no1(p);
                }
            }
        });

        holder.btn_item_orderexchange_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click != null) {
                    if_click.do_complete(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * Finds every child view once, when the card is inflated, so binds reuse the references;
     * root_view is the card itself and takes the row tap.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View root_view;
        ImageView iv_item_cart;
        TextView tv_item_cart_productname;
        TextView tv_item_cart_specname;
        TextView tv_item_cart_price;
        TextView tv_item_cart_number;
        TextView tv_item_orderexchange_fdate;
        TextView tv_item_orderexchange_state;
        TextView tv_item_orderexchange_fnote;
        Button btn_item_orderexchange_deliver_no1;
        Button btn_item_orderexchange_complete;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            iv_item_cart = itemView.findViewById(R.id.iv_item_cart);
            tv_item_cart_productname = itemView.findViewById(R.id.tv_item_cart_productname);
            tv_item_cart_specname = itemView.findViewById(R.id.tv_item_cart_specname);
            tv_item_cart_price = itemView.findViewById(R.id.tv_item_cart_price);
            tv_item_cart_number = itemView.findViewById(R.id.tv_item_cart_number);
            tv_item_orderexchange_fdate = itemView.findViewById(R.id.tv_item_orderexchange_fdate);
            tv_item_orderexchange_state = itemView.findViewById(R.id.tv_item_orderexchange_state);
            tv_item_orderexchange_fnote = itemView.findViewById(R.id.tv_item_orderexchange_fnote);
            btn_item_orderexchange_deliver_no1 = itemView.findViewById(R.id.btn_item_orderexchange_deliver_no1);
            btn_item_orderexchange_complete = itemView.findViewById(R.id.btn_item_orderexchange_complete);
        }
    }

    /**
     * Implemented by the hosting screen: do_click for the card, fill_deliver_no1 for the button
     * shown in state 1, do_complete for the button shown in state 3, each given the position from
     * bind time.
     */
    public interface interface_click {
        public void do_click(int position);
        public void fill_deliver_no1(int position);
        public void do_complete(int position);
    }
}
