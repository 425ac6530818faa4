/*
 * Lists second-level category names from JSON objects in item_category2 rows, showing one row in
 * bold and reporting row taps. The owner sets index to the position to highlight. Because the
 * comparison happens only in onBindViewHolder, the rows must be rebound, for example through
 * notifyDataSetChanged, before a new highlight shows. Tapping a row passes its bound position to
 * do_click; the adapter does not move the highlight itself.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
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

public class Category2Adapter extends RecyclerView.Adapter<Category2Adapter.ViewHolder> {
    /**
     * Read through getContext() at bind time to load the icon typeface, so it must be set first.
     */
    private Context context;
    private interface_click if_click;
    private List<JSONObject> list_item;
    private int type=0;
    /**
     * -1 matches no position, so by default no row is bold.
     */
    private int index=-1;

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

    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        TextView tv_item_category2;

        public ViewHolder(View itemView) {
            super(itemView);

            // TODO 可以通过这种方式将itemView的子view提前实例化出来备用
            root_view = itemView;
            tv_item_category2 = itemView.findViewById(R.id.tv_item_category2);
        }
    }

    @Override //创建ViewHolder实例
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category2,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override //给ositionViewHolder实例赋值
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int p = position;
        // Debug logging of the bound position and the row's size. The width and height reflect the
        // last layout pass and are 0 for a holder that has not been laid out yet.
        Log.e("applog", "product:" + p);
        JSONObject item = list_item.get(position);
        final Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        Log.e("applog", "holder:" + holder.root_view.getWidth() + ":" + holder.root_view.getHeight());
        String name = StringUtil.get_json_string(item, "name");
        holder.tv_item_category2.setText(name);

        // Example: with index 2, only the row at position 2 is bold. Both branches set the style,
        // so a recycled holder loses any earlier bold.
        if(p == index){
            holder.tv_item_category2.setTypeface(null, Typeface.BOLD);
        }else{
            holder.tv_item_category2.setTypeface(null, Typeface.NORMAL);
        }


        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (if_click != null) {
                    if_click.do_click(p);
                }
            }
        });
    }

    @Override
    //集合的大小
    public int getItemCount() {
        // list_item must be set before display, since its size() gives the row count.
        return list_item.size();
    }

    /**
     * row is the tapped row's position in list_item at the time it was bound.
     */
    public interface interface_click{
        void do_click(int row);
    }
}
