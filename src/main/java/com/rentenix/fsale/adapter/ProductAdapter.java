/*
 * Shows one product per row in a single layout: name, image and a price or price range taken from
 * the specs in rows_productspec. onBindViewHolder scans the spec prices for bounds, formats them,
 * loads the image from the host prefix plus img, and forwards taps to if_click with the bound
 * position. list_item and context must be set before the adapter is attached, since counting and
 * binding use them directly.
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

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
    /**
     * Backing rows, one product per position; getItemCount calls size() on it, so it must be set
     * before use.
     */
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
        void do_click(int p);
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

        ImageView iv_item_product;

        TextView tv_item_product_name;

        TextView tv_item_product_price;

        View root_view;
        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            iv_item_product = itemView.findViewById(R.id.iv_item_product);

            tv_item_product_name = root_view.findViewById(R.id.tv_item_product_name);
            tv_item_product_price = root_view.findViewById(R.id.tv_item_product_price);

        }
    }
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses item_product, because no getItemViewType override exists and
        // viewType is not checked.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Copied into a final local so the click listener below can capture it.
        final int p = position;

        Log.e("applog","product:"+p);
        JSONObject item = list_item.get(position);
        // The typeface is fetched and applied to the root view on every bind, before the texts are
        // filled.
        Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view,iconFont);
        Log.e("applog","holder:"+holder.root_view.getWidth()+":"+holder.root_view.getHeight());

        String name = StringUtil.get_json_string(item,"name");

        String img = StringUtil.get_json_string(item,"img");

        // Zero means "not set yet" to the loop; with no spec rows both stay zero and the row reads
        // ￥0.0.
        BigDecimal min_price = new BigDecimal(0);
        BigDecimal max_price = new BigDecimal(0);

        JSONArray rows_productspec = StringUtil.get_json_array(item,"rows_productspec");
        if(rows_productspec!=null){

            try {
                for (int i = 0; i < rows_productspec.length(); i++) {
                    JSONObject row_productspec = rows_productspec.getJSONObject(i);
                    if(row_productspec!=null){

                        String str_price = StringUtil.get_json_string(row_productspec,"price");
                        // A price that BigDecimal cannot parse throws here; the catch ends the
                        // scan and keeps the bounds found so far.
                        BigDecimal price = new BigDecimal(str_price);

                        // The first spec fills both bounds, later specs lower min only when
                        // positive and raise max when larger. Example: prices 12.5, 8, 20 give
                        // ￥8.0~20.0.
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

        // The image URL is the host_image resource string followed by the row's img path.
        x.image().bind(holder.iv_item_product,context.getString(R.string.host_image)+img);

        holder.tv_item_product_name.setText(name);

        // setScale rounds half-up to two places, then floatValue drops trailing zeros, so a single
        // price of 9.90 shows as ￥9.9.
        if(min_price.floatValue()==max_price.floatValue()) {
            holder.tv_item_product_price.setText("￥" + min_price.setScale(2, RoundingMode.HALF_UP).floatValue());

        }else{
            holder.tv_item_product_price.setText("￥"+min_price.setScale(2, RoundingMode.HALF_UP).floatValue()+"~"+max_price.setScale(2, RoundingMode.HALF_UP).floatValue());

        }

        // Replaced on every bind because holders are recycled; p is the position at bind time.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click!=null){
                    if_click.do_click(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }
}
