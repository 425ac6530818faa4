/*
 * Runs the 商城 screen: a bottom tab bar that opens the other main screens, a banner fed by the
 * server config, a category list and the selected category's product list. onCreate finds the
 * views and wires the adapters, then starts two asynchronous POSTs. get_config fills the banner.
 * get_category fills list_category and selects row 0, which calls get_product for that category.
 * The adapters are handed the list fields once, and each callback clears and refills the same list
 * before calling notifyDataSetChanged. category_id records the current selection so that product
 * replies arriving late for an earlier category are dropped.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.Category2Adapter;
import com.rentenix.fsale.adapter.Product2Adapter;
import com.rentenix.fsale.entity.TabEntity;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * The 商城 tab: banner, category list on one side and the chosen category's products beside it.
 */
public class Category2Activity extends AppCompatActivity {
    /**
     * Titles, selected icons and unselected icons are parallel arrays indexed by tab position, and
     * ini_val combines them into TabEntity objects, so all three need the same length and order;
     * index 1 is this screen.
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
    private Banner banner;
    /**
     * Banner image paths relative to host_image; the banner adapter is built on this list and
     * ini_list_img refills it in place.
     */
    private List<String> list_img = new ArrayList<>();
    /**
     * The "data" object of the last get_config reply that had one; null until then.
     */
    private JSONObject row_config;
    private RecyclerView rv_category2_menu;
    private Category2Adapter adapter_category;
    private List<JSONObject> list_category = new ArrayList<>();
    private RecyclerView rv_category2_product;
    private Product2Adapter adapter_product;
    private List<JSONObject> list_product = new ArrayList<>();
    /**
     * Id of the most recently selected category; get_product compares the cid it was called with
     * against this field to discard stale replies.
     */
    private String category_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category2);
        // ini_val must run first because ini_action uses tl1 and banner, which ini_val looks up;
        // both must come before the requests, whose callbacks use banner, the adapters and
        // p_loading.
        ini_val();
        ini_action();
        get_config();
        get_category();
    }

    private void ini_val() {
        tl1 = findViewById(R.id.tl1);
        for (int i = 0; i < mTitles.length; i++) {
            // Example: i = 1 gives TabEntity("商城", shop_selected, shop_unselected).
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        // The loading overlay shows an animated gif from assets; setIgnoreGif(false) keeps it
        // animated.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        banner = findViewById(R.id.banner);

        rv_category2_menu = findViewById(R.id.rv_category2_menu);
        rv_category2_menu.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_category = new Category2Adapter();
        adapter_category.setContext(getActivity());
        // The adapter gets list_category itself; get_category later clears and refills that list
        // and only notifies the adapter.
        adapter_category.setList_item(list_category);
        adapter_category.setIf_click(new Category2Adapter.interface_click() {
            @Override
            public void do_click(int row) {
                // A tapped row goes through select_category, which highlights it and loads its
                // products.
                select_category(row);
            }
        });
        rv_category2_menu.setAdapter(adapter_category);

        rv_category2_product = findViewById(R.id.rv_category2_product);
        rv_category2_product.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_product = new Product2Adapter();
        adapter_product.setContext(getActivity());
        adapter_product.setList_item(list_product);
        adapter_product.setIf_click(new Product2Adapter.interface_click() {
            @Override
            public void do_click(int p) {
                goto_product(p);
            }
        });
        rv_category2_product.setAdapter(adapter_product);
    }

    /**
     * Returns this typed as Activity so code inside anonymous listener classes, where this is the
     * listener, can pass the screen to Intents and dialogs.
     */
    private Activity getActivity() {
        return this;
    }

    private void ini_action() {
        tl1.setTabData(mTabEntities);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The bar is snapped back to tab 1 before any navigation, so 商城 stays highlighted
                // on this screen; selecting position 1 starts nothing.
                tl1.setCurrentTab(1);
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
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
        tl1.setCurrentTab(1);
        // The banner adapter is built on list_img; once get_config replies, ini_list_img refills
        // that list and passes it to setDatas.
        banner.setAdapter(new BannerImageAdapter<String>(list_img) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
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
                x.image().loadFile(getString(R.string.host_image) + "/" + data, imageOptions, new Callback.CacheCallback<File>() {
                    @Override
                    public boolean onCache(File result) {
                        x.image().bind(holder.imageView, result.toURI().toString(), imageOptions);
                        // Returning true accepts the cached file for this load.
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
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner autoplay runs only while the screen is visible: started in onStart and stopped in
        // onStop.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    private void select_category(int row) {
        //选中分类并加载其商品
        if (row < 0 || row >= list_category.size()) {
            return;
        }
        adapter_category.setIndex(row);
        // The whole list is redrawn so the row that held the previous highlight loses it as well.
        adapter_category.notifyDataSetChanged();
        // category_id is set before the request so that get_product's callback can recognise
        // replies for a category that is no longer selected.
        category_id = StringUtil.get_json_string(list_category.get(row), "id");
        get_product(category_id);
    }

    private void goto_product(int position) {
        //跳转到商品详情页
        Intent intent = new Intent(getActivity(), ProductActivity.class);
        // position is the adapter row that was tapped; the product's id goes to ProductActivity as
        // the extra "id".
        JSONObject item = list_product.get(position);
        String id = StringUtil.get_json_string(item, "id");
        intent.putExtra("id", id);
        startActivity(intent);
    }

    private void get_config() {
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/get_config");
        // 20 second connect timeout; failures are only logged, and no loading overlay is shown for
        // this request.
        params.setConnectTimeout(20 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_config:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    // A reply without a "data" object leaves row_config and the banner as they
                    // were.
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

    private void ini_list_img() {
        if (row_config != null) {
            // banners is one comma-separated string; null or "" keeps the current banner.
            String banners = StringUtil.get_json_string(row_config, "banners");
            if (banners != null && !banners.equals("")) {
                Log.e("applog", "banners:" + banners);
                // Cleared before refilling so a repeated config load replaces the images instead
                // of appending to them.
                list_img.clear();
                // Example: "a.jpg,b.jpg" splits into ["a.jpg", "b.jpg"], giving two banner pages.
                String[] list_url = banners.split(",");
                for (int i = 0; i < list_url.length; i++) {
                    list_img.add(list_url[i]);
                }
                banner.setDatas(list_img);
            }
        }
    }

    private void get_category() {
        // The overlay shown here is hidden in onFinished, or directly on the early return when
        // building the condition fails.
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "category");
        // Categories come back ordered by fsort ascending, the order the list shows.
        params.addParameter("sort", "fsort asc");
        JSONObject condition = new JSONObject();
        try {
            // The condition travels as a JSON string parameter, here {"deleted":"0"}, so only rows
            // whose deleted flag is "0" are asked for.
            condition.put("deleted", "0");
        } catch (Exception ex) {
            // The request is never sent on this path, so onFinished will not hide the overlay; it
            // is hidden here before returning.
            p_loading.setVisibility(View.INVISIBLE);
            ActivityUtil.alert(getActivity(), "组装分类查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_category:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    // Replies have the shape {code, msg, data}: code 1 is success, and any other
                    // code shows msg in a dialog.
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data == null) {
                            ActivityUtil.alert(getActivity(), "获取分类数据失败");
                        } else {
                            list_category.clear();
                            for (int i = 0; i < data.length(); i++) {
                                list_category.add(data.getJSONObject(i));
                            }
                            adapter_category.notifyDataSetChanged();
                            if (list_category.size() > 0) {
                                // The first category is selected as soon as the list arrives, so
                                // its products load without a tap.
                                select_category(0);
                            } else {
                                ActivityUtil.alert(getActivity(), "暂无商品分类");
                            }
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
                // Hides the overlay shown at the start of get_category once the request ends.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * cid is captured by the callback so the reply can be matched against category_id when it
     * arrives.
     */
    private void get_product(final String cid) {
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/flist");
        params.addParameter("table", "product");
        params.addParameter("sort", "fsort asc");
        JSONObject condition = new JSONObject();
        try {
            // Products are filtered to the given category, not deleted ("0") and state "1",
            // ordered by fsort ascending.
            condition.put("category_id", cid);
            condition.put("deleted", "0");
            condition.put("state", "1");
        } catch (Exception ex) {
            p_loading.setVisibility(View.INVISIBLE);
            ActivityUtil.alert(getActivity(), "组装商品查询条件失败");
            return;
        }
        params.addParameter("condition", condition.toString());
        Log.e("applog", "condition:" + condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("applog", "get_product:" + result);
                // 已切换到其他分类时忽略旧的结果
                if (cid == null || !cid.equals(category_id)) {
                    // Example: category A is tapped, then B; if A's reply arrives afterwards, cid
                    // "A" differs from category_id "B" and the reply is dropped before it can
                    // overwrite B's products.
                    return;
                }
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root, "code");
                    String msg = StringUtil.get_json_string(root, "msg");
                    JSONArray data = StringUtil.get_json_array(root, "data");
                    if (code == 1) {
                        if (data == null) {
                            ActivityUtil.alert(getActivity(), "获取商品数据失败");
                        } else {
                            // The list is cleared only after a code 1 reply with data, so a failed
                            // or refused request leaves the previous products on screen.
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
                // Hides the overlay shown at the start of get_product once the request ends.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }
}
