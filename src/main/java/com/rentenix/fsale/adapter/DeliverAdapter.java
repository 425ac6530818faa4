/*
 * Binds each JSON object in the list to an item_deliver row that shows its "time" value and its
 * "context" value as the content text. Tapping a row sends the position it was bound at to the
 * registered interface_click. The list and Context must be set before the list is attached. The
 * Context is used to get a typeface from FontUtil, which is passed with the row's root view to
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

public class DeliverAdapter extends RecyclerView.Adapter<DeliverAdapter.ViewHolder> {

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
        TextView tv_item_deliver_time;
        TextView tv_item_deliver_content;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            tv_item_deliver_time = itemView.findViewById(R.id.tv_item_deliver_time);
            tv_item_deliver_content = itemView.findViewById(R.id.tv_item_deliver_content);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_deliver, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final JSONObject object = list_item.get(position);
        // The position is copied into a final local so the click listener can capture it.
        final int p = position;
        Typeface iconFont = FontUtil.getTypeface(this.context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        JSONObject item = list_item.get(position);
        String time = StringUtil.get_json_string(item,"time");
        // The content line is read from the "context" key of the entry.
        String content = StringUtil.get_json_string(item,"context");
        holder.tv_item_deliver_time.setText(time);
        holder.tv_item_deliver_content.setText(content);
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps are ignored.
                if(if_click!=null){
                    if_click.do_click(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count reads list_item directly, so setList_item must run before the RecyclerView
        // asks for it.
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
