/*
 * Shows a vertically paged feed of videos fetched from the server and plays whichever item sits
 * fully on screen. onCreate builds the bottom tab bar and the RecyclerView, reads an optional "id"
 * extra, then posts a list query. The reply refills list_video, which the adapter was given, and
 * play() runs both after the new rows are laid out and whenever scrolling comes to rest. The tab
 * bar keeps tab 2 selected and opens another screen for tabs 0, 1 and 3. Playback is paused,
 * resumed and released with the activity lifecycle through GSYVideoManager.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.VideoAdapter3;
import com.rentenix.fsale.entity.TabEntity;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class VideoActivity extends AppCompatActivity {
    /**
     * The titles and the two icon arrays are read by the same index in ini_val, so all three must
     * keep the same length and order.
     */
    private String[] mTitles = {"首页", "商城", "发现", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.home_unselected, R.mipmap.shop_unselected,
            R.mipmap.find_unselected, R.mipmap.me_unselected};
    private int[] mIconSelectIds = {
            R.mipmap.home_selected, R.mipmap.shop_selected,
            R.mipmap.find_selected, R.mipmap.me_selected};
    private CommonTabLayout tl1;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private RecyclerView rv_video;
    private VideoAdapter3 adapter_video;
    private List<JSONObject> list_video = new ArrayList<>();
    /**
     * -1 means no video id was passed, and get_video then asks for home videos instead of one id.
     */
    private int id=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // ini_val must run before ini_action, because ini_action uses tl1, rv_video and
        // adapter_video, which ini_val assigns.
        ini_val();
        ini_action();
        // Read before get_video, which builds its query condition from this value.
        id=getIntent().getIntExtra("id",-1);
        get_video();
    }

    private void ini_val() {
        tl1 = findViewById(R.id.tl1);
        for (int i=0;i<mTitles.length;i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        // setIgnoreGif(false) keeps the loading GIF animated instead of showing a still frame.
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);

        rv_video=findViewById(R.id.rv_video);
        adapter_video=new VideoAdapter3();
        adapter_video.setContext(getActivity());
        // get_video clears and refills this same list_video object and then calls
        // notifyDataSetChanged, instead of handing the adapter a new list.
        adapter_video.setList_item(list_video);
    }
    private Activity getActivity(){
        return this;
    }

    private void ini_action(){
        tl1.setTabData(mTabEntities);

        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The selection snaps back to tab 2, this screen, before any navigation, so the
                // bar never stays on another tab; tapping tab 2 itself starts nothing.
                tl1.setCurrentTab(2);
                if(position==1){
                    Intent intent=new Intent(getActivity(),Category2Activity.class);
                    startActivity(intent);
                }
                else if(position==0){
                    Intent intent=new Intent(getActivity(),MainActivity.class);
                    startActivity(intent);
                }
                else if(position==3){
                    Intent intent=new Intent(getActivity(),MeActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Marks tab 2 as current once the tab data is set, matching this screen.
        tl1.setCurrentTab(2);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_video.setLayoutManager(llm);
        // Snap one video per page
        PagerSnapHelper snapHelper=new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv_video);
        rv_video.setAdapter(adapter_video);
        rv_video.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Plays only when scrolling stops, after the snap helper has settled on one page,
                // so no play call happens during a fling.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    play();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }
    private void play(){
        // With one video per snapped page, the last completely visible item is the page on screen.
        // It is -1 when no item is fully visible, for example with an empty list, and the check
        // below skips that case. The holder can also be null if that row is not laid out yet.
        int position=((LinearLayoutManager) rv_video.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        Log.e("fsale","play"+position);
        if(position>=0){
            VideoAdapter3.ViewHolder holder=(VideoAdapter3.ViewHolder)rv_video.findViewHolderForAdapterPosition(position);
            if(holder!=null){
                Log.e("fsale","play1"+position);
                holder.play();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player while the screen is in the background; onResume continues it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so no video keeps playing after the activity is gone.
        GSYVideoManager.releaseAllVideos();
    }

    private void get_video() {
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        String url=host+"/Service/flist";
        RequestParams params=new RequestParams(url);
        params.addParameter("table","video");
        params.addParameter("sort","fsort asc");
        JSONObject condition=new JSONObject();
        try{
            // For example, launching with id 5 filters on id=5 and deleted=0, while launching with
            // no extra filters on home=1 and deleted=0. Rows come back ordered by fsort ascending.
            if(id==-1)
                condition.put("home","1");
            else
                condition.put("id",id);
            condition.put("deleted","0");
        }catch(Exception ex){
            ActivityUtil.alert(this,"组装card失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        Log.e("fsale","condition:"+condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale",result);
                try {
                    JSONObject jo=new JSONObject(result);
                    int code= StringUtil.get_json_int(jo,"code");
                    String msg=StringUtil.get_json_string(jo,"msg");
                    JSONArray data_new=StringUtil.get_json_array(jo,"data");
                    // On code 1 with a data array, the list is replaced whole. A null array keeps
                    // the old list, and any other code shows the server's msg.
                    if(code==1){
                        if(data_new!=null) {
                            list_video.clear();
                            for (int i = 0; i < data_new.length(); i++) {
                                list_video.add(data_new.getJSONObject(i));
                            }
                            adapter_video.notifyDataSetChanged();
                            // Posting waits until the RecyclerView has laid out the new rows;
                            // called at once, findViewHolderForAdapterPosition could find no
                            // holder to play.
                            rv_video.post(() -> play());
                        }
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                } catch (Exception ex) {
                    // Malformed replies are only logged, so the feed simply stays as it was.
                    Log.e("fsale","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network failures are only logged, and the user sees no message.
                Log.e("fsale",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }



}
