/*
 * Shows a form for one parent record (relation type, name, ID number and a grid of uploaded image
 * URLs) and posts it to the server's fupdate service. When the launching intent carries an id
 * above zero, get_parent first fetches that record through flist, and ini_parent fills the form
 * from it. Picking a photo uploads it at once through uploadimg and appends the returned URL to
 * list_img, the list the grid adapter displays. Deleting an image removes its entry after
 * confirmation. submit validates the three text fields, joins list_img with commas and sends
 * everything as one JSON row. Each network call shows the p_loading overlay and hides it again in
 * onFinished.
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

public class AddparentActivity extends AppCompatActivity {
    private Button btn_parent_add;
    private EditText et_parent_name;
    private EditText et_parent_idcard;
    private EditText et_parent_type;
    private RecyclerView rv_parent_add;
    /**
     * Handed to the adapter through setList_item in ini_val. Every change to it here is followed
     * by notifyDataSetChanged so the grid redraws.
     */
    private List<String> list_img=new ArrayList<>();
    private UploadimgAdapter adapter;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    /**
     * Record id taken from the intent. The default -1, or any value not above zero, means the form
     * starts empty and submit sends no id.
     */
    private int id=-1;
    /**
     * First row returned by get_parent; only ini_parent reads it.
     */
    private JSONObject row_parent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addparent);
        // ini_val must run before ini_action, because ini_action attaches the click listener to
        // btn_parent_add, which ini_val looks up.
        ini_val();
        ini_action();
        id=getIntent().getIntExtra("id",-1);
        if (id>0){
            get_parent();
        }
    }

    /**
     * Requests the record matching id from flist, with the condition sent as a JSON string such as
     * {"id":7}. Only code 1 together with a non-empty data array leads to ini_parent, which uses
     * the first element; code 1 with null or empty data shows an alert, and any other code shows
     * the server's msg.
     */
    private void get_parent() {
        p_loading.setVisibility(View.VISIBLE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String url=getString(R.string.host);
        RequestParams params = new RequestParams(url+"/Service/flist");
        params.addParameter("table","parent");
        JSONObject condition = new JSONObject();
        try {
            condition.put("id",id);
        }   catch (Exception ex){
            ActivityUtil.alert(this,"组装parent查询条件失败");
            return;
        }
        params.addParameter("condition",condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                Log.e("appdebug","get_parent:"+res);
                try{
                    JSONObject json= new JSONObject(res);
                    int code= StringUtil.get_json_int(json, "code");
                    String msg= StringUtil.get_json_string(json, "msg");
                    if(code==1) {
                        JSONArray data = StringUtil.get_json_array(json, "data");
                        if (data == null) {
                            ActivityUtil.alert(getActivity(), "获取信息失败");
                        } else if (data.length() == 0) {
                            ActivityUtil.alert(getActivity(), "获取信息失败");
                        } else {
                            row_parent = data.getJSONObject(0);
                            Log.e("appdebug", row_parent.toString());
                            ini_parent();
                        }
                    }else{
                        ActivityUtil.alert(getActivity(), msg);
                    }
                }catch (Exception  ex){
                    Log.e("appdebug","json解析失败，错误："+ex.toString());
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("appdebug",ex.toString());
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
                // onFinished runs after success, error or cancel, so the overlay is hidden in each
                // case.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Copies type, name and idcard into the text fields and replaces list_img with the entries of
     * the row's list_img array. Clearing the list first keeps a repeated load from duplicating
     * images. Any failure, such as a missing array, is only logged.
     */
    private void ini_parent() {
        try {
            String type=StringUtil.get_json_string(row_parent, "type");
            String name=StringUtil.get_json_string(row_parent, "name");
            String idcard=StringUtil.get_json_string(row_parent, "idcard");
            Log.e("appdebug","type:"+type);
            et_parent_type.setText(type);
            et_parent_name.setText(name);
            et_parent_idcard.setText(idcard);
            JSONArray rows_img=StringUtil.get_json_array(row_parent, "list_img");
            list_img.clear();
            for (int i=0;i<rows_img.length();i++){
                list_img.add(rows_img.getString(i));
            }
            adapter.notifyDataSetChanged();
        }catch (Exception ex){
            Log.e("appdebug",ex.toString());
        }
    }

    private void ini_val() {
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        // Setting ignore-GIF to false lets the loading.gif asset animate in the overlay.
        ImageOptions imageOptions = new ImageOptions.Builder()
                //是否忽略GIF格式的图片
                .setIgnoreGif(false)
                .build();
        x.image().bind(iv_loading,"assets://loading.gif",imageOptions);
        et_parent_type=findViewById(R.id.et_parent_type);
        et_parent_name=findViewById(R.id.et_parent_name);
        et_parent_idcard=findViewById(R.id.et_parent_idcard);
        rv_parent_add=findViewById(R.id.rv_parent_add);
        adapter=new UploadimgAdapter();
        adapter.setIs_edit(true);
        adapter.setContext(getActivity());
        adapter.setList_item(list_img);
        // The adapter calls do_add to start picking a photo and do_delete with the position of the
        // tapped image.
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
        // Four image cells per row.
        GridLayoutManager glm=new GridLayoutManager(getActivity(),4);
        rv_parent_add.setLayoutManager(glm);
        rv_parent_add.setAdapter(adapter);
        btn_parent_add=findViewById(R.id.btn_parent_add);
    }

    /**
     * Opens the system gallery in single-selection mode. The upload starts only when exactly one
     * item comes back; cancelling does nothing.
     */
    private void pick_photo() {
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE).forSystemResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result.size()==1){
                    Log.e("appdebug",result.get(0).getRealPath());
                    upload_img(result.get(0).getRealPath());
                }
            }
            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Sends the file as the multipart field "file". Unlike flist and fupdate, this service signals
     * success with code 0, and data then holds the stored image's URL, which is appended to
     * list_img. An empty URL, another code or a network error shows an alert instead.
     */
    private void upload_img(String path) {
        p_loading.setVisibility(View.VISIBLE);
        String url=getString(R.string.host);
        RequestParams params = new RequestParams(url+"/Service/uploadimg");//上传接口地址
        params.setMultipart(true);//有上传文件时设置
        params.addBodyParameter("file", new File(path));//file是上传文件的参数名
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                Log.e("appdebug","get_member:"+res);
                try{
                    JSONObject json= new JSONObject(res);
                    int code= StringUtil.get_json_int(json, "code");
                    String msg= StringUtil.get_json_string(json, "msg");
                    if(code==0) {
                        String url = StringUtil.get_json_string(json, "data");
                        if (StringUtil.is_empty(url)) {
                            ActivityUtil.alert(getActivity(), "上传图片失败");
                        } else {
                            list_img.add(url);
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        ActivityUtil.alert(getActivity(), msg);
                    }
                }catch (Exception  ex){
                    Log.e("appdebug","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("appdebug",ex.toString());
                ActivityUtil.alert(getActivity(), "上传图片失败");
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
     * The entry is removed only when the positive button is pressed. position is captured at the
     * moment the delete tap happens.
     */
    private void delete_img(final int position) {
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定删除吗？").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        list_img.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    private void ini_action() {
        btn_parent_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The three text fields are checked in the order type, name, idcard. Each must be non-empty,
     * and the check stops at the first failure with that field's own alert.
     */
    private void submit() {
        String type=et_parent_type.getText().toString();
        String name=et_parent_name.getText().toString();
        String idcard=et_parent_idcard.getText().toString();
        if (StringUtil.is_empty(type)){
            ActivityUtil.alert(getActivity(),"关系不可为空");
            return;
        }
        if (StringUtil.is_empty(name)){
            ActivityUtil.alert(getActivity(),"姓名不可为空");
            return;
        }
        if (StringUtil.is_empty(idcard)){
            ActivityUtil.alert(getActivity(),"身份证号不可为空");
            return;
        }
        // Joins the image URLs with commas: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg", and an empty
        // list gives an empty string.
        String imgs="";
        for (int i=0;i<list_img.size();i++){
            if (i>0){
                imgs=imgs+",";
            }
            imgs=imgs+list_img.get(i);
        }
        p_loading.setVisibility(View.VISIBLE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String url=getString(R.string.host);
        RequestParams params = new RequestParams(url+"/Service/fupdate");
        params.addParameter("table","parent");
        JSONObject row = new JSONObject();
        try {
            // id is included only when editing a record loaded through get_parent.
            if (id>0) {
                row.put("id", id);
            }
            row.put("member_id", StringUtil.getString(this,"member_id","0"));
            row.put("type",type);
            row.put("name",name);
            row.put("idcard",idcard);
            row.put("imgs",imgs);
            // Current device time in the yyyy-MM-dd HH:mm:ss pattern. state and deleted are sent
            // as 0 on every submit.
            row.put("fdate",simpleDateFormat.format(new Date()));
            row.put("state",0);
            row.put("deleted",0);
        }   catch (Exception ex){
            ActivityUtil.alert(this,"组装parent查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("appdebug","condition:"+row.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                Log.e("appdebug","get_member:"+res);
                try{
                    JSONObject json= new JSONObject(res);
                    int code= StringUtil.get_json_int(json, "code");
                    String msg= StringUtil.get_json_string(json, "msg");
                    // Code 1 means saved. The dialog's button calls finish, closing this screen.
                    if(code==1) {
                        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("添加成功").
                                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        finish();
                                    }
                                }).show();
                    }else{
                        ActivityUtil.alert(getActivity(), msg);
                    }
                }catch (Exception  ex){
                    Log.e("appdebug","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("appdebug",ex.toString());
                ActivityUtil.alert(getActivity(), "提交失败");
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
     * Returns the activity itself so anonymous callbacks, where this refers to the callback
     * object, can pass it as a Context.
     */
    private Activity getActivity() {
        return this;
    }
}
