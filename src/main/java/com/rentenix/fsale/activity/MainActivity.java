/*
 * Runs the app's home screen: a bottom tab bar, a banner of images from the server config,
 * horizontal video and vertical product lists, the newest article, a marquee of today's orders, a
 * step-points shortcut and a first-run privacy panel. onCreate finds the views in ini_val,
 * attaches listeners in ini_action, then starts four server loads; onResume refreshes the step
 * count, banner height, order marquee and privacy panel. Each list field is handed to its adapter
 * once and later cleared and refilled in place by the network callbacks, which then notify the
 * adapter.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.ArticleAdapter;
import com.rentenix.fsale.adapter.ProductAdapter;
import com.rentenix.fsale.adapter.VideoAdapter;
import com.rentenix.fsale.entity.TabEntity;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tencent.vasdolly.helper.ChannelReaderUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MainActivity extends AppCompatActivity {
    private MarqueeView marqueeview;
    private TextView tv_home_refresh;
    private TextView tv_home_step;
    private TextView tv_main_more_video;
    private RecyclerView rv_home_video;
    private VideoAdapter adapter_video;
    private RecyclerView rv_home_product;
    private ProductAdapter adapter_product;
    private Banner banner;
    private RecyclerView rv_main_article;
    private ArticleAdapter adapter_article;
    private TextView tv_main_more_product;
    private CommonTabLayout tl1;
    /**
     * Index i of mTitles, mIconSelectIds and mIconUnselectIds together make tab i, and ini_val
     * loops over mTitles.length, so both icon arrays must be at least as long as the titles.
     */
    private String[] mTitles = {"首页", "商城", "发现", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.home_unselected, R.mipmap.shop_unselected,
            R.mipmap.find_unselected, R.mipmap.me_unselected};
    private int[] mIconSelectIds = {
            R.mipmap.home_selected, R.mipmap.shop_selected,
            R.mipmap.find_selected, R.mipmap.me_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * These lists are given to the adapters and the banner by reference and are only cleared and
     * refilled, never reassigned, so the views keep seeing the same list objects.
     */
    private List<JSONObject> list_video = new ArrayList<>();
    private List<JSONObject> list_product = new ArrayList<>();
    private List<JSONObject> list_article = new ArrayList<>();
    /**
     * Banner thumbnail paths; list_big_img holds the matching full-size paths at the same
     * positions, both filled by ini_list_img from the server config.
     */
    private List<String> list_img = new ArrayList<>();
    private List<String> list_big_img = new ArrayList<>();
    /**
     * Data object of the last successful get_config response; null until that request succeeds.
     */
    private JSONObject row_config;
    private RelativeLayout p_img;
    private ImageView iv_img;
    private RelativeLayout p_privacy;
    private TextView tv_main_privacy;
    private Button btn_main_no;
    private Button btn_main_yes;
    /**
     * Raw order rows from get_today_order; list_msg holds one marquee line per order, built from
     * them by ini_list_msg.
     */
    private List<JSONObject> list_order = new ArrayList<>();
    private List<String> list_msg = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, and ini_val must run before
        // ini_action because ini_action attaches listeners to the views ini_val finds.
        setContentView(R.layout.activity_main);
        Typeface iconFont = FontUtil.getTypeface(getActivity());
        FontUtil.markAsIconContainer(getActivity().findViewById(R.id.p_home), iconFont);
        ini_val();
        ini_action();
        // The four loads are asynchronous, so their callbacks can finish in any order; each one
        // touches only its own list and adapter.
        get_product();
        get_video();
        get_config();
        get_article();
    }

    private void ini_val() {
        tl1 = findViewById(R.id.tl1);
        // Builds one tab entry per title with its selected and unselected icon; ini_action hands
        // these to the tab layout.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tv_home_refresh = findViewById(R.id.tv_home_refresh);
        tv_home_step = findViewById(R.id.tv_home_step);
        tv_main_more_video = findViewById(R.id.tv_main_more_video);
        rv_home_video = findViewById(R.id.rv_home_video);
        final LinearLayoutManager llm_video = new LinearLayoutManager(getActivity());
        // The video row scrolls sideways, while the product and article lists keep the default
        // vertical layout.
        llm_video.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_home_video.setLayoutManager(llm_video);
        rv_home_product = findViewById(R.id.rv_home_product);
        final LinearLayoutManager llm_product = new LinearLayoutManager(getActivity());
        rv_home_product.setLayoutManager(llm_product);
        adapter_video = new VideoAdapter();
        adapter_video.setContext(getActivity());
        adapter_video.setList_item(list_video);
        // The video adapter reports a position and an index within it; goto_video turns that pair
        // into a list_video element.
        adapter_video.setIf_click(new VideoAdapter.interface_click() {
            @Override
            public void do_click(int position, int index) {
                goto_video(position, index);
            }


        });
        adapter_product = new ProductAdapter();
        adapter_product.setContext(getActivity());
        adapter_product.setList_item(list_product);
        adapter_product.setIf_click(new ProductAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                goto_product(position);
            }


        });
        // The adapters are attached while their lists are still empty; the rows appear once
        // get_video and get_product fill the lists and call notifyDataSetChanged.
        rv_home_video.setAdapter(adapter_video);
        rv_home_product.setAdapter(adapter_product);
        banner = (Banner) getActivity().findViewById(R.id.banner);
        tv_main_more_product = findViewById(R.id.tv_main_more_product);
        rv_main_article = findViewById(R.id.rv_main_article);
        adapter_article = new ArticleAdapter();
        adapter_article.setContext(getActivity());
        // Turns on the adapter's more entry, which reaches do_more below and opens the full
        // article list.
        adapter_article.setShow_more(true);
        adapter_article.setList_item(list_article);
        adapter_article.setIf_click(new ArticleAdapter.interface_click() {
            @Override
            public void do_click(int position) {
                // list_article holds at most one row, since get_article asks for one item, so
                // position is normally 0.
                JSONObject item = list_article.get(position);
                try {
                    int id = StringUtil.get_json_int(item, "id");
                    Intent intent = new Intent(getActivity(), ArticleActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } catch (Exception ex) {
                    Log.e("applog", ex.toString());
                }
            }

            @Override
            public void do_more(int more) {

                Intent intent = new Intent(getActivity(), ListarticleActivity.class);
                startActivity(intent);

            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv_main_article.setLayoutManager(llm);
        rv_main_article.setAdapter(adapter_article);
        marqueeview = findViewById(R.id.marqueeview);
        p_img = findViewById(R.id.p_img);
        iv_img = findViewById(R.id.iv_img);
        p_privacy = findViewById(R.id.p_privacy);
        tv_main_privacy = findViewById(R.id.tv_main_privacy);
        btn_main_no = findViewById(R.id.btn_main_no);
        btn_main_yes = findViewById(R.id.btn_main_yes);
    }

    /**
     * Element index is position * 3 + index, as if each adapter position covers three videos:
     * position 2, index 1 gives element 7. A negative position or index, as the more link sends
     * with (-1, -1), opens the video screen with no id extra.
     */
    private void goto_video(int position, int index) {
        //跳转到视频页，有位置时带上视频id
        Intent intent = new Intent(getActivity(), VideoActivity.class);
        if (position >= 0 && index >= 0) {
            int id = StringUtil.get_json_int(list_video.get(position * 3 + index), "id");
            intent.putExtra("id", id);
        }
        startActivity(intent);
    }

    private void goto_product(int position) {
        //跳转到商品详情页
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        // The product id is sent as a String extra, with "0" kept if reading fails, while
        // goto_video sends an int extra, so each target screen must read the type it is given.
        JSONObject item = list_product.get(position);
        String id = "0";
        try {
            id = StringUtil.get_json_string(item, "id");
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
        }
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void ini_action() {
        // Tab data must be set before the listener and the current tab, because the layout draws
        // its tabs from these entries.
        tl1.setTabData(mTabEntities);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The selection is put back on the home tab before another screen opens, so the
                // home tab is still highlighted when the user comes back; tapping tab 0 only does
                // this reset.
                tl1.setCurrentTab(0);
                if (position == 1) {
                    Intent intent = new Intent(getActivity(), Category2Activity.class);
                    startActivity(intent);
                } else if (position == 2) {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    startActivity(intent);
                } else if (position == 3) {
                    Intent intent = new Intent(getActivity(), MeActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tl1.setCurrentTab(0);
        tv_home_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goto_wechatapp();
            }
        });
        tv_home_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_stepandintegral();
            }
        });
        // The adapter is built over list_img while it may still be empty; ini_list_img later
        // refills that list and passes it to banner.setDatas.
        banner.setAdapter(new BannerImageAdapter<String>(list_img) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // The bound position is copied so the click listener below can hand it to
                // show_img, which uses it as an index into list_big_img.
                final int p = position;
                ImageOptions imageOptions = new ImageOptions.Builder()
                        // 圆角角度
                        .setRadius(DensityUtil.dip2px(5.0F))
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                        .setLoadingDrawableId(R.mipmap.ic_launcher)
                        .setFailureDrawableId(R.mipmap.ic_launcher)
                        .setIgnoreGif(true)
                        .setSquare(false)
                        .build();
                Log.e("applog", getString(R.string.host_image) + "/" + data);
                // Thumbnails are fetched as host_image + "/" + path, whereas show_img joins
                // host_image and the big path with no slash, so the two config strings are joined
                // to the host differently.
                x.image().loadFile(getString(R.string.host_image) + "/" + data, imageOptions, new Callback.CacheCallback<File>() {
                    @Override
                    public boolean onCache(File result) {
                        // Returning true from onCache tells xUtils to use the cached file, so a
                        // cached thumbnail is bound without a new download; onSuccess binds a
                        // freshly downloaded file the same way.
                        x.image().bind(holder.imageView, result.toURI().toString(), imageOptions);
                        return true;
                    }

                    @Override
                    public void onSuccess(File result) {
                        x.image().bind(holder.imageView, result.toURI().toString(), imageOptions);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                    }
                });
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        show_img(p);
                    }
                });
            }
        });
        tv_main_more_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goto_video(-1, -1);
            }
        });
        tv_main_more_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Category2Activity.class);
                startActivity(intent);
            }
        });
        // The full-size overlay closes on a tap on either its backdrop or the image itself.
        p_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_img.setVisibility(View.GONE);
            }
        });
        iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p_img.setVisibility(View.GONE);
            }
        });
        btn_main_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing "1" under done_privacy makes onResume hide the panel on later visits
                // instead of loading the policy text again.
                StringUtil.setString(getActivity(), "done_privacy", "1");
                p_privacy.setVisibility(View.GONE);
            }
        });
        btn_main_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the home screen without saving the flag, so the panel appears
                // again on the next start.
                finish();
            }
        });
    }

    private void show_img(int position) {
        // The position comes from the banner, but list_big_img can be shorter than list_img, or
        // empty when the config has no banners_imgs; in that case the tap does nothing.
        if (position < list_big_img.size()) {
            String url = list_big_img.get(position);
            x.image().bind(iv_img, getString(R.string.host_image) + url);
            p_img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the stored member_id, or "0" if none is stored. Code 0 shows the server's msg. Any
     * other code shows today's step count and points in a dialog whose confirm button calls
     * add_stepintegral. Points are read as an int and then held as a double, so 12 points is shown
     * as 12.0.
     */
    private void get_stepandintegral() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/today_stepandintegral");
        params.addParameter("member_id", StringUtil.getString(getActivity(), "member_id", "0"));
        params.setConnectTimeout(20 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_step:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONObject data = StringUtil.get_json_object(root, "data");
                    if (code == 0) {
                        ActivityUtil.alert(getActivity(), msg);
                    } else {
                        int step = StringUtil.get_json_int(data, "step");
                        double stepintegral = StringUtil.get_json_int(data, "stepintegral");
                        msg = "今日步数" + step + "可兑换" + stepintegral + "积分";
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage(msg)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        add_stepintegral();
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                    }
                } catch (Exception ex) {
                    // A malformed body or a missing data object ends up here and is only logged,
                    // so the user sees no dialog.
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks the server to credit today's step points for the stored member_id, or "" if none is
     * stored, and shows whatever msg comes back, whatever the code.
     */
    private void add_stepintegral() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/add_stepintegral");
        params.addParameter("member_id", StringUtil.getString(getActivity(), "member_id", ""));
        params.setConnectTimeout(20 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_step:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    if (code == 0) {
                        ActivityUtil.alert(getActivity(), msg);
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The step text is reset to "0" before the request, so when no step row exists for today
        // "0" is what stays on screen.
        tv_home_step.setText("0");
        String channel = ChannelReaderUtil.getChannel(this);
        // Step data is only requested when a non-empty member_id is stored; otherwise the display
        // stays at "0".
        if (!StringUtil.is_empty(StringUtil.getString(getActivity(), "member_id", ""))) {
            get_step();
        }
        // Banner height and the order marquee are refreshed on every resume, while products,
        // videos, config and the article load only once in onCreate.
        ini_view();
        get_today_order();
        String done_privacy = StringUtil.getString(getActivity(), "done_privacy", "");
        if (StringUtil.is_empty(done_privacy)) {
            AssetManager am = getAssets();
            String privacy = "";
            try {
                // 读取assets中的隐私政策文本
                InputStream is = am.open("privacy.txt");
                // Reads assets/privacy.txt as UTF-8 line by line and puts a newline after each
                // line, so two lines "a" and "b" become "a\nb\n".
                BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                String line = br.readLine();
                while (line != null) {
                    privacy += line + "\n";
                    line = br.readLine();
                }
                br.close();
                tv_main_privacy.setText(privacy);
            } catch (Exception ex) {
                Log.e("applog", ex.toString());
            }
        } else {
            p_privacy.setVisibility(View.GONE);
        }
    }

    private void ini_view() {
        // Height is width * 25 / 85 with integer division: a 1080-pixel-wide screen gives 27000 /
        // 85 = 317 pixels.
        int windowwidth = DensityUtil.getScreenWidth();
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = windowwidth * 25 / 85;
        banner.setLayoutParams(lp);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop so the banner autoplay and the marquee only run while the screen is
        // visible.
        if (banner != null) {
            banner.start();
            marqueeview.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
            marqueeview.stopFlipping();
        }
    }

    /**
     * Asks the step table for rows matching the stored member_id, today's device date as
     * yyyy-MM-dd and deleted 0. Code 0 shows the server's msg and a missing data array shows a
     * fixed error text. Otherwise only the first row's step is shown, and an empty array leaves
     * the "0" set in onResume.
     */
    private void get_step() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "step");
        params.setConnectTimeout(20 * 1000);
        JSONObject condition = new JSONObject();
        try {
            condition.put("member_id", StringUtil.getString(getActivity(), "member_id", "0"));
            condition.put("tdate", sdf.format(new Date()));
            condition.put("deleted", 0);
        } catch (Exception ex) {
            ActivityUtil.alert(getActivity(), ex.toString());
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_step:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 0) {
                        ActivityUtil.alert(getActivity(), msg);
                    } else if (data == null) {
                        ActivityUtil.alert(getActivity(), "获取步数失败");
                    } else {
                        if (data.length() != 0) {
                            int step = StringUtil.get_json_int(data.getJSONObject(0), "step");
                            tv_home_step.setText(step + "");
                        }
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Returns this activity, so the anonymous listeners and callbacks can reach it without writing
     * MainActivity.this.
     */
    private Activity getActivity() {
        return this;
    }

    /**
     * On success keeps the response's data object in row_config and rebuilds both banner image
     * lists from it. Request errors and a missing data object leave the current banner unchanged,
     * without any message.
     */
    private void get_config() {
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/get_config");
        params.setConnectTimeout(20 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_config:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    JSONObject jo = StringUtil.get_json_object(root, "data");
                    if (jo != null) {
                        row_config = jo;
                        ini_list_img();
                    }

                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Each setting is a comma-separated path list: "a.jpg,b.jpg" becomes two entries in the same
     * order. An empty or missing setting leaves its list as it was. Only list_img is pushed to the
     * banner, because list_big_img is read on demand by show_img.
     */
    private void ini_list_img() {
        if (row_config != null) {
            String banners = StringUtil.get_json_string(row_config, "banners");
            String banners_imgs = StringUtil.get_json_string(row_config, "banners_imgs");
            if (banners != null && !banners.equals("")) {
                Log.e("applog", "banners:" + banners);
                list_img.clear();
                String[] list_url = banners.split(",");
                for (int i = 0; i < list_url.length; i++) {
                    Log.e("applog", "banner:" + list_url[i]);
                    list_img.add(list_url[i]);
                }
                banner.setDatas(list_img);
            }
            if (banners_imgs != null && !banners_imgs.equals("")) {
                list_big_img.clear();
                String[] list_url = banners_imgs.split(",");
                for (int i = 0; i < list_url.length; i++) {
                    Log.e("applog", "banner:" + list_url[i]);
                    list_big_img.add(list_url[i]);
                }
            }
        }
    }

    /**
     * Asks for products flagged home 1 and deleted 0, sorted by fsort ascending. Code 1 with a
     * data array replaces list_product and refreshes the adapter, code 1 without one shows a fixed
     * error text, and any other code shows the server's msg.
     */
    private void get_product() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "product");
        params.addParameter("sort", "fsort asc");
        JSONObject condition = new JSONObject();
        try {
            condition.put("home", "1");
            condition.put("deleted", "0");
        } catch (Exception e) {
            ActivityUtil.alert(this, "组装card失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data == null) {
                            ActivityUtil.alert(getActivity(), "获取商品数据失败");
                        } else {
                            list_product.clear();
                            for (int i = 0; i < data.length(); i++) {
                                list_product.add(data.getJSONObject(i));
                            }
                            adapter_product.notifyDataSetChanged();
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Same query as get_product, run on the video table; code 1 without a data array is ignored
     * without a message.
     */
    private void get_video() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "video");
        params.addParameter("sort", "fsort asc");
        JSONObject condition = new JSONObject();
        try {
            condition.put("home", "1");
            condition.put("deleted", "0");
        } catch (Exception e) {
            ActivityUtil.alert(this, "组装card失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data != null) {
                            list_video.clear();
                            for (int i = 0; i < data.length(); i++) {
                                list_video.add(data.getJSONObject(i));
                            }
                            adapter_video.notifyDataSetChanged();
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sorting by id descending with start 0 and size 1 fetches only the newest article that is not
     * deleted.
     */
    private void get_article() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "article");
        params.addParameter("sort", "id desc");
        params.addParameter("start", 0);
        params.addParameter("size", 1);
        JSONObject condition = new JSONObject();
        try {
            condition.put("deleted", "0");
        } catch (Exception e) {
            ActivityUtil.alert(this, "组装card失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data != null) {
                            list_article.clear();
                            for (int i = 0; i < data.length(); i++) {
                                list_article.add(data.getJSONObject(i));
                            }
                            adapter_article.notifyDataSetChanged();
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void get_today_order() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The day window runs from the device's current date at 00:00:00 to the same date at
        // 23:59:59, built from two separate format calls.
        String sdate = sdf.format(new Date()) + " 00:00:00";
        String edate = sdf.format(new Date()) + " 23:59:59";
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "order");
        params.addParameter("sort", "fdate desc");
        params.addParameter("start", 0);
        params.addParameter("size", 10);
        JSONObject condition = new JSONObject();
        try {
            // The "_string" entry carries a filter expression for today's window that leaves out
            // states -1 and 0, alongside the plain deleted field; sort and size then take the ten
            // newest such orders.
            condition.put("_string", "fdate >='" + sdate + "' and fdate<='" + edate + "' and state not in (-1,0)");
            condition.put("deleted", "0");
        } catch (Exception e) {
            ActivityUtil.alert(this, "组装card失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_today_order:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data != null) {
                            list_order.clear();
                            for (int i = 0; i < data.length(); i++) {
                                list_order.add(data.getJSONObject(i));
                            }
                            // The marquee text is rebuilt only when code is 1 and a data array
                            // came back; otherwise the previous lines keep scrolling.
                            ini_list_msg();
                        }
                    } else {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Builds one line per order: the member's username, the fixed purchase text, then each detail
     * as name + "x" + qty joined by commas, so details A with qty 2 and B with qty 1 give username
     * + purchase text + "Ax2,Bx1". Any exception stops the loop before startWithList, so the
     * marquee keeps its old lines while list_msg is left partly rebuilt.
     */
    private void ini_list_msg() {
        list_msg.clear();
        try {
            for (int i = 0; i < list_order.size(); i++) {
                JSONObject row_order = list_order.get(i);
                String username = StringUtil.get_json_string(row_order, "row_member,username");
                String msg = username + "购买了";
                JSONArray rows_orderdetail = StringUtil.get_json_array(row_order, "rows_orderdetail");
                for (int j = 0; j < rows_orderdetail.length(); j++) {
                    JSONObject row_orderdetail = rows_orderdetail.getJSONObject(j);
                    String product_name = StringUtil.get_json_string(row_orderdetail, "row_product,name");
                    String qty = StringUtil.get_json_string(row_orderdetail, "qty");
                    if (j > 0) {
                        msg += ",";
                    }
                    msg += product_name + "x" + qty;
                }
                Log.e("applog", "msg:" + msg);
                list_msg.add(msg);
            }
            marqueeview.startWithList(list_msg);
        } catch (Exception ex) {
            Log.e("applog", ex.toString());
        }
    }

    /**
     * Fetches a link from the server and opens it with ACTION_VIEW. Code 0 shows the server's msg.
     * A malformed response or a link no installed app can open throws inside the try and is only
     * logged.
     */
    private void goto_wechatapp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/get_wechatapp_link");
        params.setConnectTimeout(20 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_step:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    String data = StringUtil.get_json_string(root, "data");
                    if (code == 0) {
                        ActivityUtil.alert(getActivity(), msg);
                    } else {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                        startActivity(browserIntent);
                    }
                } catch (Exception ex) {
                    Log.e("applog", "json解析失败，错误：" + ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("applog", ex.toString());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


}
