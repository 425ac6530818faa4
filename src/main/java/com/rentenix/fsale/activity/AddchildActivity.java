/*
 * Form screen for adding or editing a child record: a relation type, a name, an ID card number and
 * a grid of uploaded image paths. When the intent carries a positive id, get_child fetches that
 * record and ini_child fills the form and image list from it. The grid's add action opens the
 * system gallery for one image, which upload_img posts as a multipart file; the path the server
 * returns is appended to list_img. Its delete action asks for confirmation before removing an
 * entry. submit validates the three text fields, joins the image list with commas and posts the
 * row, closing the screen after the user acknowledges the success dialog.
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

public class AddchildActivity extends AppCompatActivity
{
    private EditText et_child_type,et_child_name,et_child_idcard;
    private RecyclerView rv_child_add;
    private Button btn_child_add;
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    private UploadimgAdapter adapter;
    /**
     * Holds server-side image paths in display order. It is handed to the adapter, and every
     * change to it here is followed by notifyDataSetChanged so the grid redraws.
     */
    private List<String> list_img=new ArrayList<>();

    /* 传递过来的id号 */
    private int id=-1;

    /* 是否编辑时获取到的row_child */
    private JSONObject row_child;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addchild);
        ini_val();
        ini_action();
        id=getIntent().getIntExtra("id",-1);
        // Zero and the -1 default both skip loading, so the form starts empty in add mode.
        if(id>0)get_child();
    }

    private void get_child(){
        // The overlay stays up until onFinished hides it, whether the request succeeds, fails or
        // is cancelled.
        p_loading.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/flist");
        params.addParameter("table","child");
        params.addParameter("action","get_child");
        JSONObject condition=new JSONObject();
        try {
            condition.put("id",id);
        }catch (Exception e){
            ActivityUtil.alert(this,"组装parent查询条件失败");
            return;
        }
        // The lookup sends only the id, as a JSON string in the condition parameter.
        params.addParameter("condition",condition.toString());
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("applog","get_parent:"+result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    if(code==1){
                        JSONArray data=StringUtil.get_json_array(root,"data");
                        // Only the first element of data is used. An empty or missing array shows
                        // an alert and leaves the form empty.
                        if(data==null||data.length()==0) {
                            ActivityUtil.alert(getActivity(), "获取信息失败");
                            return;
                        }else{
                            row_child=data.getJSONObject(0);
                            Log.e("applog",row_child.toString());
                            ini_child();
                        }
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    // A reply that is not JSON, or a first element that is not an object, is only
                    // logged, so the form stays unfilled without any alert.
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("applog",ex.toString());
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {
                // Runs after success, error or cancel, so this request never leaves the loading
                // overlay visible.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void ini_child(){
        try {
            String type=StringUtil.get_json_string(row_child,"type");
            String name=StringUtil.get_json_string(row_child,"name");
            String idcard=StringUtil.get_json_string(row_child,"idcard");
            Log.e("applog","type:"+type);
            et_child_type.setText(type);
            et_child_name.setText(name);
            et_child_idcard.setText(idcard);
            // The record's images come back as a JSON array under list_img, while submit sends
            // them as a comma-joined string under imgs.
            JSONArray rows_img=StringUtil.get_json_array(row_child,"list_img");
            // Clearing first replaces any earlier images rather than adding to them.
            list_img.clear();
            for(int i=0;i<rows_img.length();i++){
                list_img.add(rows_img.getString(i));
            }
            adapter.notifyDataSetChanged();
        }catch (Exception ex){Log.e("applog",ex.toString());}



    }

    private void ini_val(){
        p_loading=findViewById(R.id.p_loading);
        iv_loading=findViewById(R.id.iv_loading);
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        // setIgnoreGif(false) makes the bundled loading.gif load as an animation.
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);

        et_child_type=findViewById(R.id.et_child_type);
        et_child_name=findViewById(R.id.et_child_name);
        et_child_idcard=findViewById(R.id.et_child_idcard);

        rv_child_add=findViewById(R.id.rv_child_add);
        adapter=new UploadimgAdapter();
        adapter.setIs_edit(true);
        adapter.setContext(getActivity());
        adapter.setList_item(list_img);
        // Both callbacks receive the tapped position; do_add ignores it and always appends.
        adapter.setIf_click(new UploadimgAdapter.interface_click()
        {
            @Override
            public void do_add(int position)
            {
                pick_photo();
            }

            @Override
            public void do_delete(int position)
            {
                delete_img(position);
            }
        });
        // Lays the images out four per row.
        GridLayoutManager glm=new GridLayoutManager(getActivity(),4);
        rv_child_add.setLayoutManager(glm);
        rv_child_add.setAdapter(adapter);

        btn_child_add=findViewById(R.id.btn_child_add);
    }

    private void pick_photo(){
        /* 单选模式 */
        PictureSelector.create(AddchildActivity.this)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>(){
                    @Override
                    public void onResult(ArrayList<LocalMedia> result)
                    {
                        // Only a result with exactly one item is uploaded; any other count,
                        // including an empty one, does nothing.
                        if(result.size()==1){
                            Log.e("applog",result.get(0).getRealPath());
                            upload_img(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel(){}
                });
    }

    /* 从相册获取到文件地址再上传
     *
     * */
    private void upload_img(String path){
        p_loading.setVisibility(View.VISIBLE);
        String host=getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/uploadimg");
        // Multipart mode is needed to send the picked image as a file body part named file.
        params.setMultipart(true);
        params.addBodyParameter("file",new File(path));
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("applog","get_member:"+result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    // Unlike the other requests on this screen, the upload treats code 0 as
                    // success.
                    if(code==0){
                        String data=StringUtil.get_json_string(root,"data");
                        // A success reply without a data path is still reported as a failed
                        // upload, and nothing is added to the grid.
                        if(StringUtil.is_empty(data)){
                            ActivityUtil.alert(getActivity(),"上传图片失败");
                            return;
                        }else{
                            // The value stored is the path returned by the server, not the local
                            // file path, so submit sends server paths.
                            list_img.add(data);
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("applog",ex.toString());
                ActivityUtil.alert(getActivity(),"上传图片失败");
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /* 删除图片*/

    private void delete_img(int position){
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定删除吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // position is the index the adapter reported when delete was tapped.
                        // Removal happens only after the user presses 确定.
                        list_img.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener()
                {
                    // Cancel does nothing beyond closing the dialog; the list is untouched.
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                    }
                }).show();
    }

    private void ini_action(){
        btn_child_add.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                submit();
            }
        });
    }

    private void submit(){
        String type=et_child_type.getText().toString();
        String name=et_child_name.getText().toString();
        String idcard=et_child_idcard.getText().toString();
        // Fields are checked in the order type, name, ID card, stopping at the first empty one
        // with an alert that names it.
        if(StringUtil.is_empty(type)){
            ActivityUtil.alert(getActivity(),"关系不可为空");
            return;
        }
        if(StringUtil.is_empty(name)){
            ActivityUtil.alert(getActivity(),"姓名不可为空");
            return;
        }
        if(StringUtil.is_empty(idcard)){
            ActivityUtil.alert(getActivity(),"身份证号不可为空");
            return;
        }

        /* 组装图片*/
        String imgs="";
        // A comma goes before every item except the first: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg",
        // and an empty list gives "".
        for(int i=0;i<list_img.size();i++){
            if(i>0)imgs=imgs+",";
            imgs=imgs+list_img.get(i);
        }
        p_loading.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String host=getString(R.string.host);
        RequestParams params=new RequestParams(host+"/Service/fupdate");
        params.addParameter("table","child");
        params.addParameter("action","add_child");
        JSONObject row=new JSONObject();
        try {
            // Only a positive id is included, so in add mode the row has no id key.
            if(id>0)row.put("id",id);
            row.put("member_id",StringUtil.getString(this,"member_id","0"));
            row.put("type",type);
            row.put("name",name);
            row.put("idcard",idcard);
            row.put("imgs",imgs);
            // fdate is stamped with the device's current time at submit, in sdf's yyyy-MM-dd
            // HH:mm:ss pattern.
            row.put("fdate",sdf.format(new Date()));
            // state and deleted are both sent as 0 on every submit, edits included.
            row.put("state",0);
            row.put("deleted",0);
        }catch (Exception e){
            ActivityUtil.alert(this,"组装parent查询条件失败");
            return;
        }
        params.addParameter("row",row.toString());
        Log.e("applog","condition:"+row.toString());
        x.http().post(params, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                Log.e("applog","get_member:"+result);
                try {
                    JSONObject root=new JSONObject(result);
                    int code=StringUtil.get_json_int(root,"code");
                    String msg=StringUtil.get_json_string(root,"msg");
                    // Success is code 1. The screen finishes only when the user presses the
                    // dialog's button, so dismissing the dialog another way, such as with Back,
                    // keeps the form open.
                    if(code==1){
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("添加成功")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i)
                                    {
                                        finish();
                                    }
                                }).show();
                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    // A non-JSON reply is only logged, so the user gets no message, though
                    // onFinished still hides the overlay.
                    Log.e("applog","json解析失败，错误："+ex.toString());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                Log.e("applog",ex.toString());
                ActivityUtil.alert(getActivity(),"提交失败");
            }

            @Override
            public void onCancelled(CancelledException cex)
            {

            }

            @Override
            public void onFinished()
            {
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Gives the anonymous listeners and callbacks a short way to reach this Activity, since this
     * inside them refers to the inner object.
     */
    private Activity getActivity(){
        return this;
    }
}
