/*
 * Shows a product's media gallery: an optional video slot first, then one image per path in
 * list_item. The video slot exists only when both cover and url are non-empty; getItemCount then
 * adds one and getItemViewType marks position 0 as type 1. onBindViewHolder loads the cover and
 * video for that slot and, for images, shifts the position back by one so the list index lines up.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;
import com.rentenix.fsale.view.SampleCoverVideo;

import java.util.List;

import org.xutils.x;

public class ProductimgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list_item;

    /**
     * cover and url together turn on the leading video slot; both default to empty, so a plain
     * image gallery needs neither set.
     */
    private String cover = "";
    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    private String url = "";
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getList_item() {
        return list_item;
    }

    public void setList_item(List<String> list_item) {
        this.list_item = list_item;
    }

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public interface interface_click{
        void do_click(int p);
    }

    private CategoryAdapter.interface_click if_click;

    public CategoryAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(CategoryAdapter.interface_click if_click) {
        this.if_click = if_click;
    }


    public class ImgViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_item_productimg;

        View root_view;
        public ImgViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            iv_item_productimg = itemView.findViewById(R.id.iv_item_productimg);

        }
    }
    public class VideoViewHolder extends RecyclerView.ViewHolder {

       SampleCoverVideo player_item_productvideo;

        View root_view;
        public VideoViewHolder(View itemView) {
            super(itemView);
            root_view = itemView;
            player_item_productvideo = itemView.findViewById(R.id.player_item_productvideo);

        }
    }
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    private int index = -1;
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the video slot at position 0; everything else is an image.
        if(viewType==1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_productvideo, parent, false);
            VideoViewHolder viewHolder = new VideoViewHolder(view);
            return viewHolder;
        }else{
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_productimg, parent, false);
            ImgViewHolder viewHolder = new ImgViewHolder(view);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontUtil.getTypeface(getContext());

        if(holder.getItemViewType()==1){
            VideoViewHolder videoholder = (VideoViewHolder) holder;
            // Cover and video addresses are the host_image and host_video resource strings joined
            // to cover and url.
            videoholder.player_item_productvideo.loadCoverImage(context.getString(R.string.host_image)+getCover(),R.mipmap.logo);
            videoholder.player_item_productvideo.setUpLazy(context.getString(R.string.host_video)+url,true,null,null, "这是title");

        }else{
            int p = position;
            // With the video slot present the count exceeds the list size by one, so images move
            // back one place: with 3 images the count is 4 and position 2 shows list index 1.
            if(getItemCount()>list_item.size()){
                p = position - 1;
            }

            String img = list_item.get(p);

            ImgViewHolder imgholder = (ImgViewHolder) holder;

            x.image().bind(imgholder.iv_item_productimg,context.getString(R.string.host_image)+img);
        }



    }

    @Override
    public int getItemCount() {
        // One item per image path, plus one when both cover and url are non-empty.
        int result = list_item.size();
        if(!StringUtil.is_empty(cover)&&!StringUtil.is_empty(url)){
            result = result + 1;
        }
        return result;
    }
    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the video type, and only when the video slot is on; every other
        // position is an image.
        int type = 0;
        if(!StringUtil.is_empty(cover)&&!StringUtil.is_empty(url)) {
            if (position == 0) {
                type = 1;
            }
        }
        return type;
    }
}
