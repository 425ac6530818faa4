/*
 * Binds each menu entry's name and icon resource id into a row. Taps are reported back to the
 * caller by list position through the optional interface_click listener.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;
import org.xutils.x;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private Context context;
    private List<JSONObject> list_item;
    private MenuAdapter.interface_click if_click;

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

    public MenuAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(MenuAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    /**
     * Caches the icon and label views, which are found once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        ImageView iv_item_menu;
        TextView tv_item_menu;

        public ViewHolder(View itemView) {
            super(itemView);
            this.root_view = itemView;
            this.iv_item_menu = itemView.findViewById(R.id.iv_item_menu);
            this.tv_item_menu = itemView.findViewById(R.id.tv_item_menu);
        }
    }

    @Override
    public MenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false);
        MenuAdapter.ViewHolder viewHolder = new MenuAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuAdapter.ViewHolder holder, final int position) {
        final JSONObject object = this.list_item.get(position);
        // 获取字体
        Typeface iconFont = FontUtil.getTypeface(this.context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        final JSONObject item = this.list_item.get(position);
        // Each entry is read for an int resource_id and a string name.
        int resource_id = StringUtil.get_json_int(item, "resource_id");
        String name = StringUtil.get_json_string(item, "name");
        holder.tv_item_menu.setText(name);
        x.image().bind(holder.iv_item_menu, "res://"+resource_id);
        // The listener keeps the position passed to this bind. If no listener has been set, taps
        // are ignored.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (if_click != null) {
                    if_click.do_click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.list_item.size();
    }

    /**
     * Implemented by the screen that owns the menu. do_click receives the tapped entry's index in
     * list_item.
     */
    public interface interface_click {
        // 点击
        void do_click(int position);
    }
}
