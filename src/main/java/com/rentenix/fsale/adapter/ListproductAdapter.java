/*
 * Shows groups as rows, each with a title and its own vertical RecyclerView of products, and
 * reports taps on a group row or on a product inside it. onBindViewHolder reads the group's name
 * and its rows_product array and copies the array's objects into a list. It then gives that list
 * to a fresh ProductAdapter, with a fresh LinearLayoutManager, on the row's inner RecyclerView. A
 * tap on a product goes to do_click_product with the group position and the product position,
 * while a tap on the row itself goes to do_click. list_item and context must be set before the
 * outer list binds.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListproductAdapter extends RecyclerView.Adapter<ListproductAdapter.ViewHolder> {
    private List<JSONObject> list_item;// 界面元素集合
    private int type = 0;
    private int index = -1;
    private Context context;

    private interface_click if_click;
    /**
     * Callbacks for both tap levels: do_click gets the group index, and do_click_product gets the
     * group index plus the index within that group's product list.
     */
    public interface interface_click{
        void do_click(int position);
        void do_click_product(int groupposition, int position);
    }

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

    public ListproductAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(ListproductAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @NonNull
    @Override
    public ListproductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listproduct, parent, false);
        ListproductAdapter.ViewHolder viewHolder = new ListproductAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ListproductAdapter.ViewHolder holder, int position) {
        final int p = position;
        Log.e("applog","product:"+p);

        JSONObject item = list_item.get(position);
        // iconFont
        final Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        Log.e("applog","holder:" + holder.root_view.getWidth() + ":" + holder.root_view.getHeight());

        String name = StringUtil.get_json_string(item, "name");
        holder.tv_item_productlist.setText(name);

        JSONArray rows_product = StringUtil.get_json_array(item, "rows_product");
        JSONObject jObject;
        List<JSONObject> list_product = new ArrayList<JSONObject>();
        // Elements that getJSONObject cannot return as objects throw, are logged and are skipped,
        // so the product list can be shorter than the array. With three elements where the second
        // is a string, list_product holds two, and child index 1 refers to the third array
        // element.
        for(int i=0;i<rows_product.length();i++){
            try {
                jObject = rows_product.getJSONObject(i);
                list_product.add(jObject);
            }catch (Exception ex){
                Log.e("applog",ex.toString());
            }
        }
        // A new adapter and layout manager are built on every bind, so the inner list always shows
        // the current group, even when the row holder is recycled from another group.
        ProductAdapter adapter = new ProductAdapter();
        adapter.setContext(context);
        adapter.setList_item(list_product);
        // Pairs the child's position with the outer position p captured at bind time, so the owner
        // learns which group the product came from.
        adapter.setIf_click(new ProductAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                if (if_click!=null) {
                    if_click.do_click_product(p, position);
                }
            }
        });
        // The layout manager gets the adapter's context, so setContext must precede binding.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        holder.rv_item_productlist.setLayoutManager(llm);
        holder.rv_item_productlist.setAdapter(adapter);

        // A tap on the row outside the inner list reports only the group index.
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

    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;// 最外层view
        TextView tv_item_productlist;
        RecyclerView rv_item_productlist;

        public ViewHolder(View itemView) {
            super(itemView);

            this.root_view = itemView;
            tv_item_productlist = itemView.findViewById(R.id.tv_item_productlist);
            // Looked up through root_view, which is the same view as itemView.
            rv_item_productlist = root_view.findViewById(R.id.rv_item_productlist);
        }
    }
}
