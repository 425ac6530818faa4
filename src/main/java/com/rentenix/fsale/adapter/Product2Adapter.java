/*
 * Lists products as big or small cards, one row per JSON object in list_item. getItemViewType
 * picks the big layout when a row's big_img is positive and the small one otherwise, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder scans the row's
 * rows_productspec prices for a minimum and maximum, shows a single price or a range, loads the
 * image from the host prefix plus img, and forwards taps to if_click with the bound position.
 * list_item and context must be set before the adapter is attached.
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

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.x;

public class Product2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows, one product per position; getItemCount and getItemViewType read it directly,
     * so it must be non-null before the RecyclerView asks for items.
     */
    private List<JSONObject> list_item;

    public List<JSONObject> getList_item() {
        return list_item;
    }

    public void setList_item(List<JSONObject> list_item) {
        this.list_item = list_item;
    }

    /**
     * Used while binding to read the image host prefix; inflation uses the parent view's context
     * instead.
     */
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Receives the adapter position captured when the tapped card was bound.
     */
    public interface interface_click{
        void do_click(int p);
    }
    private interface_click if_click;

    public interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(interface_click if_click) {
        this.if_click = if_click;
    }
    /**
     * Caches the big layout's views so each bind avoids repeated findViewById lookups.
     */
    public class BigHolder extends RecyclerView.ViewHolder {

        ImageView iv_item_product2_img;

        TextView tv_item_product2_name;
        TextView tv_item_product2_buy;
        TextView tv_item_product2_price;

        View root_view;
        public BigHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            iv_item_product2_img = itemView.findViewById(R.id.iv_item_product2_img);

            tv_item_product2_name = root_view.findViewById(R.id.tv_item_product2_name);
            tv_item_product2_price = root_view.findViewById(R.id.tv_item_product2_price);
            tv_item_product2_buy = root_view.findViewById(R.id.tv_item_product2_buy);

        }
    }
    /**
     * Holds the same three text fields as BigHolder, looked up under the small layout's ids ending
     * in 2, so the bind branch can fill both holder types the same way.
     */
    public class SmallHolder extends RecyclerView.ViewHolder {

        ImageView iv_item_product_small_img;

        TextView tv_item_product2_name;
        TextView tv_item_product2_buy;
        TextView tv_item_product2_price;

        View root_view;
        public SmallHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            iv_item_product_small_img = itemView.findViewById(R.id.iv_item_product_small_img);

            tv_item_product2_name = root_view.findViewById(R.id.tv_item_product2_name2);
            tv_item_product2_price = root_view.findViewById(R.id.tv_item_product2_price2);
            tv_item_product2_buy = root_view.findViewById(R.id.tv_item_product2_buy2);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 1 means a positive big_img and gets the big card;
        // any other value, including the fallback 0, gets the small card.
        if(viewType==1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_big_product, parent, false);
            BigHolder viewHolder = new BigHolder(view);
            return viewHolder;
        }else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_small_product, parent, false);
            SmallHolder viewHolder = new SmallHolder(view);
            return viewHolder;

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int p) {
        Typeface iconFont = FontUtil.getTypeface(getContext());
        JSONObject item = list_item.get(p);
        String name = StringUtil.get_json_string(item,"name");

        String img = StringUtil.get_json_string(item,"img");

        // Zero means "not set yet" to the loop below; with no spec rows both stay zero and the
        // card reads ￥0.0.
        BigDecimal min_price = new BigDecimal(0);
        BigDecimal max_price = new BigDecimal(0);

        JSONArray rows_productspec = StringUtil.get_json_array(item,"rows_productspec");
        if(rows_productspec!=null){

            try {
                for (int i = 0; i < rows_productspec.length(); i++) {
                    JSONObject row_productspec = rows_productspec.getJSONObject(i);
                    if(row_productspec!=null){

                        String str_price = StringUtil.get_json_string(row_productspec,"price");
                        // A price string that BigDecimal cannot parse throws here; the catch below
                        // ends the scan and keeps the bounds found so far.
                        BigDecimal price = new BigDecimal(str_price);

                        // The first spec fills both bounds, later specs lower min only when the
                        // price is positive and raise max when it is larger. Example: prices 12.5,
                        // 8, 20 give min 8 and max 20; prices 0, 5 give 5 for both, since the zero
                        // min is replaced by the next price.
                        if(min_price.floatValue()==0){
                            min_price = price;
                        }
                        if(max_price.floatValue()==0){
                            max_price = price;
                        }

                        if(min_price.floatValue()>price.floatValue() && price.floatValue()>0){
                            min_price = price;
                        }
                        if(max_price.floatValue()<price.floatValue()){
                            max_price = price;
                        }


                    }
                }
            }catch (Exception ex){
                Log.e("applog",ex.toString());
            }

        }

        // Both branches share the name, image path and price bounds computed above; only the
        // holder class and its view fields differ.
        if(holder.getItemViewType()==1){
            BigHolder holder1 = (BigHolder)holder;
            FontUtil.markAsIconContainer(holder1.root_view,iconFont);
            Log.e("applog","holder:"+holder1.root_view.getWidth()+":"+holder1.root_view.getHeight());

            // The image URL is the host_image string resource followed by the row's img path,
            // loaded into the view by xUtils.
            x.image().bind(holder1.iv_item_product2_img,context.getString(R.string.host_image)+img);

            holder1.tv_item_product2_name.setText(name);
            // Equal bounds show one price, otherwise a range. setScale rounds half-up to two
            // places, but floatValue drops trailing zeros, so 8 and 20 render as ￥8.0~20.0 and
            // 9.995 as ￥10.0.
            if(min_price.floatValue()==max_price.floatValue()) {
                holder1.tv_item_product2_price.setText("￥" + min_price.setScale(2, RoundingMode.HALF_UP).floatValue());

            }else{
                holder1.tv_item_product2_price.setText("￥"+min_price.setScale(2, RoundingMode.HALF_UP).floatValue()+"~"+max_price.setScale(2, RoundingMode.HALF_UP).floatValue());

            }

            // A new listener is set on each bind because holders are recycled; it captures p from
            // this bind and does nothing while no callback is set.
            holder1.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(if_click!=null){
                        if_click.do_click(p);
                    }
                }
            });

        }else{
            // Same steps as the big branch, using the small layout's views.
            SmallHolder holder1 = (SmallHolder)holder;
            FontUtil.markAsIconContainer(holder1.root_view,iconFont);
            Log.e("applog","holder:"+holder1.root_view.getWidth()+":"+holder1.root_view.getHeight());

            x.image().bind(holder1.iv_item_product_small_img,context.getString(R.string.host_image)+img);

            holder1.tv_item_product2_name.setText(name);

            if(min_price.floatValue()==max_price.floatValue()) {
                holder1.tv_item_product2_price.setText("￥" + min_price.setScale(2, RoundingMode.HALF_UP).floatValue());

            }else{
                holder1.tv_item_product2_price.setText("￥"+min_price.setScale(2, RoundingMode.HALF_UP).floatValue()+"~"+max_price.setScale(2, RoundingMode.HALF_UP).floatValue());

            }

            holder1.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(if_click!=null){
                        if_click.do_click(p);
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }
    /**
     * Returns 1 when big_img is positive, else 0; an exception while reading the row is logged and
     * leaves the small type 0.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 0;
        try{
            JSONObject item = list_item.get(position);
                int big_img = StringUtil.get_json_int(item,"big_img");
                if(big_img>0){
                    type = 1;
                }

        }catch (Exception ex){
            Log.e("applog",ex.toString());
        }
        return type;
    }
}
