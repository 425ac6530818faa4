/*
 * Lists video entries as rows of a cover image and a name, built from JSON objects, and passes row
 * taps to a listener. The caller must set the list and context, and may set the listener, before
 * any row is bound. onCreateViewHolder inflates item_video2. onBindViewHolder reads "cover" and
 * "name" from the row's object and starts an xUtils file load of the cover. The loaded file is
 * bound only if the view still carries that cover as its tag. A tap calls do_click with the
 * position captured at bind time.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.io.File;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class VideoAdapter2 extends RecyclerView.Adapter<VideoAdapter2.ViewHolder> {

    private interface_click if_click;

    /**
     * Read by reference in getItemCount and onBindViewHolder, so it must be set before the adapter
     * is attached; later changes to the list show only after the adapter is notified.
     */
    private List<JSONObject> list_item;
    /**
     * Needed while binding, both for the icon typeface and for the host_video string resource that
     * prefixes each cover path.
     */
    private Context context;

    private int type = 0;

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

    public interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(interface_click if_click) {
        this.if_click = if_click;
    }

    public VideoAdapter2( ) {

    }

    /**
     * Receives the adapter position the tapped row had when it was last bound, not a position
     * looked up at tap time.
     */
    public interface interface_click{
        void do_click(int position);
    }

    /**
     * Keeps the cover image, the name text and the row's root view, which is the view that takes
     * the click listener.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder{

        ImageView iv_video2_cover;
        TextView tv_video2_name;

        View root_view;

        public ViewHolder(View itemView) {
            super(itemView);

            root_view = itemView;

            iv_video2_cover = itemView.findViewById(R.id.iv_video2_cover);
            tv_video2_name = root_view.findViewById(R.id.tv_video2_name);//名称

        }
    }

    @NonNull
    @Override
    public VideoAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video2,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 填充要显示的数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VideoAdapter2.ViewHolder holder, final int position) {

        // The click listener captures this copy, so a tap reports the position from the last bind
        // even if rows have moved since then without a rebind.
        final int p = position;

        Log.e("fsale_log","product:" + p);


        // Throws IndexOutOfBoundsException if the list has shrunk without the adapter being
        // notified.
        JSONObject object = list_item.get(position);

        Typeface iconfont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view,iconfont);

        Log.e("fsale_log","holder:" + holder.root_view.getWidth() + ":" + holder.root_view.getHeight());

        //加载图片
        String cover = StringUtil.get_json_string(object,"cover");
        String name = StringUtil.get_json_string(object,"name");

        // The cover path from JSON is appended to the host_video string with no separator, so one
        // of the two must carry the slash. The view is cleared and tagged with this row's cover, so
        // a recycled view shows no earlier row's image and a late load for another cover is dropped.
        holder.iv_video2_cover.setImageDrawable(null);
        holder.iv_video2_cover.setTag(cover);
        x.image().loadFile(context.getResources().getString(R.string.host_video) + cover, new ImageOptions.Builder().build(), new Callback.CacheCallback<File>() {
            @Override
            public boolean onCache(File result) {
                // The cache path and the network path both bind the file through its file URI and
                // apply the same tag check; errors and cancellation do nothing, so the view stays
                // empty after the clear above.
                if(cover.equals(holder.iv_video2_cover.getTag())) x.image().bind(holder.iv_video2_cover,result.toURI().toString());
                return true;
            }

            @Override
            public void onSuccess(File result) {
                if(cover.equals(holder.iv_video2_cover.getTag())) x.image().bind(holder.iv_video2_cover,result.toURI().toString());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

        // The name is set at once, while the cover can arrive later, after this method has
        // returned.
        holder.tv_video2_name.setText(name);
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click != null){
                    if_click.do_click(p);
                }
            }
        });

    }

    /**
     * With no list set, this call fails with a NullPointerException.
     */
    @Override
    public int getItemCount() {
        return list_item.size();
    }


}
