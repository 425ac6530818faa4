/*
 * Shows Alipay account entries, each a JSON object with alipay and name fields, in rows of the
 * item_alipay layout. Before the list is displayed, the owner supplies context, list_item and the
 * optional if_click listener through the setters. Binding fills the two text fields and wires the
 * row to do_click and the delete text to do_delete. Each callback gets the bound position so the
 * owner can look the entry up in list_item.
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

public class AlipayAdapter extends  RecyclerView.Adapter<AlipayAdapter.ViewHolder>{

    /**
     * Needed at bind time to load the icon typeface, so it must be set before rows are bound.
     */
    private Context context;
    private interface_click if_click;
    /**
     * Held by reference; getItemCount reads its size, so it must be non-null whenever the
     * RecyclerView asks for items.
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
        TextView tv_item_alipay_alipay;
        TextView tv_item_alipay_delete;
        TextView tv_item_alipay_name;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view=itemView;
            tv_item_alipay_alipay = itemView.findViewById(R.id.tv_item_alipay_alipay);
            tv_item_alipay_delete = itemView.findViewById(R.id.tv_item_alipay_delete);
            tv_item_alipay_name = itemView.findViewById(R.id.tv_item_alipay_name);
        }
    }

    @Override //创建ViewHolder实例
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alipay,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override //给ositionViewHolder实例赋值
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = list_item.get(position);
        // Captured for the listeners; it is the position at this bind and indexes list_item as it
        // stood then.
        final int p = position;
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        String alipay = StringUtil.get_json_string(item, "alipay");
        String name = StringUtil.get_json_string(item, "name");

        holder.tv_item_alipay_alipay.setText(alipay);
        holder.tv_item_alipay_name.setText(name);

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (if_click != null){
                    if_click.do_click(p);
                }
            }
        });

        // The delete text has its own listener, so a tap on it fires do_delete and does not also
        // reach the row's do_click.
        holder.tv_item_alipay_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click != null){
                    if_click.do_delete(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * row is an index into list_item; do_click covers the whole row and do_delete the delete text.
     */
    public interface interface_click{
        void do_click(int row);
        void do_delete(int row);
    }

}
