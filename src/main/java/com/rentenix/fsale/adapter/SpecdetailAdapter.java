/*
 * Shows the options of one spec group as chips and reports a tapped option's id through if_click.
 * onBindViewHolder reads name, id, selected and enabled from each JSON row and styles the chip as
 * selected, normal or disabled from those flags. SpecAdapter creates one instance per spec row and
 * relays its clicks; list_item and context must be set before it is attached.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Color;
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

public class SpecdetailAdapter extends RecyclerView.Adapter<SpecdetailAdapter.ViewHolder> {
    private List<JSONObject> list_item;

    public List<JSONObject> getList_item() {
        return list_item;
    }

    public void setList_item(List<JSONObject> list_item) {
        this.list_item = list_item;
    }

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    //声明接口对象
    public interface interface_click{
        /**
         * Receives the id field of the tapped option as a string.
         */
        void do_click(String specdetail_id);
    }
    private interface_click if_click;
    //得到接口对象
    public interface_click getIf_click() {
        return if_click;
    }
    //定义接口对象
    public void setIf_click(interface_click if_click) {
        this.if_click = if_click;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_item_specdetail;

        /**
         * The chip's container, whose background marks the option's state.
         */
        LinearLayout p_specdetail;

        View root_view;
        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            p_specdetail = itemView.findViewById(R.id.p_specdetail);
            tv_item_specdetail = root_view.findViewById(R.id.tv_item_specdetail);

        }
    }
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    private int index = -1;
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_specdetail, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int p = position;
        Log.e("applog","product:"+p);
        FontUtil.getTypeface(getContext());
        JSONObject row_specdetail = list_item.get(position);

        String name = StringUtil.get_json_string(row_specdetail,"name");

        // Kept final so the click listener below can capture it.
        final String id = StringUtil.get_json_string(row_specdetail,"id");
        String selected = StringUtil.get_json_string(row_specdetail,"selected");
        String enabled = StringUtil.get_json_string(row_specdetail,"enabled");
        holder.tv_item_specdetail.setText(name);

        // selected "1" wins over enabled; otherwise enabled "1" gives the normal chip and "0" the
        // disabled one. With any other values no color or background is set here, so the view
        // keeps what it had from an earlier bind.
        if(selected.equals("1")) {
            holder.tv_item_specdetail.setTextColor(context.getColor(R.color.main));
            holder.p_specdetail.setBackground(context.getDrawable(R.drawable.shape_specdetail_selected));
        }else if(enabled.equals("1")) {
            holder.tv_item_specdetail.setTextColor(Color.BLACK);
            holder.p_specdetail.setBackground(context.getDrawable(R.drawable.shape_specdetail));
        }else if(enabled.equals("0")) {
            holder.tv_item_specdetail.setTextColor(Color.BLACK);
            holder.p_specdetail.setBackground(context.getDrawable(R.drawable.shape_specdetail_disabled));
        }

        // Fires for every state, including disabled chips, passing this row's id.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click!=null){
                    if_click.do_click(id);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }
}
