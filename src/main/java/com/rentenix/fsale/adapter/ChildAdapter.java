/*
 * Binds JSON records into item_child rows that show a type, a name, an idcard value and a review
 * state, with delete, edit and log buttons on each row. The numeric state field is turned into a
 * text label before display. Each button forwards the row position to the matching method of the
 * registered interface_click, and the caller acts on it. The list and Context must be set through
 * the setters before the RecyclerView asks for a count or binds a row, because getItemCount and
 * onBindViewHolder read list_item directly.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {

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
        TextView tv_item_child_type;
        TextView tv_item_child_state;
        TextView tv_item_child_name;
        TextView tv_item_child_idcard;
        Button btn_item_child_delete;
        Button btn_item_child_edit;
        Button btn_item_child_log;

        /**
         * Each child field is looked up by a tv_item_parent_* or btn_item_parent_* id, so the
         * item_child layout must contain views with those ids; findViewById returns null for any
         * id it cannot find.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_child_type = itemView.findViewById(R.id.tv_item_parent_type);
            tv_item_child_state = root_view.findViewById(R.id.tv_item_parent_state);
            tv_item_child_name = root_view.findViewById(R.id.tv_item_parent_name);
            tv_item_child_idcard = root_view.findViewById(R.id.tv_item_parent_idcard);
            btn_item_child_delete = root_view.findViewById(R.id.btn_item_parent_delete);
            btn_item_child_edit = root_view.findViewById(R.id.btn_item_parent_edit);
            btn_item_child_log = root_view.findViewById(R.id.btn_item_parent_log);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_child, parent, false);
        ChildAdapter.ViewHolder viewHolder = new ChildAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final int p = position;
        FontUtil.getTypeface(getContext());
        JSONObject item = list_item.get(position);
        String type = StringUtil.get_json_string(item,"type");
        String name = StringUtil.get_json_string(item,"name");
        String idcard = StringUtil.get_json_string(item,"idcard");
        // state is read as an int so it can be compared numerically against the three known codes
        // below.
        int state = StringUtil.get_json_int(item,"state");
        // Any state other than 0, 1 or -1 leaves the label empty; e.g. 0 shows 审核中 (under review),
        // 1 shows 通过 (approved), -1 shows 拒绝 (rejected), and 2 shows nothing.
        String str_state = "";
        if(state==0){
            str_state = "审核中";
        }else if(state==1){
            str_state = "通过";
        }else if(state==-1){
            str_state = "拒绝";
        }
        // Every text view is set on every bind, so a recycled holder never keeps values from an
        // earlier record.
        holder.tv_item_child_type.setText(type);
        holder.tv_item_child_state.setText(str_state);
        holder.tv_item_child_name.setText(name);
        holder.tv_item_child_idcard.setText(idcard);
        // Each button captures the final position p, so the callback receives the position the row
        // had when it was bound; with no listener set, presses do nothing.
        holder.btn_item_child_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click!=null){
                    if_click.do_delete(p);
                }
            }
        });
        holder.btn_item_child_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click!=null){
                    if_click.do_edit(p);
                }
            }
        });
        holder.btn_item_child_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click!=null){
                    if_click.do_log(p);
                }
            }
        });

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
    /**
     * Implementers receive the bound row position in each method and look the record up through
     * getList_item.
     */
    public interface interface_click{
        void do_click(int position);
        void do_edit(int position);
        void do_log(int position);
        void do_delete(int position);
    }
}
