/*
 * Binds JSON records into rows of the item_stepintegral layout, showing their integral, fdate and
 * step fields as text and reporting row taps by position. The context, list and optional callback
 * come in through setters. The list must be non-null before the first layout, because getItemCount
 * calls its size. ViewHolder looks up the three text views once per inflated row, so
 * onBindViewHolder only sets text when rows are reused.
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

public class StepintegralAdapter extends RecyclerView.Adapter<StepintegralAdapter.ViewHolder> {
    private Context context;
    /**
     * Read on every bind and every count; changes to it only show after the caller notifies the
     * adapter.
     */
    private List<JSONObject> list_item;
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stepintegral, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Captured by the click listener, so a tap reports the position from the last bind.
        final int p = position;
        Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        // get(position) throws if the list shrank without a notify, since the position came from
        // the old count.
        JSONObject item = list_item.get(position);
        String fdate = StringUtil.get_json_string(item, "fdate");
        String integral = StringUtil.get_json_string(item, "integral");
        String step = StringUtil.get_json_string(item, "step");
        // Values are shown as the strings StringUtil returns, with no number formatting.
        holder.tv_item_stepintegral_integral.setText(integral);
        holder.tv_item_stepintegral_fdate.setText(fdate);
        holder.tv_item_stepintegral_step.setText(step);
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, taps do nothing.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        TextView tv_item_stepintegral_integral;
        TextView tv_item_stepintegral_fdate;
        TextView tv_item_stepintegral_step;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_stepintegral_integral = itemView.findViewById(R.id.tv_item_stepintegral_integral);
            tv_item_stepintegral_fdate = itemView.findViewById(R.id.tv_item_stepintegral_fdate);
            tv_item_stepintegral_step = itemView.findViewById(R.id.tv_item_stepintegral_step);
        }
    }

    /**
     * Single tap callback; index is the tapped row's position.
     */
    public interface interface_click {
        void do_click(int index);
    }
}
