/*
 * Displays bank card entries from JSON objects in item_card rows, showing bank name, card number
 * and holder name. A tap on a row is reported to an optional listener with the row's position.
 * Unlike the other adapters here, it loads no icon typeface when binding.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder>{

    private Context context;
    private interface_click if_click;
    /**
     * getItemCount calls size() on it, so it must be set before the adapter is attached.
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        View root_view;
        TextView tv_bank_name;
        TextView tv_card_no;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view=itemView;
            tv_bank_name = itemView.findViewById(R.id.tv_bank_name);
            tv_card_no = itemView.findViewById(R.id.tv_card_no);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override //创建ViewHolder实例
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override //给ositionViewHolder实例赋值
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject item = list_item.get(position);
        // Captured for the listener as the position at this bind.
        final int p = position;

        String bank_name = StringUtil.get_json_string(item, "bank_name");
        String card_no = StringUtil.get_json_string(item,"card_no");
        String name = StringUtil.get_json_string(item, "name");

        // A null field is shown as an empty string, which also clears any text left over in a
        // recycled holder.
        holder.tv_bank_name.setText(bank_name==null?"":bank_name);
        holder.tv_card_no.setText(card_no==null?"":card_no);
        holder.tv_name.setText(name==null?"":name);

        // Only the whole row is clickable here; if no listener is set, the tap is ignored.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (if_click != null){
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
     * A single callback; row is an index into list_item.
     */
    public interface interface_click{
        void do_click(int row);
    }

}
