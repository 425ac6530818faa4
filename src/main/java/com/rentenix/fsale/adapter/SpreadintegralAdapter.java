/*
 * Binds a list of JSON records into rows of the item_spreadintegral layout. Each row shows four
 * string fields in four text views and reports taps by position. The caller supplies the context,
 * the list and an optional tap callback through setters. The list must be set before the
 * RecyclerView asks for a count, because getItemCount reads its size directly. onCreateViewHolder
 * inflates a row and caches its views in ViewHolder, and onBindViewHolder fills them for one
 * record each time a row is shown or reused.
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

public class SpreadintegralAdapter extends RecyclerView.Adapter<SpreadintegralAdapter.ViewHolder> {
    private Context context;
    /**
     * Each entry is one row, and the setter keeps the reference it is given. If the caller changes
     * the list afterward, it must notify the adapter before the view reflects the change.
     */
    private List<JSONObject> list_item;
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    private interface_click if_click;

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spreadintegral, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The listener below captures this bind-time position. It reports the index the row had
        // when it was last bound, not a later one if items shift without a rebind.
        final int p = position;
        Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        // get(position) throws if the list shrank without a notify, because the position comes
        // from the old count.
        JSONObject item = list_item.get(position);
        String orderno = StringUtil.get_json_string(item, "row_order,orderno");
        String fdate = StringUtil.get_json_string(item, "fdate");
        String integral = StringUtil.get_json_string(item, "integral");
        String level = StringUtil.get_json_string(item, "level");
        // Values are shown exactly as the strings StringUtil returns, with no number or date
        // formatting here.
        holder.tv_item_spreadintegral_orderno.setText(orderno);
        holder.tv_item_spreadintegral_fdate.setText(fdate);
        holder.tv_item_spreadintegral_level.setText(level);
        holder.tv_item_spreadintegral_integral.setText(integral);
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
     * Looks up the four text views once per inflated row, so each later bind only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        TextView tv_item_spreadintegral_orderno;
        TextView tv_item_spreadintegral_fdate;
        TextView tv_item_spreadintegral_level;
        TextView tv_item_spreadintegral_integral;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_spreadintegral_orderno = itemView.findViewById(R.id.tv_item_spreadintegral_orderno);
            tv_item_spreadintegral_fdate = itemView.findViewById(R.id.tv_item_spreadintegral_fdate);
            tv_item_spreadintegral_level = itemView.findViewById(R.id.tv_item_spreadintegral_level);
            tv_item_spreadintegral_integral = itemView.findViewById(R.id.tv_item_spreadintegral_integral);
        }
    }

    /**
     * Tap callback; index is the adapter position captured when the row was bound.
     */
    public interface interface_click {
        void do_click(int index);
    }
}
