/*
 * Shows uploaded images from a list of relative paths, with an optional trailing add tile. When
 * is_edit is true, getItemCount adds one position at the end and getItemViewType marks that
 * position as type 1. onCreateViewHolder inflates item_addimg for type 1 and item_uploadimg for
 * every other type. Image cells load host_image plus the path through xUtils and report taps on
 * their delete icon; the add tile reports add taps; both go through the one interface_click.
 * Setting is_edit changes the count, so the caller must notify the adapter after setting it.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;

import java.util.List;

import org.xutils.x;

public class UploadimgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    /**
     * Paths relative to the host_image string resource, which is prepended when each image is
     * loaded.
     */
    private List<String> list_item;
    private interface_click if_click;
    /**
     * Decides whether the extra add tile exists, and so whether the item count is the list size or
     * one more.
     */
    private boolean is_edit = false;

    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    public List<String> getList_item() {
        return list_item;
    }

    public void setList_item(List<String> list_item) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is returned only for the add tile; any other type gets an image cell.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addimg, parent, false);
            AddViewHolder viewHolder = new AddViewHolder(view);
            return viewHolder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_uploadimg, parent, false);
        ImgViewHolder viewHolder = new ImgViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontUtil.getTypeface(getContext());
        // Branches on the holder's own view type rather than the position, so the cast below
        // matches the kind of holder that was created.
        if (holder.getItemViewType() == 1) {//为添加块
            final int p = position;
            AddViewHolder addholder = (AddViewHolder)holder;
            addholder.iv_item_addimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (if_click != null) {
                        // Here p equals list_item.size(), which is the index a newly added image
                        // would take.
                        if_click.do_add(p);
                    }
                }
            });
        } else {//为图片块
            final int p = position;
            // Only reached for positions below the list size, so get(p) stays in range.
            String url = list_item.get(p);
            ImgViewHolder imgholder = (ImgViewHolder)holder;
            x.image().bind(imgholder.iv_item_uploadimg_img, context.getString(R.string.host_image) + url);
            imgholder.iv_item_uploadimg_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (if_click != null) {
                        // Reports the image's list index; the adapter does not remove the entry
                        // itself, so the caller must update the list and notify.
                        if_click.do_delete(p);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: three paths with is_edit true give 4 positions, the last being the add tile;
        // with is_edit false they give 3.
        if (is_edit) {
            return list_item.size()+1;
        } else {
            return list_item.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (is_edit) {
            // Only the position one past the last path is the add tile, e.g. position 3 when there
            // are three paths.
            if (position == list_item.size()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        ImageView iv_item_addimg;
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = itemView;
            iv_item_addimg = itemView.findViewById(R.id.iv_item_addimg);
        }
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder {
        View root_view;
        ImageView iv_item_uploadimg_img;
        ImageView iv_item_uploadimg_delete;
        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            root_view = itemView;
            iv_item_uploadimg_img = itemView.findViewById(R.id.iv_item_uploadimg_img);
            iv_item_uploadimg_delete = root_view.findViewById(R.id.iv_item_uploadimg_delete);
        }
    }

    /**
     * do_add fires from the add tile and do_delete from an image's delete icon, each with the
     * position captured at bind time.
     */
    public interface interface_click {
        void do_add(final int index);
        void do_delete(final int index);
    }
}
