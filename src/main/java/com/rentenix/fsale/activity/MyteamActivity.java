/*
 * Shows the members below the signed-in member in two depths: a paged list for the chosen depth
 * and a head count for each depth. It can also fetch a promotion QR code or card image and save it
 * to the gallery. onResume switches to depth 1 and requests both counts. The tabs, pull-to-refresh
 * and load-more all go through get_cmember, which shares the page counter p. The list and count
 * queries filter members whose path starts with the stored path plus a comma and whose level is
 * the stored level plus 1 or 2. Each request method shows p_loading and hides it in onFinished.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.CmemberAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.ImageUtil;
import com.rentenix.fsale.util.StringUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MyteamActivity extends AppCompatActivity {

    // 控件 参数
    private ImageView iv_loading;
    /**
     * count1 and count2 hold the head counts for depth 1 and 2. level1 and level2 are the tabs
     * that switch the list. qrcode and card are icon-font buttons that fetch an image into
     * p_qrcode.
     */
    private TextView tv_myteam_count1, tv_myteam_count2, tv_myteam_level1, tv_myteam_level2, tv_myteam_qrcode, tv_myteam_card;
    private RecyclerView rv_myteam;
    private SmartRefreshLayout rl;
    /**
     * p_loading is the overlay with the loading gif shown while a request runs. p_qrcode is the
     * panel that shows the fetched QR code or card and hides itself when tapped.
     */
    private RelativeLayout p_loading,p_qrcode;

    private ImageView iv_payqrcode;
    private Button btn_myteam_save;

    // 变量 参数
    private CmemberAdapter adapter;
    /**
     * The adapter is given this same list instance, so rows added or cleared here appear after
     * notifyDataSetChanged.
     */
    private List<JSONObject> list_member = new ArrayList<>();
    /**
     * level is the depth below the current member, 1 or 2. p is the 1-based page last requested,
     * with 0 meaning none yet; get_cmember increments it before computing the offset.
     */
    private int level = 1, p = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myteam);


        Typeface iconFont = FontUtil.getTypeface(getActivity());
        FontUtil.markAsIconContainer(getActivity().findViewById(R.id.tv_myteam_qrcode), iconFont);
        FontUtil.markAsIconContainer(getActivity().findViewById(R.id.tv_myteam_card), iconFont);

        // ini_val must run first, because ini_action attaches listeners to views that ini_val
        // looks up.
        ini_val();
        ini_action();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs on every return to the foreground, so the list is reset to depth 1, page
        // 1, and both counts are refreshed each time.
        set_level(1);

        // The two count requests run independently; each callback writes to the text view chosen
        // by its own clevel.
        get_fcount_level(1);
        get_fcount_level(2);

    }

    /**
     * Resetting p to 0 makes get_cmember request page 1, and a page-1 response clears the list
     * before adding rows. This prevents the other depth's rows from mixing in. The tab colours
     * change at once, while the list fills in when the asynchronous response arrives.
     */
    private void set_level(int clevel) {
        level = clevel;
        p = 0;
        get_cmember();
        if (level == 1) {
            tv_myteam_level1.setTextColor(getColor(R.color.main));
            tv_myteam_level2.setTextColor(Color.BLACK);
        } else if (level == 2) {
            tv_myteam_level2.setTextColor(getColor(R.color.main));
            tv_myteam_level1.setTextColor(Color.BLACK);
        }
    }

    // 初始化 变量，控件
    private void ini_val() {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        // setIgnoreGif(false) makes the loader keep the gif animated rather than showing a still
        // frame.
        x.image().bind(iv_loading, "assets://loading.gif",imageOptions);

        tv_myteam_count1 = findViewById(R.id.tv_myteam_count1);
        tv_myteam_count2 = findViewById(R.id.tv_myteam_count2);

        rl = findViewById(R.id.rl);
        rv_myteam = findViewById(R.id.rv_myteam);
        adapter = new CmemberAdapter();
        adapter.setContext(getActivity());
        adapter.setList_item(list_member);
        adapter.setIf_click(new CmemberAdapter.interface_click() {
            @Override
            public void do_click(int position) {
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_myteam.setLayoutManager(llm);                // 必须要添加
        rv_myteam.setAdapter(adapter);

        tv_myteam_level1 = findViewById(R.id.tv_myteam_level1);
        tv_myteam_level2 = findViewById(R.id.tv_myteam_level2);
        tv_myteam_qrcode = findViewById(R.id.tv_myteam_qrcode);
        tv_myteam_card = findViewById(R.id.tv_myteam_card);

        p_qrcode = findViewById(R.id.p_qrcode);
        iv_payqrcode = findViewById(R.id.iv_payqrcode);
        btn_myteam_save = findViewById(R.id.btn_myteam_save);
    }

    // 初始化 事件
    private void ini_action() {

        // refreshlayout
        rl.setRefreshHeader(new ClassicsHeader(this));
        rl.setRefreshFooter(new ClassicsFooter(this));
        rl.setEnableRefresh(true);
        rl.setEnableLoadMore(true);

        // 设置监听器
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // p is not reset here, so the next page is requested. For example, after pages 1
                // and 2 have loaded, p is 2 and the request asks for start 40, size 20.
                get_cmember();
                // The footer is closed as soon as the request is sent, not when the response
                // arrives; the p_loading overlay covers the wait.
                rl.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting p makes this a page-1 request, whose response replaces the list
                // instead of appending to it.
                p = 0;
                get_cmember();
                rl.finishRefresh();
                Log.e("fsale_log", "onrefresh");
            }
        });

        tv_myteam_level1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_level(1);
            }
        });
        tv_myteam_level2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                set_level(2);
            }
        });

        tv_myteam_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_qrcode();
            }
        });

        tv_myteam_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_card();
            }
        });

        iv_payqrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Tapping anywhere on the panel hides it.
        p_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_qrcode.setVisibility(View.GONE);
            }
        });
    }

    // 传递Activity变量
    private Activity getActivity() {

        return this;
    }

    // 生成推广二维码
    private void get_qrcode() {
        // The pid parameter is the stored member_id, or "0" when none is stored.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/get_qrcode");

        params.addParameter("pid", StringUtil.getString(getActivity(), "member_id", "0"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", result);
                try {

                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    // code 1 means success. data is then an image path that is appended to the
                    // host_image string.
                    if (code == 1) {
                        String data = StringUtil.get_json_string(root, "data");
                        x.image().bind(iv_payqrcode, getString(R.string.host_image)+data);
                        p_qrcode.setVisibility(View.VISIBLE);
                        // The save listener is replaced on each success, so the save button always
                        // uses the most recently fetched image path.
                        btn_myteam_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                do_save(data);
                            }
                        });
                    } else {
                        // On any other code, the server's msg is shown to the user.
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the overlay is hidden in
                // every case.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    // 生成推广卡片
    private void get_card() {
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/get_card");

        params.addParameter("pid", StringUtil.getString(getActivity(), "member_id", "0"));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", result);
                try {

                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        String data = StringUtil.get_json_string(root, "data");
                        // The time query makes the URL differ on every fetch, so the image loader
                        // does not show a cached older card. The save button still uses data
                        // without the timestamp.
                        x.image().bind(iv_payqrcode, getString(R.string.host_image)+data+"?time="+new Date().getTime());
                        p_qrcode.setVisibility(View.VISIBLE);
                        btn_myteam_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                do_save(data);
                            }
                        });
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Builds the same full image URL as the display code, without any timestamp, and hands it to
     * ImageUtil. The overlay is shown and hidden within this method, so it is only visible while
     * savePhotoToGallery blocks.
     */
    private void do_save(String data) {
        p_loading.setVisibility(View.VISIBLE);
        String url = getString(R.string.host_image)+data;
        ImageUtil.savePhotoToGallery(getActivity(), url);
        p_loading.setVisibility(View.GONE);
    }

    // 查询 成员
    private void get_cmember() {
        // The page number is advanced before the offset is computed. Page 1 gives start 0, and
        // page 3 gives start (3-1)*20 = 40.
        p++;
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/flist");
        params.addParameter("table", "member");
        params.addParameter("start", (p-1) * 20);
        params.addParameter("size", 20);
        params.addParameter("sort", "fdate desc");

        JSONObject condition = new JSONObject();
        try {
            // A stored level that is empty or not a number throws here. The catch then alerts and
            // returns without any request, and p keeps its increment.
            int now_level = Integer.parseInt(StringUtil.getString(getActivity(), "level", ""));
            condition.put("deleted", 0);
            // The raw _string clause matches descendants by path prefix. For example, a stored
            // path of "1,5" matches paths that begin with "1,5,". If the stored level is 2, tab 1
            // queries level 3.
            condition.put("_string", "path like '"+StringUtil.getString(this, "path","")+",%'");
            condition.put("level", level+now_level);
        } catch (Exception ex) {
            Log.e("fsale_log", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_log", "condition:"+condition.toString());

        // The page is captured at request time, because p can change before the response arrives.
        final int page = p;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", result);
                try {

                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        // Only a page-1 response clears the list; later pages are appended to it.
                        if (page==1){
                            list_member.clear();
                        }
                        JSONArray data = StringUtil.get_json_array(root, "data");
                        for (int i=0; i<data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            list_member.add(item);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoing the increment on failure makes the next load-more ask for the
                        // same page again.
                        p--;
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log", ex.toString());
                // A network error also rolls back p, so the failed page is retried next time.
                p--;
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Uses the same filter as get_cmember but posts to fcount with no paging. The integer in data
     * is written to the count view for the given depth.
     */
    private void get_fcount_level(int clevel) {
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fcount");
        params.addParameter("table", "member");
        JSONObject condition = new JSONObject();
        try {
            int now_level = Integer.parseInt(StringUtil.getString(getActivity(), "level", ""));
            condition.put("deleted", 0);
            condition.put("_string", "path like '"+StringUtil.getString(this, "path","")+",%'");
            condition.put("level", now_level+clevel);
        } catch (Exception ex) {
            Log.e("fsale_log", ex.toString());
            ActivityUtil.alert(this, "组装product查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("fsale_log", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("fsale_log", result);
                try {

                    JSONObject root = new JSONObject(result);

                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 1) {
                        int data = StringUtil.get_json_int(root, "data");
                        if (clevel == 1) {
                            // A clevel of 1 updates the first count; any other value updates the
                            // second.
                            tv_myteam_count1.setText(data + "");
                        } else {

                            tv_myteam_count2.setText(data + "");
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("fsale_log", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("fsale_log", ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
