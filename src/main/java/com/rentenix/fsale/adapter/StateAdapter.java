/*
 * Shows a list of JSON records as selectable rows of the item_state layout, each with a name and a
 * count badge, and reports taps by position. The selection is a single position held in index.
 * onBindViewHolder colors the matching row with the main color and shows its ll_item_state view;
 * every other row gets black text with that view gone. The caller sets the context, list, callback
 * and index through setters. Setting index or the list redraws nothing by itself, so the caller
 * must notify the adapter afterward.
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

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ViewHolder> {
    private Context context;//设置上下文
    private List<JSONObject> list_item;//设置主体内容
    private interface_click if_click;//设置点击事件
    /**
     * Stored and returned through its accessors; binding does not read it.
     */
    private int type = 0;//设置选择模式
    /**
     * -1 matches no adapter position, so by default no row is highlighted.
     */
    private int index = -1;//设置选择的选项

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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_state, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final int p = position;
        Log.e("appdev","product:"+p);
        // The list must be non-null and hold at least position + 1 entries, so any change to it
        // needs a notify before rebinding.
        JSONObject item = list_item.get(position);
        Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        Log.e("appdev","holder:"+holder.root_view.getWidth()+":"+holder.root_view.getHeight());

        String name = StringUtil.get_json_string(item, "name");
        // The count is read as an int and drives both the badge text and whether the badge is
        // shown.
        int num = StringUtil.get_json_int(item, "num");
        holder.tv_item_state.setText(name);
        // Both branches set the color and the visibility, because a recycled holder may still
        // carry the highlighted state of the row it showed before.
        if (p == index) {//选中项
            holder.tv_item_state.setTextColor(context.getResources().getColor(R.color.main));
            holder.ll_item_state.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_state.setTextColor(Color.BLACK);
            holder.ll_item_state.setVisibility(View.GONE);
        }
        // Concatenating with "" turns the int into its decimal text, e.g. 12 becomes "12".
        // setText(int) would instead treat the number as a string resource id.
        holder.tv_item_state_num.setText("" + num);
        // A zero count hides the badge entirely; any other value, including a negative one, shows
        // it.
        if (num == 0) {
            holder.tv_item_state_num.setVisibility(View.GONE);
        } else {
            holder.tv_item_state_num.setVisibility(View.VISIBLE);
        }
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click != null) {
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
     * Holds the name text, the selection marker layout and the count badge, found once per
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        TextView tv_item_state;
        LinearLayout ll_item_state;
        TextView tv_item_state_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_state = itemView.findViewById(R.id.tv_item_state);
            ll_item_state = root_view.findViewById(R.id.ll_item_state);
            tv_item_state_num = root_view.findViewById(R.id.tv_item_state_num);
        }
    }

    /**
     * Receives the tapped row's bind-time position. The adapter does not change index itself, so
     * the listener decides whether to move the selection and then refresh.
     */
    public interface interface_click{
        void do_click(final int index);
    }
}
