/*
 * Shows a list of JSONObject rows in item_parent cards, each with a type, a name, an id-card text
 * and a review-state label. Delete, edit and log button taps go back to the caller by position.
 * The caller supplies context, list and callback through setters before the RecyclerView binds.
 * Each bind maps the row's integer state to a label and rewires the three buttons to report that
 * row's position.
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

public class ParentAdapter extends RecyclerView.Adapter<ParentAdapter.ViewHolder> {

    private Context context;
    private List<JSONObject> list_item;
    private ParentAdapter.interface_click if_click;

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

    public ParentAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(ParentAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @Override
    public ParentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parent, parent, false);
        ParentAdapter.ViewHolder viewHolder = new ParentAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ParentAdapter.ViewHolder holder, int position) {
        final int p = position;

        FontUtil.getTypeface(getContext());

        JSONObject item = list_item.get(p);

        String type = StringUtil.get_json_string(item, "type");
        String name = StringUtil.get_json_string(item, "name");
        String idcard= StringUtil.get_json_string(item, "idcard");

        // Three codes get labels, 0, 1 and -1; any other value leaves str_state empty, so the
        // state view shows nothing.
        int state = StringUtil.get_json_int(item, "state");

        String str_state = "";
        if(state == 0) {
            str_state = "审核中";
        } else if(state == 1) {
            str_state = "通过";
        } else if(state == -1) {
            str_state = "拒绝";
        }

        holder.tv_item_parent_type.setText(type);
        holder.tv_item_parent_state.setText(str_state);
        holder.tv_item_parent_name.setText(name);
        holder.tv_item_parent_idcard.setText(idcard);

        // Each button's listener is replaced on every bind, so a recycled holder reports only the
        // position of the row now bound to it.
        holder.btn_item_parent_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click != null) {
                    if_click.do_delete(p);
                }
            }
        });

        holder.btn_item_parent_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click != null) {
                    if_click.do_edit(p);
                }
            }
        });

        holder.btn_item_parent_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click != null) {
                    if_click.do_log(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * Finds the four text views and three buttons once, at inflation, so binds only update them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View root_view;

        TextView tv_item_parent_type;
        TextView tv_item_parent_state;
        TextView tv_item_parent_name;
        TextView tv_item_parent_idcard;
        Button btn_item_parent_delete;
        Button btn_item_parent_edit;
        Button btn_item_parent_log;

        public ViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;

            tv_item_parent_type = itemView.findViewById(R.id.tv_item_parent_type);
            tv_item_parent_state = root_view.findViewById(R.id.tv_item_parent_state);
            tv_item_parent_name = root_view.findViewById(R.id.tv_item_parent_name);
            tv_item_parent_idcard = root_view.findViewById(R.id.tv_item_parent_idcard);
            btn_item_parent_delete = root_view.findViewById(R.id.btn_item_parent_delete);
            btn_item_parent_edit = root_view.findViewById(R.id.btn_item_parent_edit);
            btn_item_parent_log = root_view.findViewById(R.id.btn_item_parent_log);
        }
    }

    /**
     * Implementers must provide all four methods; each is given the adapter position captured when
     * the row was bound.
     */
    public interface interface_click {
        public void do_click(int position);

        public void do_delete(int position);

        public void do_edit(int position);

        public void do_log(int position);
    }
}
