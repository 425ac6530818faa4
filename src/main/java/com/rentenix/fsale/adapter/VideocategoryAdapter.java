/*
 * Shows a row of category tabs, with an extra "全部" tab at position 0 ahead of the categories from
 * JSON objects. Adapter position p shows list element p - 1. The tab whose position equals index
 * gets the main colour and its bottom line, and every other tab is drawn black with no line. Taps
 * give the listener the adapter position, which includes the one-place offset.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class VideocategoryAdapter extends RecyclerView.Adapter<VideocategoryAdapter.ViewHolder> {

    private interface_click if_click;

    private List<JSONObject> list_item;
    private Context context;

    /**
     * Not read by the binding code shown.
     */
    private int type = 0;

    /**
     * This is an adapter position, not a list index, so 0 selects "全部" and -1 selects nothing.
     * After changing it, the adapter must be notified to restyle the tabs.
     */
    private int index = -1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public VideocategoryAdapter() {

    }

    public interface interface_click{
        void do_click(int position);
    }

    public class ViewHolder extends  RecyclerView.ViewHolder{

        TextView tv_videocategory_name;
        LinearLayout ll_videocategory_bottom;
        View root_view;

        public ViewHolder(View itemView) {
            super(itemView);

            root_view = itemView;

            tv_videocategory_name = itemView.findViewById(R.id.tv_videocategory_name);//分类名称
            ll_videocategory_bottom = root_view.findViewById(R.id.ll_videocategory_bottom);//bottom_line
        }
    }

    @NonNull
    @Override
    public VideocategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videocategory,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 填充要显示的数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VideocategoryAdapter.ViewHolder holder, final int position) {

        // Captured by the click listener, so a tap reports the adapter position; a listener that
        // indexes list_item must subtract 1.
        final int p = position;

        Log.e("fsale_log","product:" + p);


        String name = "全部";
        // Worked example: with three categories, positions 1 to 3 read list elements 0 to 2, and
        // position 0 keeps the "全部" label.
        if(p > 0){

            JSONObject object = list_item.get(position - 1);

            // The icon font is applied only to data rows; the "全部" tab gets the default back, as its
            // view may be recycled from a data row.
            Typeface iconfont = FontUtil.getTypeface(getContext());
            FontUtil.markAsIconContainer(holder.root_view,iconfont);

            Log.e("fsale_log","holder:" + holder.root_view.getWidth() + ":" + holder.root_view.getHeight());

            name = StringUtil.get_json_string(object,"name");
        }else{
            holder.tv_videocategory_name.setTypeface(Typeface.DEFAULT);
        }

        holder.tv_videocategory_name.setText(name);

        // Both branches set the colour and the line, so a recycled view never keeps the selection
        // style from an earlier row.
        if(p == index){
            holder.tv_videocategory_name.setTextColor(context.getResources().getColor(R.color.main));
            holder.ll_videocategory_bottom.setVisibility(View.VISIBLE);
        }else{
            holder.tv_videocategory_name.setTextColor(Color.BLACK);
            holder.ll_videocategory_bottom.setVisibility(View.GONE);
        }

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
        // Worked example: three categories give four tabs. An empty list still gives one tab,
        // "全部".
        return list_item.size() + 1;//多一个全部
    }


}
