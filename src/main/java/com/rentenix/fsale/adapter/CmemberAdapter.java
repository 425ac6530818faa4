/*
 * Lists member records as rows that show a username, a VIP label when the member has one, and a
 * total. Each whole row is tappable, and the tap sends its position to the registered
 * interface_click. The list and Context must be set before the list is attached. The Context is
 * used to get a typeface from FontUtil, which is passed with each row's root view to
 * FontUtil.markAsIconContainer.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class CmemberAdapter extends RecyclerView.Adapter<CmemberAdapter.ViewHolder> {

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
        TextView tv_item_cmember_username;
        TextView tv_item_cmember_total;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_cmember_username = itemView.findViewById(R.id.tv_item_cmember_username);
            tv_item_cmember_total = root_view.findViewById(R.id.tv_item_cmember_total);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_cmember, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is copied into a final local so the click listener can capture the position
        // the row had when it was bound.
        final int p = position;
        Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        JSONObject item = list_item.get(position);
        String username = StringUtil.get_json_string(item,"username");
        String total = StringUtil.get_json_string(item,"total");
        int vip_id = StringUtil.get_json_int(item,"vip_id");
        // The suffix starts empty so that members without a VIP level show only their username.
        String str_vip = "";
        // The VIP label is read only when vip_id is above 0, using the key "row_vip,name" through
        // StringUtil; e.g. vip_id 3 with name Gold shows "alice(Gold)", while vip_id 0 shows just
        // "alice".
        if(vip_id>0){
            str_vip = StringUtil.get_json_string(item,"row_vip,name");
            str_vip = "("+str_vip+")";
        }

        holder.tv_item_cmember_username.setText(username+str_vip);
        holder.tv_item_cmember_total.setText(total);

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if(if_click!=null){
                    if_click.do_click(p);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count reads list_item directly, so setList_item must come before the adapter is
        // attached.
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
