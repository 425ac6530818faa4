/*
 * Shows a list of JSON category objects as rows of names. The one row whose position equals the
 * stored index is drawn in the main color with its ll_item_category view shown. Every other row is
 * drawn in black with that view gone. The caller sets the list and Context through the setters
 * before the list is attached, and registers an interface_click to hear taps. A tap only reports
 * the position and never changes index, so the caller decides the selection, calls setIndex and
 * refreshes the rows.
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

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private int type=0;
    /**
     * -1 matches no position, because positions start at 0, so by default no row is highlighted.
     */
    private int index=-1;
    public int getIndex(){return index;}
    public void setIndex(int index){this.index=index;}
    public int getType(){
        return type;
    }
    public void setType(int type){
        this.type=type;
    }
    public List<JSONObject> getList_item(){
        return list_item;
    }
    public void setList_item(List<JSONObject> list_item){
        this.list_item=list_item;
    }
    private List<JSONObject> list_item;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context;
    public class ViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        TextView tv_item_category;
        LinearLayout ll_item_category;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_category = itemView.findViewById(R.id.tv_item_category);
            ll_item_category = root_view.findViewById(R.id.ll_item_category);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_category, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is copied into a final local so the click listener below can capture it; a
        // tap reports the position the row had when it was bound.
        final int p = position;
        Log.e("applog","product:"+p);
        JSONObject item = list_item.get(position);
        Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        Log.e("applog","holder:"+holder.root_view.getWidth()+":"+holder.root_view.getHeight());
        String name = StringUtil.get_json_string(item,"name");
        holder.tv_item_category.setText(name);
        // Recycled holders keep their last look, so both branches set the color and the
        // visibility; e.g. with index 2, row 2 gets the main color and its marker, while rows 0, 1
        // and 3 are reset to black.
        if(p == index){
            holder.tv_item_category.setTextColor(this.context.getResources().getColor(R.color.main));
            holder.ll_item_category.setVisibility(View.VISIBLE);
        }else{
            holder.tv_item_category.setTextColor(Color.BLACK);
            holder.ll_item_category.setVisibility(View.GONE);
        }
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if(if_click!=null){
                    if_click.do_click(p);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count reads list_item directly, so setList_item must run before the RecyclerView
        // first asks for it.
        return list_item.size();
    }



    public interface_click getIf_click(){
        return if_click;
    }
    public void setIf_click(interface_click if_click){this.if_click=if_click;}
    private interface_click if_click;
    public interface interface_click{
        void do_click(int position);
    }
}
