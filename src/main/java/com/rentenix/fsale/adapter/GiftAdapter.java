/*
 * Shows gift records as rows with an image, a name and a stepintegral value, and reports row taps
 * by position. onCreateViewHolder inflates item_gift, caches the three views in a ViewHolder and
 * applies the icon typeface to the row. onBindViewHolder applies the typeface again, loads the
 * image through xUtils and fills the texts. Both list_item and context must be set before binding,
 * since binding reads the list and builds the image URL from a string resource of the context.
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

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.ViewHolder> {
    private List<JSONObject> list_item;// 界面元素集合
    private Context context;

    /**
     * Optional tap callback, checked for null at tap time, so leaving it unset makes rows ignore
     * taps.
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

    public GiftAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(GiftAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @NonNull
    @Override
    public GiftAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift, parent, false);
        GiftAdapter.ViewHolder viewHolder = new GiftAdapter.ViewHolder(view);
        // iconFont
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(viewHolder.root_view, iconFont);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftAdapter.ViewHolder holder, int position) {
        final JSONObject object = list_item.get(position);
        final int p = position;

        // iconFont
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);
        String img = StringUtil.get_json_string(item, "img");
        String name = StringUtil.get_json_string(item, "name");
        String stepintegral = StringUtil.get_json_string(item, "stepintegral");
        // The URL is the host_image string resource followed directly by img with nothing added in
        // between, so for img "g/1.png" the request is the host text plus "g/1.png"; any separator
        // has to come from one of the two parts.
        x.image().bind(holder.iv_item_gift, context.getString(R.string.host_image) + img);
        holder.tv_item_gift_name.setText(name);
        holder.tv_item_gift_integral.setText(stepintegral);

        // Reports the position captured at bind time, which goes stale if the list changes without
        // a rebind.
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
        ImageView iv_item_gift;
        TextView tv_item_gift_name;
        TextView tv_item_gift_integral;

        public ViewHolder(View itemView) {
            super(itemView);

            this.root_view = itemView;
            iv_item_gift = itemView.findViewById(R.id.iv_item_gift);
            tv_item_gift_name = itemView.findViewById(R.id.tv_item_gift_name);
            tv_item_gift_integral = itemView.findViewById(R.id.tv_item_gift_integral);
        }
    }
}
