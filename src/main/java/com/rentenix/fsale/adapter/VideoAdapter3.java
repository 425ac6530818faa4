/*
 * Builds a feed of video rows from JSON objects. Each row has a SampleCoverVideo player with a
 * cover, an optional link text and an optional link button. Binding prefixes "url" and "cover"
 * with the host_video string, loads the cover and hides the player's title and back button. It
 * stores the video URL in the holder, and a later call to play() on that holder starts looped
 * playback of the stored URL. The link text and the button each show only when "link" and that
 * view's own title are both non-empty, and they open the link through an ACTION_VIEW intent. Row
 * taps go to the optional listener with the bound position.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;
import com.rentenix.fsale.view.SampleCoverVideo;

import java.util.List;

import org.json.JSONObject;

public class VideoAdapter3 extends RecyclerView.Adapter<VideoAdapter3.ViewHolder> {

    private interface_click if_click;

    /**
     * Must be set before the adapter is attached, since getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<JSONObject> list_item;
    /**
     * Used to build the full video and cover URLs and to start the browser intent, so it must be
     * set before any row is bound.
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

    public VideoAdapter3() {

    }

    public interface interface_click{
        void do_click(int position);
    }

    /**
     * Holds the player, the link text, the link button and the URL last bound to this row.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder{

        private RelativeLayout p_video3;
        private SampleCoverVideo player_video;
        private TextView tv_video3;
        private Button btn_video3;

        /**
         * Set by onBindViewHolder; play() uses whatever value is here at call time.
         */
        private String url = "";

        /**
         * setLooping runs before setUpLazy and startPlayLogic, so looping is already on when
         * playback starts; a holder that was never bound passes the initial empty url.
         */
        public void play(){
            Log.e("fsale_log",url);
            this.player_video.setLooping(true);
            this.player_video.setUpLazy(url,true,null,null,"这是title");
            this.player_video.startPlayLogic();
        }

        View root_view;

        public ViewHolder(View itemView) {
            super(itemView);

            root_view = itemView;

            p_video3 = itemView.findViewById(R.id.p_video3);
            player_video = root_view.findViewById(R.id.player_video);//播放器
            tv_video3 = root_view.findViewById(R.id.tv_video3);//转跳链接text
            btn_video3 = root_view.findViewById(R.id.btn_video3);//转跳btn

        }

    }


    @NonNull
    @Override
    public VideoAdapter3.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video3,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;

    }

    /**
     * 填充要显示的数据
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull VideoAdapter3.ViewHolder holder, final int position) {

        // Records the position on the view itself, so code that holds only the view can tell which
        // row it shows.
        holder.itemView.setTag(position);

        final int p = position;

        Log.e("fsale_log","product:" + p);


        JSONObject object = list_item.get(position);

        Typeface iconfont = FontUtil.getTypeface(getContext());
        FontUtil.markAsIconContainer(holder.root_view,iconfont);

        Log.e("fsale_log","holder:" + holder.root_view.getWidth() + ":" + holder.root_view.getHeight());

        //加载视频播放
        String url = context.getString(R.string.host_video) + StringUtil.get_json_string(object,"url");
        String name = StringUtil.get_json_string(object,"name");//标题
        String cover = context.getString(R.string.host_video) + StringUtil.get_json_string(object,"cover");//封面

        Log.e("fsale_log","url:" + url);

        String link_title = StringUtil.get_json_string(object,"link_title");//链接显示框
        final String link = StringUtil.get_json_string(object,"link");//链接跳转链接
        String btn_title = StringUtil.get_json_string(object,"btn_title");//链接btn显示框

        holder.player_video.loadCoverImage(cover,R.mipmap.logo);
        holder.player_video.getTitleTextView().setVisibility(View.GONE);//隐藏顶部bar
        holder.player_video.getBackButton().setVisibility(View.GONE);//隐藏顶部

        // Binding only keeps the url: the screen plays the row it shows, as prefetched rows are
        // bound too.
        holder.url = url;

        // The link text needs both a link and a title; the else branch hides it, because a
        // recycled view may still show a link from an earlier row.
        if(!StringUtil.is_empty(link) && !StringUtil.is_empty(link_title)){
            holder.tv_video3.setVisibility(View.VISIBLE);
            holder.tv_video3.setText(link_title);
            holder.tv_video3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // If no installed app can handle the parsed URI, startActivity throws
                    // ActivityNotFoundException.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    context.startActivity(browserIntent);

                }
            });
        }else{
            holder.tv_video3.setVisibility(View.GONE);
        }

        // This check is separate from the one for the text, so a row can show the text, the
        // button, both, or neither, depending on which titles are present.
        if(!StringUtil.is_empty(link) && !StringUtil.is_empty(btn_title)){
            holder.btn_video3.setVisibility(View.VISIBLE);
            holder.btn_video3.setText(btn_title);
            holder.btn_video3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    context.startActivity(browserIntent);
                }
            });
        }else{
            holder.btn_video3.setVisibility(View.GONE);
        }

        // A tap on the row itself reports the position captured at bind time; taps on the link
        // text or button are handled by their own listeners.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(if_click != null){
                    if_click.do_click(p);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }


}
