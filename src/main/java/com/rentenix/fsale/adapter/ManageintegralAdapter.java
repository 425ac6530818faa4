/*
 * Shows records with an order number, a date, a level and an integral value as rows, and reports
 * row taps by position. onCreateViewHolder inflates item_cart, and the ViewHolder looks up four
 * manageintegral TextViews in it. onBindViewHolder reads the four fields of the record at the
 * given position through StringUtil and writes them into those views. list_item, context and,
 * optionally, if_click are supplied through setters before the RecyclerView binds.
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

public class ManageintegralAdapter extends RecyclerView.Adapter<ManageintegralAdapter.ViewHolder> {
    private List<JSONObject> list_item;// 界面元素集合
    private Context context;

    /**
     * Optional tap callback; a null value is checked at tap time, so rows then ignore taps.
     */
    private interface_click if_click;
    public interface interface_click{
        void do_click(int position);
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

    public ManageintegralAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(ManageintegralAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @NonNull
    @Override
    public ManageintegralAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        ManageintegralAdapter.ViewHolder viewHolder = new ManageintegralAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ManageintegralAdapter.ViewHolder holder, int position) {
        final JSONObject object = list_item.get(position);
        final int p = position;

        // iconFont
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);
        // The key is passed to StringUtil as the single string shown, comma included; what that
        // string yields is decided by StringUtil.get_json_string.
        String orderno = StringUtil.get_json_string(item, "row_order,orderno");
        String fdate = StringUtil.get_json_string(item, "fdate");
        String integral = StringUtil.get_json_string(item, "integral");
        String level = StringUtil.get_json_string(item, "level");
        holder.tv_item_manageintegral_orderno.setText(orderno);
        holder.tv_item_manageintegral_fdate.setText(fdate);
        holder.tv_item_manageintegral_level.setText(level);
        holder.tv_item_manageintegral_integral.setText(integral);

        // Reports the position captured at bind time, which no longer matches the record if the
        // list changes without a rebind.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click!=null) {
                    if_click.do_click(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if setList_item was never called; an empty list gives zero rows.
        return list_item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;// 最外层view
        TextView tv_item_manageintegral_orderno;
        TextView tv_item_manageintegral_fdate;
        TextView tv_item_manageintegral_level;
        TextView tv_item_manageintegral_integral;

        /**
         * Every id must exist in item_cart; a missing one leaves its field null, and the matching
         * setText in onBindViewHolder then throws a NullPointerException.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.root_view = itemView;
            tv_item_manageintegral_orderno = itemView.findViewById(R.id.tv_item_manageintegral_orderno);
            tv_item_manageintegral_fdate = itemView.findViewById(R.id.tv_item_manageintegral_fdate);
            tv_item_manageintegral_level = itemView.findViewById(R.id.tv_item_manageintegral_level);
            tv_item_manageintegral_integral = itemView.findViewById(R.id.tv_item_manageintegral_integral);
        }
    }
}
