/*
 * Displays log entries, each with a date, an amount, a completion state and a grid of images. For
 * every bound row it rebuilds a list of image strings from the entry's list_img array. It then
 * hands that list to a new UploadimgAdapter laid out four to a row in the nested RecyclerView. The
 * nested adapter gets callbacks that do nothing, so its images are only shown here. The list and
 * Context must be set before binding, and the Context also goes to the nested adapter and its grid
 * layout manager.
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

public class ChildlogAdapter extends RecyclerView.Adapter<ChildlogAdapter.ViewHolder> {

    private int type=0;
    private int index=-1;
    public int getIndex(){return index;}
    public void setIndex(int index){this.index=index;}
    public int getType(){
        return type;
    }
    public void setType(int type){
        this.type=type;
    }
    public List<JSONObject> getList_item(){
        return list_item;
    }
    public void setList_item(List<JSONObject> list_item){
        this.list_item=list_item;
    }
    private List<JSONObject> list_item;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context;
    public class ViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        TextView tv_item_childlog_fdate;
        TextView tv_item_childlog_money;
        RecyclerView rv_item_childlog;
        TextView tv_item_childlog_state;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_childlog_fdate = itemView.findViewById(R.id.tv_item_childlog_fdate);
            tv_item_childlog_money = root_view.findViewById(R.id.tv_item_childlog_money);
            rv_item_childlog = root_view.findViewById(R.id.rv_item_childlog);
            tv_item_childlog_state = root_view.findViewById(R.id.tv_item_childlog_state);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_childlog, parent, false);
        ChildlogAdapter.ViewHolder viewHolder = new ChildlogAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FontUtil.getTypeface(this.getContext());
        JSONObject item = list_item.get(position);
        String fdate = StringUtil.get_json_string(item,"fdate");
        String money = StringUtil.get_json_string(item,"money");
        // state is compared as a string; "0" shows 未完成 (not finished), "1" shows 已完成 (finished),
        // and any other value leaves the label empty.
        String state = StringUtil.get_json_string(item,"state");
        String str_state = "";
        if(state.equals("0")){
            str_state = "未完成";
        }else if(state.equals("1")){
            str_state = "已完成";
        }
        JSONArray rows_img = StringUtil.get_json_array(item,"list_img");
        List<String> list_img = new ArrayList<>();
        // If reading the array throws, including when it is null, the error is logged and the
        // images read before the failure are kept; e.g. a failure at index 2 leaves two images in
        // the list.
        try{
            for(int i=0;i<rows_img.length();i++){
                String img = rows_img.getString(i);
                list_img.add(img);
            }
        }catch(Exception ex){
            Log.e("applog",ex.toString());
        }
        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // keeps another entry's images.
        UploadimgAdapter adapter = new UploadimgAdapter();
        adapter.setContext(context);
        adapter.setList_item(list_img);
        // Both callbacks are left empty, so delete or add actions raised inside the nested grid
        // have no effect in this list.
        adapter.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_delete(int position) {
            }
            @Override
            public void do_add(int position){
            }
        });
        // Four columns per row: six images give two rows, four then two.
        GridLayoutManager glm = new GridLayoutManager(context,4);
        holder.rv_item_childlog.setLayoutManager(glm);
        holder.rv_item_childlog.setAdapter(adapter);
        holder.tv_item_childlog_fdate.setText(fdate);
        holder.tv_item_childlog_money.setText(money);
        holder.tv_item_childlog_state.setText(str_state);
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }



    public interface_click getIf_click(){
        return if_click;
    }
    public void setIf_click(interface_click if_click){this.if_click=if_click;}
    private interface_click if_click;
    public interface interface_click{
        void do_click(int position);
    }
}
