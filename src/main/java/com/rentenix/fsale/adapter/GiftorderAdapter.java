/*
 * Shows gift order records: date, total, gift image and name, stepintegral, quantity, delivery
 * address and delivery number. It also reports row taps by position. Each record is a flat
 * JSONObject holding nested row_gift and row_address objects. onBindViewHolder reads the flat
 * fields first, then the nested ones inside a try block, and writes all of them into the views
 * that the ViewHolder caches from item_giftorder. list_item and context must be set before
 * binding, because context supplies the image host string.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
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

// 订单记录列表
public class GiftorderAdapter extends RecyclerView.Adapter<GiftorderAdapter.ViewHolder> {
    private List<JSONObject> list_item;// 界面元素集合
    private Context context;

    /**
     * Optional tap callback, read at tap time; while null, taps are ignored.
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

    public GiftorderAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(GiftorderAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @NonNull
    @Override
    public GiftorderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_giftorder, parent, false);
        GiftorderAdapter.ViewHolder viewHolder = new GiftorderAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final GiftorderAdapter.ViewHolder holder, int position) {
        final int p = position;

        // iconFont
        Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);
        String fdate = StringUtil.get_json_string(item, "fdate");
        String total = StringUtil.get_json_string(item, "total");
        String stepintegral = StringUtil.get_json_string(item, "stepintegral");
        String qty = StringUtil.get_json_string(item, "qty");
        // The nested fields start out empty, so if reading the nested objects throws, the row
        // shows blanks instead of text left over in a recycled holder, because every view below is
        // overwritten.
        String gift_name = "";
        String gift_img = "";
        String province = "";
        String city = "";
        String district = "";
        String address = "";
        String address_name = "";
        String address_mobile = "";
        String deliver_no = StringUtil.get_json_string(item, "deliver_no");
        // Both nested objects are fetched before any of their fields are read. The first exception
        // ends the block, so every field after the failing read keeps its empty default; the error
        // is only logged and binding carries on with the rest of the row.
        try{
            JSONObject row_address = StringUtil.get_json_object(item, "row_address");
            JSONObject row_gift = StringUtil.get_json_object(item, "row_gift");
            gift_name = StringUtil.get_json_string(row_gift, "name");
            gift_img = StringUtil.get_json_string(row_gift, "img");
            province = StringUtil.get_json_string(row_address, "province");
            city = StringUtil.get_json_string(row_address, "city");
            district = StringUtil.get_json_string(row_address, "district");
            address = StringUtil.get_json_string(row_address, "address");
            address_name = StringUtil.get_json_string(row_address, "name");
            address_mobile = StringUtil.get_json_string(row_address, "mobile");

        }catch (Exception ex){
            Log.e("applog", ex.toString());
        }

        // Flat fields read outside the try block are written even when the nested read failed.
        holder.tv_item_giftorder_fdate.setText(fdate);
        holder.tv_item_giftorder_total.setText(total);
        // The image URL is host_image followed directly by gift_img, so when gift_img stayed empty
        // the request is only the host string.
        x.image().bind(holder.iv_item_giftorder_img, context.getString(R.string.host_image) + gift_img);
        holder.tv_item_giftorder_giftname.setText(gift_name);
        holder.tv_item_giftorder_stepintegral.setText(stepintegral);
        // The quantity is prefixed with an asterisk, e.g. qty "3" shows "*3".
        holder.tv_item_giftorder_qty.setText("*" + qty);
        // Joins the three region parts with hyphens: province "A", city "B", district "C" give
        // "A-B-C", and with all three empty the text is "--".
        holder.tv_item_giftorder_province.setText(province+"-"+city+"-"+district);
        holder.tv_item_giftorder_address.setText(address);
        // Shows the recipient name with the mobile in parentheses, e.g. name "N" and mobile "M"
        // give "N(M)", and both empty give "()".
        holder.tv_item_giftorder_name.setText(address_name + "(" + address_mobile + ")");
        holder.tv_item_giftorder_deliver_no.setText(deliver_no);

        // Reports the bind-time position; the record itself is not passed, so the owner looks it
        // up in its own list by that index.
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
        return list_item.size();
    }

    /**
     * Caches every view the bind step writes, so each lookup runs once per inflated row instead of
     * on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;// 最外层view
        TextView tv_item_giftorder_fdate;
        TextView tv_item_giftorder_total;
        ImageView iv_item_giftorder_img;
        TextView tv_item_giftorder_giftname;
        TextView tv_item_giftorder_stepintegral;
        TextView tv_item_giftorder_qty;
        TextView tv_item_giftorder_province;
        TextView tv_item_giftorder_address;
        TextView tv_item_giftorder_name;
        TextView tv_item_giftorder_deliver_no;

        public ViewHolder(View itemView) {
            super(itemView);

            this.root_view = itemView;
            tv_item_giftorder_fdate = itemView.findViewById(R.id.tv_item_giftorder_fdate);
            tv_item_giftorder_total = itemView.findViewById(R.id.tv_item_giftorder_total);
            iv_item_giftorder_img = itemView.findViewById(R.id.iv_item_giftorder_img);
            tv_item_giftorder_giftname = itemView.findViewById(R.id.tv_item_giftorder_giftname);
            tv_item_giftorder_stepintegral = itemView.findViewById(R.id.tv_item_giftorder_stepintegral);
            tv_item_giftorder_qty = itemView.findViewById(R.id.tv_item_giftorder_qty);
            tv_item_giftorder_province = itemView.findViewById(R.id.tv_item_giftorder_province);
            tv_item_giftorder_address = itemView.findViewById(R.id.tv_item_giftorder_address);
            tv_item_giftorder_name = itemView.findViewById(R.id.tv_item_giftorder_name);
            tv_item_giftorder_deliver_no = itemView.findViewById(R.id.tv_item_giftorder_deliver_no);
        }
    }
}
