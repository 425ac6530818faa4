/*
 * Binds a list of address JSON objects to rows of the item_address layout and passes row taps to
 * an optional listener. The owner sets context, list_item and if_click through the setters.
 * onCreateViewHolder inflates a row and caches its views in a ViewHolder, and onBindViewHolder
 * fills those views from the JSON at that position. There are two separate callbacks: tapping
 * anywhere on the row calls do_click, while tapping the edit text calls do_edit, and both get the
 * bound position.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder>{

    /**
     * Read by onBindViewHolder to load the icon typeface, so it must be set before the first row
     * is bound.
     */
    private Context context;
    private interface_click if_click;
    /**
     * Held by reference rather than copied, so the owner must call a notify method after changing
     * it. It must also be set before the list is shown, because getItemCount calls size() on it.
     */
    private List<JSONObject> list_item;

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

    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        TextView tv_province;
        TextView tv_address;
        TextView tv_address_name;
        TextView tv_edit;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view=itemView;
            tv_province = itemView.findViewById(R.id.tv_province);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_address_name = itemView.findViewById(R.id.tv_address_name);
            // The edit control is looked up under the id tv_edit3, so that id must exist in
            // item_address.
            tv_edit = itemView.findViewById(R.id.tv_edit3);
        }
    }

    @Override //创建ViewHolder实例
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override //给ositionViewHolder实例赋值
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject row_address = list_item.get(position);
        // Captured so both listeners report the position this holder was bound at, which indexes
        // list_item as it stood at that bind.
        final int p = position;
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        final String address_province = StringUtil.get_json_string(row_address, "province");
        String address_city = StringUtil.get_json_string(row_address, "city");
        String address_district = StringUtil.get_json_string(row_address, "district");
        String address_address = StringUtil.get_json_string(row_address, "address");
        String address_name = StringUtil.get_json_string(row_address, "name");
        String address_mobile = StringUtil.get_json_string(row_address, "mobile");
        // Province, city and district are joined with hyphens, e.g. "A", "B" and "C" give "A-B-C".
        holder.tv_province.setText(address_province + "-" + address_city + "-" + address_district);
        holder.tv_address.setText(address_address);
        // Name and mobile are shown together as "name:mobile".
        holder.tv_address_name.setText(address_name + ":" + address_mobile);

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, taps are ignored.
                if (if_click != null) {
                    if_click.do_click(p);
                }
            }
        });

        // The edit text has its own listener, so a tap on it fires do_edit and does not also reach
        // the row's do_click.
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click != null){
                    if_click.do_edit(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * Both callbacks take the row index into list_item: do_click for the whole row, do_edit for
     * the edit control.
     */
    public interface interface_click{
        void do_click(int row);
        void do_edit(int row);

    }

}
