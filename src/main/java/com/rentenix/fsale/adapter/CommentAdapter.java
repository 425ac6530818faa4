/*
 * Shows comments, each with the author's username, a date, the comment text and a grid of attached
 * images. For every bound row it copies the list_img array into a list of strings. It gives that
 * list to a new UploadimgAdapter, laid out four to a row in the nested RecyclerView with callbacks
 * that do nothing. The author's username is read with the key "row_member,username" through
 * StringUtil. The list and Context must be set before the RecyclerView binds rows, and the Context
 * is also passed to the nested adapter and grid.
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

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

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
        TextView tv_item_comment_username;
        TextView tv_item_comment_fdate;
        TextView tv_item_comment_comment;
        RecyclerView rv_item_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_comment_username = itemView.findViewById(R.id.tv_item_comment_username);
            tv_item_comment_fdate = root_view.findViewById(R.id.tv_item_comment_fdate);
            tv_item_comment_comment = root_view.findViewById(R.id.tv_item_comment_comment);
            rv_item_comment =root_view.findViewById(R.id.rv_item_comment);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_comment, parent, false);
        CommentAdapter.ViewHolder viewHolder = new CommentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FontUtil.getTypeface(this.getContext());
        JSONObject item = list_item.get(position);
        String fdate = StringUtil.get_json_string(item,"fdate");
        String username = StringUtil.get_json_string(item,"row_member,username");
        String comment = StringUtil.get_json_string(item,"comment");
        JSONArray rows_img = StringUtil.get_json_array(item,"list_img");
        List<String> list_img = new ArrayList<>();
        // If reading the array throws, including when it is null, the error is logged and the
        // images read before the failure are kept; e.g. a failure at index 3 leaves three images.
        try{
            for(int i=0;i<rows_img.length();i++){
                String img = rows_img.getString(i);
                list_img.add(img);
            }
        }catch(Exception ex){
            Log.e("applog",ex.toString());
        }
        // A new nested adapter is made on every bind, so a recycled row shows only this comment's
        // images.
        UploadimgAdapter adapter = new UploadimgAdapter();
        adapter.setContext(context);
        adapter.setList_item(list_img);
        // Both callbacks are left empty, so the image grid inside a comment is for viewing only.
        adapter.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_delete(int position) {
            }
            @Override
            public void do_add(int position){
            }
        });
        // Four columns per row: five images give two rows, four then one.
        GridLayoutManager glm = new GridLayoutManager(context,4);
        holder.rv_item_comment.setLayoutManager(glm);
        holder.rv_item_comment.setAdapter(adapter);
        // Every text view is set on each bind, so a recycled holder never shows an earlier
        // comment's values.
        holder.tv_item_comment_fdate.setText(fdate);
        holder.tv_item_comment_username.setText(username);
        holder.tv_item_comment_comment.setText(comment);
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
