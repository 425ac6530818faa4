/*
 * Shows a list of JSON records as rows of three text fields (game_username, fdate, integral) in a
 * RecyclerView, and reports row taps by position. The owner supplies the list, the context and,
 * optionally, the click callback through the setters. The RecyclerView then calls getItemCount,
 * then onCreateViewHolder, which inflates item_gameintegral and wraps it in a ViewHolder that
 * caches the three TextViews. Last it calls onBindViewHolder, which fills those views for each
 * position. Data only flows in from list_item; the adapter never changes the list.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class GameintegralAdapter extends RecyclerView.Adapter<GameintegralAdapter.ViewHolder> {
    /**
     * One JSONObject per row; must be non-null before the RecyclerView asks for getItemCount,
     * which calls size() on it, while an empty list simply gives zero rows.
     */
    private List<JSONObject> list_item;// 界面元素集合
    private Context context;

    /**
     * Optional tap callback; it is read at tap time rather than at bind time, so it can be set or
     * replaced after rows are bound, and while it is null taps do nothing.
     */
    private interface_click if_click;
    public interface interface_click{
        void do_click(int position);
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

    public GameintegralAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(GameintegralAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    @NonNull
    @Override
    public GameintegralAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gameintegral, parent, false);
        GameintegralAdapter.ViewHolder viewHolder = new GameintegralAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final GameintegralAdapter.ViewHolder holder, int position) {
        final JSONObject object = list_item.get(position);
        final int p = position;

        // iconFont
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);
        String game_username = StringUtil.get_json_string(item, "game_username");
        String fdate = StringUtil.get_json_string(item, "fdate");
        String integral = StringUtil.get_json_string(item, "integral");
        holder.tv_item_gameintegral_game_username.setText(game_username);
        holder.tv_item_gameintegral_fdate.setText(fdate);
        holder.tv_item_gameintegral_integral.setText(integral);

        // The listener captures the position at bind time, so if rows are inserted or removed
        // without a rebind, the callback still reports the old index.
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
        TextView tv_item_gameintegral_game_username;
        TextView tv_item_gameintegral_fdate;
        TextView tv_item_gameintegral_integral;

        public ViewHolder(View itemView) {
            super(itemView);

            this.root_view = itemView;
            tv_item_gameintegral_game_username = itemView.findViewById(R.id.tv_item_gameintegral_game_username);
            tv_item_gameintegral_fdate = itemView.findViewById(R.id.tv_item_gameintegral_fdate);
            tv_item_gameintegral_integral = itemView.findViewById(R.id.tv_item_gameintegral_integral);
        }
    }
}
