/*
 * Lists a product's spec groups, each row showing the group name above a horizontal strip of its
 * options. onBindViewHolder builds a new SpecdetailAdapter for the row from the
 * rows_specdetail_product array and attaches it with a horizontal LinearLayoutManager. Taps on an
 * option travel from the nested adapter's callback through this adapter's if_click as the option
 * id alone. list_item and context must be set before the adapter is attached.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpecAdapter extends RecyclerView.Adapter<SpecAdapter.ViewHolder> {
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
         * Receives the id of the tapped option from any row's nested strip.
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

        TextView tv_item_spec;

        /**
         * The nested list that holds this spec group's options.
         */
        RecyclerView rv_item_spec;

        View root_view;
        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_spec = itemView.findViewById(R.id.tv_item_spec);
            rv_item_spec = root_view.findViewById(R.id.rv_item_spec);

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
                .inflate(R.layout.item_spec, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int p = position;
        Log.e("applog","product:"+p);
        FontUtil.getTypeface(getContext());
        // Each row is one spec group: its name goes in the label, its rows_specdetail_product
        // array fills the nested strip.
        JSONObject row_spec = list_item.get(position);

        String name = StringUtil.get_json_string(row_spec,"name");
        holder.tv_item_spec.setText(name);

        // A fresh nested adapter and list are built on every bind, so a recycled holder never
        // shows the options of the row it held before.
        SpecdetailAdapter adapter = new SpecdetailAdapter();
        List<JSONObject> list_specdetail = new ArrayList<JSONObject>();

        JSONArray rows_specdetail_product = StringUtil.get_json_array(row_spec,"rows_specdetail_product");

        // If get_json_array yields null, length() throws and the catch logs it, leaving the strip
        // empty; a failure partway keeps the options added before it.
        try {
            for (int i = 0; i < rows_specdetail_product.length(); i++) {
                JSONObject row_specdetail_product = rows_specdetail_product.getJSONObject(i);

                list_specdetail.add(row_specdetail_product);
            }
        }catch (Exception ex){
            Log.e("applog",ex.toString());
        }

        adapter.setContext(context);
        adapter.setList_item(list_specdetail);
        // Relays nested taps upward unchanged, so the listener sees only the option id, not which
        // spec row it came from.
        adapter.setIf_click(new SpecdetailAdapter.interface_click() {
            @Override
            public void do_click(String specdetail_id) {
                if(if_click!=null){
                    if_click.do_click(specdetail_id);
                }
            }
        });

        // A new horizontal manager is created per bind, since a RecyclerView takes one manager at
        // a time and the nested list is replaced each bind.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_item_spec.setLayoutManager(llm);
        holder.rv_item_spec.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }
}
