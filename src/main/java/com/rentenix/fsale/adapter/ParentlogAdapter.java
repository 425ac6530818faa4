/*
 * Renders a list of JSONObject log rows into item_parentlog cards, each with a date, an amount, a
 * completion label and a four-column grid of images. Each bind reads the row's list_img array into
 * a list of strings. It then builds a fresh UploadimgAdapter for the card's nested RecyclerView,
 * with a callback whose add and delete methods do nothing. The caller sets context and list
 * through setters before binding; the nested adapter and its grid layout manager both take the
 * context.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParentlogAdapter extends RecyclerView.Adapter<ParentlogAdapter.ViewHolder> {

    private Context context;
    private List<JSONObject> list_item;
    private ParentlogAdapter.interface_click if_click;

    /**
     * Starts at 0 and is read and written only through its accessors in this class.
     */
    private int type = 0;
    /**
     * Starts at -1 and is read and written only through its accessors in this class.
     */
    private int index = -1;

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

    public ParentlogAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(ParentlogAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @Override
    public ParentlogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parentlog, parent, false);
        ParentlogAdapter.ViewHolder viewHolder = new ParentlogAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ParentlogAdapter.ViewHolder holder, int position) {
        FontUtil.getTypeface(getContext());

        JSONObject item = list_item.get(position);

        String fdate = StringUtil.get_json_string(item, "fdate");
        String money = StringUtil.get_json_string(item, "money");
        // state is compared as text: "0" and "1" get labels, and any other string leaves str_state
        // empty.
        String state = StringUtil.get_json_string(item, "state");

        String str_state = "";

        if(state.equals("0")) {
            str_state = "未完成";
        } else if(state.equals("1")) {
            str_state = "已完成";
        }

        JSONArray rows_img = StringUtil.get_json_array(item, "list_img");
        List<String> list_img = new ArrayList<String>();

        // An exception while reading the array is logged under applog, and the images collected
        // before it are still shown.
        try {
            for (int i = 0; i < rows_img.length(); i++) {
                String img = rows_img.getString(i);
                list_img.add(img);
            }
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
        }

        // A new nested adapter and layout manager are made on every bind, so a recycled holder's
        // grid always shows the current row's images and none from its previous row.
        UploadimgAdapter adapter = new UploadimgAdapter();
        adapter.setContext(context);
        adapter.setList_item(list_img);
        // Both methods are empty, so taps that UploadimgAdapter sends to do_add or do_delete have
        // no effect in this list.
        adapter.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int position) {

            }

            @Override
            public void do_delete(int position) {

            }
        });

        // Four cells per grid row; for example, six images fill one full row and two cells of a
        // second.
        GridLayoutManager glm = new GridLayoutManager(context, 4);
        holder.rv_item_parentlog.setLayoutManager(glm);
        holder.rv_item_parentlog.setAdapter(adapter);

        holder.tv_item_parentlog_fdate.setText(fdate);
        holder.tv_item_parentlog_money.setText(money);
        holder.tv_item_parentlog_state.setText(str_state);
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View root_view;

        TextView tv_item_parentlog_fdate;
        TextView tv_item_parentlog_money;
        RecyclerView rv_item_parentlog;
        TextView tv_item_parentlog_state;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            tv_item_parentlog_fdate = itemView.findViewById(R.id.tv_item_parentlog_fdate);
            tv_item_parentlog_money = root_view.findViewById(R.id.tv_item_parentlog_money);
            rv_item_parentlog = root_view.findViewById(R.id.rv_item_parentlog);
            tv_item_parentlog_state = root_view.findViewById(R.id.tv_item_parentlog_state);
        }
    }

    public interface interface_click {
        public void do_click(int position);
    }
}
