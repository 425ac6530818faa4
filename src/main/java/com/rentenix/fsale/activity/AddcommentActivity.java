/*
 * Lets a user write a review for one order line: it shows the product from a JSON order detail
 * passed in the launching intent, collects optional images and posts the review to the server.
 * onCreate parses the intent extra, then binds views and the image grid, wires the submit button
 * and fills in the product summary. Picked images are uploaded one at a time and the URL-like
 * strings the server returns are kept in list_img, which the grid adapter displays. Submitting
 * joins those strings and the typed text into a single "comment" row sent to the generic fupdate
 * endpoint. Both network calls show the loading overlay while they run.
 */
package com.rentenix.fsale.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rentenix.fsale.R;
import com.rentenix.fsale.adapter.UploadimgAdapter;
import com.rentenix.fsale.util.ActivityUtil;
import com.rentenix.fsale.util.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Screen for adding a comment on one purchased order line, driven by the "row_orderdetail" JSON
 * string in its intent.
 */
public class AddcommentActivity extends AppCompatActivity {

    /**
     * Full-screen loading overlay, made visible before each HTTP request and hidden again in that
     * request's onFinished callback.
     */
    private RelativeLayout p_loading;
    private ImageView iv_loading;

    private UploadimgAdapter adapter;
    private ImageView iv_item_cart;
    private TextView tv_item_cart_productname;
    private TextView tv_item_cart_specname;
    private TextView tv_item_cart_price;
    private TextView tv_item_cart_number;
    private EditText et_addcomment_comment;
    private RecyclerView rv_addcomment_imgs;
    private Button btn_addcomment_submit;

    /**
     * Server-side image references returned by successful uploads, in upload order; submit joins
     * them with commas, so the grid order is the order sent.
     */
    private List<String> list_img = new ArrayList<>();

    /**
     * Parsed order detail; supplies the product display fields and the ids copied into the
     * submitted comment row.
     */
    private JSONObject row_orderdetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcomment);

        // A missing or malformed extra lands in the catch below, which shows an alert instead of
        // throwing.
        try
        {
            String str_row_orderdetail = this.getIntent().getStringExtra("row_orderdetail");
            row_orderdetail = new JSONObject(str_row_orderdetail);
        }
        catch (Exception e)
        {
            ActivityUtil.alert_and_return(getActivity(), "获取订单明细失败");
        }

        // Order matters: ini_val looks up every view that ini_action and ini_orderdetail then use.
        ini_val();
        ini_action();
        ini_orderdetail();
    }

    private void ini_val()
    {
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // GIF decoding is kept on so the loading image animates rather than showing a still frame.
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);

        iv_item_cart = findViewById(R.id.iv_item_cart);
        tv_item_cart_productname = findViewById(R.id.tv_item_cart_productname);
        tv_item_cart_specname = findViewById(R.id.tv_item_cart_specname);
        tv_item_cart_price = findViewById(R.id.tv_item_cart_price);
        tv_item_cart_number = findViewById(R.id.tv_item_cart_number);
        et_addcomment_comment = findViewById(R.id.et_addcomment_comment);
        rv_addcomment_imgs = findViewById(R.id.rv_addcomment_imgs);
        btn_addcomment_submit = findViewById(R.id.btn_addcomment_submit);


        // The adapter is put into edit mode and given the image list; its callbacks route an add
        // tap to the gallery picker and a delete tap to the confirmation dialog.
        adapter = new UploadimgAdapter();
        adapter.setIs_edit(true);
        adapter.setContext(getActivity());
        adapter.setList_item(list_img);
        adapter.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int position) {
                pick_photo();
            }

            @Override
            public void do_delete(int position) {
                delete_img(position);
            }
        });
        // Four image thumbnails per row.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 4);
        rv_addcomment_imgs.setLayoutManager(glm);
        rv_addcomment_imgs.setAdapter(adapter);

    }

    private void ini_action()
    {
        btn_addcomment_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Fills the product summary from the nested "row_product" and "row_productspec" objects; if
     * either is absent an alert is shown and no view is filled.
     */
    private void ini_orderdetail()
    {
        JSONObject row_product = StringUtil.get_json_object(row_orderdetail,"row_product");
        JSONObject row_productspec = StringUtil.get_json_object(row_orderdetail,"row_productspec");
        if(row_product!=null && row_productspec!=null) {
            String img = StringUtil.get_json_string(row_productspec, "img");
            String name = StringUtil.get_json_string(row_product, "name");
            JSONArray rows_specdetail = StringUtil.get_json_array(row_productspec, "rows_specdetail");
            String price = StringUtil.get_json_string(row_orderdetail, "price");
            int number = StringUtil.get_json_int(row_orderdetail, "qty");
            // Spec names are joined with commas and no trailing separator, e.g. names "Red" and
            // "XL" give "Red,XL"; an absent rows_specdetail leaves this empty.
            String specname = "";
            if(rows_specdetail!=null) {
                try {
                    for (int i = 0; i < rows_specdetail.length(); i++) {
                        JSONObject row_specdetail = rows_specdetail.getJSONObject(i);
                        String specdetail_name = StringUtil.get_json_string(row_specdetail, "name");
                        if (!specname.equals("")) {
                            specname = specname + ",";
                        }
                        specname = specname + specdetail_name;
                    }
                } catch (Exception e) {
                    // A bad array entry stops the loop, keeping the names joined so far.
                    Log.e("appdebug", e.toString());
                }
            }
            // The spec's image path is relative and is prefixed with the host_image string
            // resource.
            x.image().bind(iv_item_cart, getString(R.string.host_image) + img);
            tv_item_cart_productname.setText(name);
            tv_item_cart_specname.setText(specname);
            tv_item_cart_price.setText(price);
            tv_item_cart_number.setText(number+"");
        }
        else
        {
            ActivityUtil.alert_and_return(getActivity(), "订单明细中没有包含商品信息");
        }

    }

    /**
     * Gives the anonymous callbacks below a reference to this activity.
     */
    private Activity getActivity()
    {
        return this;
    }

    /**
     * Opens the system gallery for a single image; only a result with exactly one item is
     * uploaded, and cancelling does nothing.
     */
    private  void pick_photo()
    {
        PictureSelector.create(this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(result.size()==1) {
                            Log.e("appdebug", result.get(0).getRealPath());
                            upload_img(result.get(0).getRealPath());
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Posts the file at path as the multipart "file" field to /Service/uploadimg; this endpoint
     * signals success with code 0 and puts the stored image reference in "data".
     */
    private void upload_img(String path)
    {
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/uploadimg");
        params.setMultipart(true);
        params.addBodyParameter("file",new File(path));
        x.http().post(params,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String result) {
                Log.e("appdebug", "get_member:" + result);
                try {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    if(code==0)
                    {
                        String data = StringUtil.get_json_string(root,"data");
                        // A success code with an empty "data" is still treated as a failed upload,
                        // so nothing is added to the grid.
                        if(StringUtil.is_empty(data))
                        {
                            ActivityUtil.alert(getActivity(),"上传图片失败");
                        }
                        else {
                            // Appending here is what makes the image appear in the grid and later
                            // in the submitted "imgs" value.
                            list_img.add(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity(), msg);
                    }
                } catch (Exception e) {
                    // An unparsable response is only logged; the user sees no alert, though the
                    // overlay is still hidden by onFinished.
                    Log.e("appdebug", "json解析失败，错误：" + e.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("appdebug", ex.toString());
                ActivityUtil.alert(getActivity(),"上传图片失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the overlay is
                // hidden on every path.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Asks for confirmation before removing the image at position; position is captured when the
     * dialog opens and used only if the user confirms.
     */
    private void delete_img(int position)
    {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定删除吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        list_img.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //nothing to do
                    }
                }).show();
    }

    /**
     * Builds one "comment" row from the order detail, the typed text and the uploaded images, and
     * posts it to /Service/fupdate with table "comment".
     */
    private void submit()
    {
        String comment = et_addcomment_comment.getText().toString();
        String imgs = "";
        // Joins image references with commas, e.g. ["a.jpg","b.jpg"] gives "a.jpg,b.jpg"; with no
        // images the value sent is an empty string.
        for(int i=0;i<list_img.size();i++)
        {
            if(i>0)
            {
                imgs = imgs + ",";
            }
            imgs = imgs +  list_img.get(i);
        }

        // Text is required, while images are optional; the check runs before the overlay is shown,
        // so an early return leaves the screen usable.
        if(StringUtil.is_empty(comment))
        {
            ActivityUtil.alert(getActivity(),"评价内容不可为空");
            return;
        }

        // Timestamp uses the device's local time with a 24-hour clock.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host + "/Service/fupdate");
        params.addParameter("table","comment");
        JSONObject row = new JSONObject();
        try {
            // Ids come from the order detail received at launch; the row is sent as a JSON string
            // in the "row" parameter.
            int order_id = StringUtil.get_json_int(row_orderdetail,"order_id");
            int orderdetail_id = StringUtil.get_json_int(row_orderdetail,"id");
            int product_id = StringUtil.get_json_int(row_orderdetail,"product_id");
            int productspec_id = StringUtil.get_json_int(row_orderdetail,"productspec_id");
            // member_id is read through StringUtil.getString with the key "member_id" and "0"
            // passed as the default argument.
            row.put("member_id",StringUtil.getString(getActivity(),"member_id","0"));
            row.put("order_id",order_id);
            row.put("orderdetail_id",orderdetail_id);
            row.put("product_id",product_id);
            row.put("productspec_id",productspec_id);
            row.put("comment",comment);
            row.put("imgs",imgs);
            row.put("fdate",sdf.format(new Date()));
            // New comments are sent with deleted set to 0.
            row.put("deleted",0);

            params.addParameter("row",row.toString());
        }
        catch (Exception ex)
        {
            // A JSON build failure returns before the request is made, but the overlay shown above
            // stays visible.
            Log.e("appdebug",ex.toString());
            ActivityUtil.alert(getActivity(),ex.toString());
            return;
        }
        x.http().post(params,new Callback.CommonCallback<String>(){

            @Override
            public void onSuccess(String result) {
                Log.e("appdebug",result);
                try
                {
                    JSONObject root = new JSONObject(result);
                    int code = StringUtil.get_json_int(root,"code");
                    String msg = StringUtil.get_json_string(root,"msg");
                    // Unlike the upload endpoint, fupdate reports success with code 1; any other
                    // code shows the server's "msg".
                    if(code==1)
                    {
                        ActivityUtil.alert_and_return(getActivity(), "提交成功");
                    }
                    else
                    {
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception e)
                {
                    Log.e("appdebug", "json解析失败，错误：" + e.toString());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("appdebug",ex.toString());
                ActivityUtil.alert(getActivity(),"提交失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Hides the overlay whatever the outcome, which allows another submit attempt
                // after an error.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }



}
