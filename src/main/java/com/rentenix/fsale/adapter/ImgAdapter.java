/*
 * Feeds a RecyclerView with one item_img row per string in list_item, loading each path into the
 * row's image through xUtils. setList_item and setContext must both be called before the list is
 * shown, because getItemCount reads list_item and binding reads context for host_image.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;

import java.util.List;

import org.xutils.x;

/**
 * RecyclerView adapter showing one image per entry in list_item (paths relative to host_image).
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImgViewHolder> {
    private List<String> list_item;

    public void setList_item(List<String> list_item) {
        this.list_item = list_item;
    }

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public class ImgViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_item_img;

        public ImgViewHolder(View itemView) {
            super(itemView);
            iv_item_img = itemView.findViewById(R.id.iv_item_img);

        }
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_img, parent, false);
        ImgViewHolder viewHolder = new ImgViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, int position) {
        String url = list_item.get(position);

        x.image().bind(holder.iv_item_img,context.getString(R.string.host_image)+url);
    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }
}
