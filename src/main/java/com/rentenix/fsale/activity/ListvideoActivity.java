/*
 * Shows a paged two-column grid of videos, filtered by a horizontal strip of categories, under a
 * four-tab bottom bar with the third tab selected. onCreate wires the views and adapters.
 * get_videocategory then loads the category list from the /Service/flist endpoint, and once it
 * arrives it selects index 0 and calls get_video for the first page. get_video, the category click
 * handler and the refresh handlers share the page counter p and the list_video list. Setting p to
 * 0 before a call makes that call fetch page 1 and replace the list, while any other call appends
 * the next page of 20.
 */
package com.rentenix.fsale.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.VideoAdapter2;
import com.rentenix.fsale.adapter.VideocategoryAdapter;
import com.rentenix.fsale.entity.TabEntity;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ListvideoActivity extends AppCompatActivity {

    /**
     * Titles and the two icon arrays are read in parallel by index in ini_val, so all three must
     * keep the same length and order; the loop runs over mTitles.length.
     */
    private String[] mTitles = {"首页", "商城", "发现", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.home_unselected, R.mipmap.shop_unselected,
            R.mipmap.find_unselected, R.mipmap.me_unselected};
    private int[] mIconSelectIds = {
            R.mipmap.home_selected, R.mipmap.shop_selected,
            R.mipmap.find_selected, R.mipmap.me_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private CommonTabLayout tl1;

    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private SmartRefreshLayout rl_listvideo;
    private RecyclerView rv_listvideo_videocategory, rv_listvideo_video;
    private List<JSONObject> list_videocategory = new ArrayList<>();
    private List<JSONObject> list_video = new ArrayList<>();
    private VideocategoryAdapter adapter_videocategory;
    private VideoAdapter2 adapter_video;
    /**
     * Number of the last page requested; get_video increments it before building the request, so 0
     * means the next call loads page 1.
     */
    private int p = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listvideo);

        // ini_val must run first because ini_action reads the views and adapters it assigns, and
        // get_videocategory ends by calling get_video, which uses adapter_videocategory.
        ini_val();
        ini_action();
        get_videocategory();
    }

    private void ini_val() {
        tl1 = findViewById(R.id.tl1);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        // setIgnoreGif(false) keeps the loading image from assets animated instead of showing a
        // still frame.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        rl_listvideo = findViewById(R.id.rl_listvideo);
        rv_listvideo_videocategory = findViewById(R.id.rv_listvideo_videocategory);
        rv_listvideo_video = findViewById(R.id.rv_listvideo_video);

        adapter_video = new VideoAdapter2();
        adapter_video.setContext(getActivity());
        // list_video is only ever cleared and refilled in place, followed by notifyDataSetChanged,
        // and is never reassigned after being handed to the adapter.
        adapter_video.setList_item(list_video);
        adapter_video.setIf_click(id -> {
        });

        adapter_videocategory = new VideocategoryAdapter();
        adapter_videocategory.setContext(getActivity());
        adapter_videocategory.setList_item(list_videocategory);
        // Picking a category highlights it, empties the grid at once, and resets p so that
        // get_video loads page 1 with the new filter.
        adapter_videocategory.setIf_click(index -> {
            adapter_videocategory.setIndex(index);
            adapter_videocategory.notifyDataSetChanged();

            list_video.clear();
            adapter_video.notifyDataSetChanged();

            p = 0;
            get_video();
        });

    }

    private Activity getActivity() {
        return this;
    }


    private void ini_action() {
        tl1.setTabData(mTabEntities);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Index 2 is the third entry in mTitles; both listener bodies are empty, so tapping a tab
        // starts no navigation from here.
        tl1.setCurrentTab(2);

        // Videos are laid out two per row, while the category strip below scrolls as a single
        // horizontal row.
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        rv_listvideo_video.setLayoutManager(glm);
        rv_listvideo_video.setAdapter(adapter_video);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.HORIZONTAL);
        rv_listvideo_videocategory.setLayoutManager(llm);
        rv_listvideo_videocategory.setAdapter(adapter_videocategory);

        rl_listvideo.setRefreshHeader(new ClassicsHeader(this));
        rl_listvideo.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh resets to page 1; finishRefresh runs right after the request is queued,
        // so the indicator closes before the response arrives.
        rl_listvideo.setOnRefreshListener(refreshLayout -> {
            p = 0;
            get_video();
            rl_listvideo.finishRefresh();
        });
        // Load-more leaves p alone so get_video asks for the following page, e.g. after pages 1
        // and 2 have loaded p is 2, and this call makes it 3 and sends start 40.
        rl_listvideo.setOnLoadMoreListener(refreshLayout -> {
            get_video();
            rl_listvideo.finishLoadMore();
        });
    }

    /**
     * Requests all non-deleted rows of the videocategory table sorted by fsort ascending. On code
     * 1 with a data array it replaces list_videocategory, selects index 0 and starts a first-page
     * video load. Otherwise it shows the server msg or an alert, and network or parse errors are
     * only logged.
     */
    private void get_videocategory() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String url = getString(R.string.host);
        RequestParams params = new RequestParams(url + "/Service/flist");
        params.addParameter("table", "videocategory");
        params.addParameter("sort", "fsort asc");

        JSONObject condition = new JSONObject();
        try {
            // If building the condition throws, the method alerts and returns without sending any
            // request.
            condition.put("deleted", "0");
        } catch (Exception ex) {
            ActivityUtil.alert(this, "组装card失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("devlog", "condition:" + condition.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("devlog", result);
                try {
                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");

                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data != null) {
                            list_videocategory.clear();
                            for (int i = 0; i < data.length(); i++) {
                                list_videocategory.add(data.getJSONObject(i));
                            }
                            adapter_videocategory.notifyDataSetChanged();
                            // Index 0 stands for no category filter in get_video, so the first
                            // load after the categories arrive covers all videos.
                            adapter_videocategory.setIndex(0);
                            // Reset so that get_video fetches page 1 and clears any earlier video
                            // rows.
                            p = 0;
                            get_video();
                        } else {
                            ActivityUtil.alert(getActivity(), "获取商品数据失败");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("devlog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("devlog", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Does nothing while the adapter's selected index is negative. Otherwise it advances p and
     * posts a request for 20 rows of the video table starting at (p - 1) * 20, e.g. when p becomes
     * 3 the start is 40.
     */
    private void get_video() {
        if (adapter_videocategory.getIndex() >= 0) {
            p++;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String url = getString(R.string.host);
            RequestParams params = new RequestParams(url + "/Service/flist");
            params.addParameter("table", "video");
            params.addParameter("sort", "fsort asc");
            params.addParameter("start", (p - 1) * 20);
            params.addParameter("size", 20);

            JSONObject condition = new JSONObject();
            try {
                condition.put("deleted", "0");
                // Index k above 0 maps to list_videocategory entry k - 1, so index 1 filters by
                // the first category's id; index 0 adds no videocategory_id and returns every
                // non-deleted video.
                if (adapter_videocategory.getIndex() > 0) {
                    int videocategory_id = StringUtil.get_json_int(list_videocategory.get(adapter_videocategory.getIndex() - 1), "id");
                    condition.put("videocategory_id", videocategory_id);
                }

            } catch (Exception ex) {
                ActivityUtil.alert(this, "组装card失败");
                return;
            }
            params.addParameter("condition", condition.toString());
            Log.e("devlog", "condition:" + condition.toString());
            // p is copied so the callback knows which page this response belongs to, even if p
            // changes again before it returns.
            final int page = p;
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("devlog", result);
                    try {
                        JSONObject root = new JSONObject(result);

                        int code = StringUtil.get_json_int(root, "code");
                        String msg = StringUtil.get_json_string(root, "msg");

                        JSONArray data = StringUtil.get_json_array(root, "data");
                        if (code == 1) {
                            if (data != null) {
                                // Only a first-page response replaces the list; later pages are
                                // appended after the rows already shown.
                                if(page == 1) {
                                    list_video.clear();
                                }
                                for (int i = 0; i < data.length(); i++) {
                                    list_video.add(data.getJSONObject(i));
                                }
                                adapter_video.notifyDataSetChanged();
                            } else {
                                ActivityUtil.alert(getActivity(), "获取商品数据失败");
                            }
                        } else {
                            ActivityUtil.alert(getActivity(), msg);
                        }
                    } catch (Exception ex) {
                        Log.e("devlog", "json解析失败，错误：" + ex.toString());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("devlog", ex.toString());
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
}
