/*
 * Lists VIP log entries, with a VIP name and a date on each row read from JSON objects. The caller
 * must set the list and context before binding, and may set the listener. Each bind applies the
 * icon typeface to the row and fills the two text views. Row taps go to the listener with the
 * position captured at bind time.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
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

public class ViplogAdapter extends RecyclerView.Adapter<ViplogAdapter.ViewHolder> {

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

    public ViplogAdapter( ) {

    }

    public interface interface_click{
        void do_click(int position);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{

        TextView tv_item_viplog_vipname;
        TextView tv_item_viplog_fdate;

        View root_view;

        public ViewHolder(View itemView) {
            super(itemView);

            root_view = itemView;

            tv_item_viplog_vipname = itemView.findViewById(R.id.tv_item_viplog_vipname);
            tv_item_viplog_fdate = itemView.findViewById(R.id.tv_item_viplog_fdate);
        }
    }

    @NonNull
    @Override
    public ViplogAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viplog,parent,false);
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

        // Unused; the same element is fetched again below.
        JSONObject object = list_item.get(position);

        // The click listener captures this copy, so taps report the position from the last bind.
        final int p = position;

        Typeface iconfont = FontUtil.getTypeface(context);
        // Runs on every bind and applies the icon typeface to the whole row view.
        FontUtil.markAsIconContainer(holder.root_view,iconfont);

        JSONObject result_list_item = list_item.get(position);
        // The key string is passed to StringUtil.get_json_string as written, and that helper
        // decides how it is resolved.
        String vipname = StringUtil.get_json_string(result_list_item,"row_vip,name");
        String fdate = StringUtil.get_json_string(result_list_item,"fdate");

        holder.tv_item_viplog_vipname.setText(vipname);
        holder.tv_item_viplog_fdate.setText(fdate);

        // Does nothing when no listener is set.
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
