/*
 * Lays out a flat list of JSON video records as rows of three cells, each cell showing a cover
 * image and reporting taps by row and column. getItemCount turns the record count into a row count
 * by rounding up. onBindViewHolder maps row p and column c back to record size*p+c and hides cells
 * past the end of the list. Covers are fetched as files through xUtils from the host_video string
 * resource plus each record's cover path, then bound into the cell's ImageView. The context, list
 * and callback are set through setters before the first layout, and the caller must notify after
 * changing the list.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private Context context;
    private List<JSONObject> list_item;
    private interface_click if_click;
    /**
     * Stored and returned through its accessors; binding reads only size.
     */
    private int type = 0;
    /**
     * Must stay 3 while ViewHolder has exactly three cells. A larger value would skip records
     * between rows, and a smaller one would repeat the next row's first record in the last cell.
     */
    private int size = 3;//表示每一行的视频个数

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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Captured by the cell listeners, so taps report the row as it was at bind time.
        final int p = position;
        // Each stays null when its column has no record, and a null entry skips loading and
        // listener setup for that cell.
        JSONObject item0 = null;
        JSONObject item1 = null;
        JSONObject item2 = null;
        // Example with 7 records: for row 2, 6 < 7, so cell 0 shows record 6; 7 and 8 are not
        // below 7, so cells 1 and 2 are hidden.
        if (size*p < list_item.size()) {
            holder.p_video0.setVisibility(View.VISIBLE);
            item0 = list_item.get(size*position);
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space in the row layout.
            holder.p_video0.setVisibility(View.INVISIBLE);
        }
        if (size*p+1 < list_item.size()) {
            holder.p_video1.setVisibility(View.VISIBLE);
            item1 = list_item.get(size*position+1);
        } else {
            holder.p_video1.setVisibility(View.INVISIBLE);
        }
        if (size*p+2 < list_item.size()) {
            holder.p_video2.setVisibility(View.VISIBLE);
            item2 = list_item.get(size*position+2);
        } else {
            holder.p_video2.setVisibility(View.INVISIBLE);
        }

        Typeface iconFont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        if (item0 != null) {
            String url = StringUtil.get_json_string(item0, "cover");
            // Covers are resolved against host_video; the file is fetched or taken from cache and
            // then bound by its file URI. Each cell is cleared and tagged with its cover, so a
            // recycled row shows no earlier row's image and a late load for another cover is dropped.
            holder.iv_item_video0.setImageDrawable(null);
            holder.iv_item_video0.setTag(url);
            // Loads with default image options; the callback below is reached either from the
            // cache or after the file is fetched.
            x.image().loadFile(context.getResources().getString(R.string.host_video) + url, new ImageOptions.Builder().build(), new Callback.CacheCallback<File>() {
                @Override
                public boolean onCache(File result) {
                    if (url.equals(holder.iv_item_video0.getTag())) x.image().bind(holder.iv_item_video0, result.toURI().toString());
                    // Returning true accepts the cached file as the result for this load.
                    return true;
                }

                @Override
                public void onSuccess(File result) {
                    if (url.equals(holder.iv_item_video0.getTag())) x.image().bind(holder.iv_item_video0, result.toURI().toString());
                }

                // A failed or cancelled load leaves the cell empty, because its drawable was
                // cleared before loading began.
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
            // Tapping cell 0 reports (p, 0), which is record size*p.
            holder.p_video0.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (if_click != null) {
                        if_click.do_click(p,0);
                    }
                }
            });
        }
        if (item1 != null) {
            // Column 1 follows the same clear, tag, load and bind steps as column 0, against its
            // own ImageView and tag.
            String url = StringUtil.get_json_string(item1, "cover");
            holder.iv_item_video1.setImageDrawable(null);
            holder.iv_item_video1.setTag(url);
            x.image().loadFile(context.getResources().getString(R.string.host_video) + url, new ImageOptions.Builder().build(), new Callback.CacheCallback<File>() {

                @Override
                public boolean onCache(File result) {
                    if (url.equals(holder.iv_item_video1.getTag())) x.image().bind(holder.iv_item_video1, result.toURI().toString());
                    return true;
                }

                @Override
                public void onSuccess(File result) {
                    if (url.equals(holder.iv_item_video1.getTag())) x.image().bind(holder.iv_item_video1, result.toURI().toString());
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
            // Reports (p, 1), i.e. record size*p + 1.
            holder.p_video1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (if_click != null) {
                        if_click.do_click(p,1);
                    }
                }
            });
        }
        if (item2 != null) {
            // Column 2 repeats the same steps with its own ImageView and tag.
            String url = StringUtil.get_json_string(item2, "cover");
            holder.iv_item_video2.setImageDrawable(null);
            holder.iv_item_video2.setTag(url);
            x.image().loadFile(context.getResources().getString(R.string.host_video) + url, new ImageOptions.Builder().build(), new Callback.CacheCallback<File>() {

                @Override
                public boolean onCache(File result) {
                    if (url.equals(holder.iv_item_video2.getTag())) x.image().bind(holder.iv_item_video2, result.toURI().toString());
                    return true;
                }

                @Override
                public void onSuccess(File result) {
                    if (url.equals(holder.iv_item_video2.getTag())) x.image().bind(holder.iv_item_video2, result.toURI().toString());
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
            // Reports (p, 2), i.e. record size*p + 2.
            holder.p_video2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (if_click != null) {
                        if_click.do_click(p,2);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ceiling division: 7 records give 7/3 = 2 plus 1 for the remainder, so 3 rows; 6 records
        // give exactly 2; an empty list gives 0.
        return list_item.size()%size>0 ? list_item.size()/size+1 : list_item.size()/size;
    }

    /**
     * Each row holds three cell containers, which are shown, hidden or tapped, plus the three
     * cover images inside them, all looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        ImageView iv_item_video0;
        ImageView iv_item_video1;
        ImageView iv_item_video2;
        ConstraintLayout p_video0;
        ConstraintLayout p_video1;
        ConstraintLayout p_video2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = itemView;
            iv_item_video0 = itemView.findViewById(R.id.iv_item_video0);
            iv_item_video1 = root_view.findViewById(R.id.iv_item_video1);
            iv_item_video2 = root_view.findViewById(R.id.iv_item_video2);
            p_video0 = root_view.findViewById(R.id.p_video0);
            p_video1 = root_view.findViewById(R.id.p_video1);
            p_video2 = root_view.findViewById(R.id.p_video2);
        }
    }

    /**
     * row is the adapter position and column is 0 to 2; the caller recovers the record index as
     * row*3+column.
     */
    public interface interface_click {
        void do_click(int row,int column);
    }
}
