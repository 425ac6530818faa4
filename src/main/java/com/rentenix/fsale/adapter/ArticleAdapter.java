/*
 * Renders article rows, with a title and description from each JSON object, in the item_article
 * layout and reports taps to an optional listener. Besides the usual context, list_item and
 * if_click setters, a show_more flag decides whether every row shows its "more" panel. The flag is
 * read on each bind, so changing it only takes effect once the owner has the rows rebound, for
 * example through notifyDataSetChanged. The more panel reports do_more and the rest of the row
 * reports do_click, both with the bound position.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    /**
     * Used when binding to load the icon typeface, so it must be set before the list is displayed.
     */
    private Context context;
    private interface_click if_click;
    /**
     * getItemCount calls size() on it, so it must be set before the adapter is attached.
     */
    private List<JSONObject> list_item;
    /**
     * Applies to all rows at once, not per row; it is false by default, so the panel starts
     * hidden.
     */
    private boolean show_more=false;

    public boolean isShow_more() {
        return show_more;
    }

    public void setShow_more(boolean show_more) {
        this.show_more = show_more;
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

    public interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(interface_click if_click) {
        this.if_click = if_click;
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        View root_view;
        TextView tv_item_article_title;
        TextView tv_item_article_desc;
        TextView tv_item_article_more;
        /**
         * Container of the more control; visibility and clicks are handled on this layout, not on
         * tv_item_article_more.
         */
        LinearLayout p_item_article_more;


        public ViewHolder(View itemView) {
            super(itemView);

            // TODO 可以通过这种方式将itemView的子view提前实例化出来备用
            root_view = itemView;
            tv_item_article_title = itemView.findViewById(R.id.tv_item_article_title);
            tv_item_article_desc = itemView.findViewById(R.id.tv_item_article_desc);
            tv_item_article_more = itemView.findViewById(R.id.tv_item_article_more);
            p_item_article_more = itemView.findViewById(R.id.p_item_article_more);
        }
    }

    @Override //创建ViewHolder实例
    public ArticleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article,parent,false);
        ArticleAdapter.ViewHolder viewHolder=new ArticleAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override //给ositionViewHolder实例赋值
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject object = list_item.get(position);

        // The callbacks report this bound position, which indexes list_item as it was at this
        // bind.
        final int p = position;
        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);
        String title = StringUtil.get_json_string(item, "title");
        String desc = StringUtil.get_json_string(item, "desc");

        holder.tv_item_article_title.setText(title);
        holder.tv_item_article_desc.setText(desc);

        // Both branches set visibility explicitly, so a recycled holder never keeps the previous
        // row's panel state.
        if (show_more) {
            holder.p_item_article_more.setVisibility(View.VISIBLE);
        } else {
            holder.p_item_article_more.setVisibility(View.GONE);
        }

        // While the panel is GONE it takes no clicks, so do_more can fire only if show_more was
        // true when the row was bound.
        holder.p_item_article_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click!=null){
                    if_click.do_more(p);
                }
            }
        });

        // Taps inside the more panel are taken by that panel's own listener and do not also fire
        // do_click.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click!=null){
                    if_click.do_click(p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * row is the bound position in list_item for both callbacks.
     */
    public interface interface_click{
        void do_more(int row);
        void do_click(int row);
    }

}
