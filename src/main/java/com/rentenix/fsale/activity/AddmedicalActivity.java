/*
 * Lets a member enter a description and attach pictures in three separate image groups, then
 * submit them as one medical record. Each picked picture is uploaded at once, and the image name
 * the server returns is kept in that group's list. Those three lists are shared by the adapters,
 * the upload callback, the delete dialog and submit. On submit, the names are joined with commas
 * and posted together with the description. ini_val must run before ini_action, because the submit
 * button is looked up in ini_val.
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

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class AddmedicalActivity extends AppCompatActivity {
    private EditText et_addmedical_desc;
    private RecyclerView rv_addmedical_imgs1;
    private RecyclerView rv_addmedical_imgs2;
    private RecyclerView rv_addmedical_imgs3;
    private UploadimgAdapter adapter1;
    private UploadimgAdapter adapter2;
    private UploadimgAdapter adapter3;
    /**
     * Each list holds server-side image names, not local paths. It is handed to its adapter in
     * ini_val, and later changed in place and followed by that adapter's notifyDataSetChanged.
     */
    private List<String> list_img1 = new ArrayList<>();
    private List<String> list_img2 = new ArrayList<>();
    private List<String> list_img3 = new ArrayList<>();
    private Button btn_addmedical_submit;
    /**
     * Overlay made visible when an upload or submit request starts, and hidden again in that
     * request's onFinished.
     */
    private RelativeLayout p_loading;
    private ImageView iv_loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmedical);
        ini_val();
        ini_action();
    }

    private void ini_val(){
        p_loading = findViewById(R.id.p_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // setIgnoreGif(false) lets the asset loading.gif play as an animation instead of a still
        // frame.
        ImageOptions imageOptions = new ImageOptions.Builder().setIgnoreGif(false).build();
        x.image().bind(iv_loading, "assets://loading.gif", imageOptions);
        et_addmedical_desc = findViewById(R.id.et_addmedical_desc);
        rv_addmedical_imgs1 = findViewById(R.id.rv_addmedical_imgs1);
        rv_addmedical_imgs2 = findViewById(R.id.rv_addmedical_imgs2);
        rv_addmedical_imgs3 = findViewById(R.id.rv_addmedical_imgs3);
        adapter1 = new UploadimgAdapter();
        adapter1.setContext(getActivity());
        adapter1.setList_item(list_img1);
        adapter1.setIs_edit(true);
        // The three adapters differ only in the group number (1, 2 or 3) their callbacks pass on.
        // The position given to do_add is not used, while do_delete forwards its position as the
        // list index to remove.
        adapter1.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int index) {
                pick_photo(1);
            }

            @Override
            public void do_delete(int index) {
                delete_img(1,index);
            }
        });
        adapter2 = new UploadimgAdapter();
        adapter2.setContext(getActivity());
        adapter2.setList_item(list_img2);
        adapter2.setIs_edit(true);
        adapter2.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int index) {
                pick_photo(2);
            }

            @Override
            public void do_delete(int index) {
                delete_img(2,index);
            }
        });
        adapter3 = new UploadimgAdapter();
        adapter3.setContext(getActivity());
        adapter3.setList_item(list_img3);
        adapter3.setIs_edit(true);
        adapter3.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int index) {
                pick_photo(3);
            }

            @Override
            public void do_delete(int index) {
                delete_img(3,index);
            }
        });
        // Four thumbnails per row in each image group.
        GridLayoutManager glm1 = new GridLayoutManager(getActivity(), 4);
        rv_addmedical_imgs1.setLayoutManager(glm1);
        rv_addmedical_imgs1.setAdapter(adapter1);
        GridLayoutManager glm2 = new GridLayoutManager(getActivity(), 4);
        rv_addmedical_imgs2.setLayoutManager(glm2);
        rv_addmedical_imgs2.setAdapter(adapter2);
        GridLayoutManager glm3 = new GridLayoutManager(getActivity(), 4);
        rv_addmedical_imgs3.setLayoutManager(glm3);
        rv_addmedical_imgs3.setAdapter(adapter3);
        btn_addmedical_submit = findViewById(R.id.btn_addmedical_submit);
    }

    /**
     * index is the group number (1 to 3), carried unchanged to upload_img so the uploaded name
     * lands in the right list.
     */
    private void pick_photo(int index){
        PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection mode; a result whose size is not exactly one is
                        // ignored, so nothing is uploaded.
                        if(result.size()==1){
                            Log.e("appdebug",result.get(0).getRealPath());
                            upload_img(index,result.get(0).getRealPath());
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sends the file as the multipart part "file". Only a reply with code 0 and a non-empty data
     * field changes state. For example, picking in group 2 with a reply whose data is "a.jpg"
     * appends "a.jpg" to list_img2 and refreshes adapter2.
     */
    private void upload_img(int index,String path){
        p_loading.setVisibility(View.VISIBLE);
        String host = getString(R.string.host);
        RequestParams params = new RequestParams(host+"/Service/uploadimg");
        params.setMultipart(true);
        params.addBodyParameter("file", new File(path));
        x.http().post(params,new Callback.CommonCallback<String>(){
            @Override
            public void onSuccess(String s) {
                Log.e("appdebug","get_member:"+s);
                try {
                    JSONObject jo = new JSONObject(s);
                    int code = StringUtil.get_json_int(jo,"code");
                    String msg = StringUtil.get_json_string(jo,"msg");
                    // For uploads, success is code 0, while submit treats code 1 as success.
                    if(code == 0){
                        //code==0时data为上传后的图片名
                        String imgname = StringUtil.get_json_string(jo,"data");
                        if(StringUtil.is_empty(imgname)){
                            ActivityUtil.alert(getActivity(),"上传图片失败");
                        }else{
                            // A group number other than 1 to 3 matches no branch, so the name is
                            // dropped without an alert.
                            if(index==1){
                                list_img1.add(imgname);
                                adapter1.notifyDataSetChanged();
                            }else if(index==2){
                                list_img2.add(imgname);
                                adapter2.notifyDataSetChanged();
                            }else if(index==3){
                                list_img3.add(imgname);
                                adapter3.notifyDataSetChanged();
                            }
                        }

                    }else{
                        ActivityUtil.alert(getActivity(),msg);
                    }
                }catch (Exception ex){
                    Log.e("appdebug","json解析失败，错误："+ex.toString());
                }
            }
            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e("appdebug",throwable.toString());
                ActivityUtil.alert(getActivity(),"上传图片失败");
            }
            @Override
            public void onCancelled(CancelledException e) {
            }
            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the overlay is
                // hidden on each of those paths.
                p_loading.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * type selects the group and index is the position within that group's list. Nothing is
     * removed unless the user confirms the dialog.
     */
    private void delete_img(int type,int index){
        new AlertDialog.Builder(getActivity()).setTitle("提示").setMessage("确定删除吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(type==1){
                            list_img1.remove(index);
                            adapter1.notifyDataSetChanged();
                        }else if(type==2){
                            list_img2.remove(index);
                            adapter2.notifyDataSetChanged();
                        }else if(type==3){
                            list_img3.remove(index);
                            adapter3.notifyDataSetChanged();
                        }
                    }})
                .setNegativeButton("取消",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i){}
                }).show();
    }

    private void ini_action(){
        btn_addmedical_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    /**
     * Gives anonymous listeners and callbacks a way to reach the activity, where this would refer
     * to the listener itself.
     */
    private Activity getActivity() {
        return AddmedicalActivity.this;
    }

    /**
     * Joins each group's names with commas, checks the required fields, then posts a new medical
     * row built as JSON.
     */
    private void submit(){
        String desc = et_addmedical_desc.getText().toString();
        String imgs1 = "";
        // A comma goes before every item except the first. For example, ["a.jpg","b.jpg"] becomes
        // "a.jpg,b.jpg", and an empty list stays "".
        for(int i=0;i<list_img1.size();i++){
            if(i>0)
                imgs1+=",";
            imgs1+=list_img1.get(i);
        }
        String imgs2 = "";
        for(int i=0;i<list_img2.size();i++){
            if(i>0)
                imgs2+=",";
            imgs2+=list_img2.get(i);
        }
        String imgs3 = "";
        for(int i=0;i<list_img3.size();i++){
            if(i>0)
                imgs3+=",";
            imgs3+=list_img3.get(i);
        }
        // The description and image group 1 are required. Groups 2 and 3 may be empty and are sent
        // as empty strings.
        if(StringUtil.is_empty(desc)){
            ActivityUtil.alert(getActivity(),"请输入说明");
        }else if(StringUtil.is_empty(imgs1)){
            ActivityUtil.alert(getActivity(),"请输入医院出院证明");
        }else{
            p_loading.setVisibility(View.VISIBLE);
            String host = getString(R.string.host);
            RequestParams params = new RequestParams(host + "/Service/fupdate");
            // The endpoint is told which table and action to apply, and the record itself goes in
            // the separate row parameter.
            params.addParameter("table","medical");
            params.addParameter("action","add_medical");
            JSONObject row = new JSONObject();
            try{
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // member_id is read through StringUtil.getString, which falls back to "0" when no
                // stored value is found.
                row.put("member_id", StringUtil.getString(getActivity(),"member_id","0"));
                row.put("desc", desc);
                row.put("imgs1", imgs1);
                row.put("imgs2", imgs2);
                row.put("imgs3", imgs3);
                row.put("imgs4", "");
                // The date is the device's current local time, formatted as year-month-day
                // hours:minutes:seconds.
                row.put("fdate", dateFormat.format(new Date()));
                // A new record always starts with state 0 and deleted 0, with imgs4 and fnote left
                // empty.
                row.put("state", 0);
                row.put("fnote", "");
                row.put("deleted", 0);
            }catch(Exception ex){
                Log.e("appdebug",ex.toString());
                ActivityUtil.alert(AddmedicalActivity.this,"组装medical查询条件失败");
                return;
            }
            // The whole row travels as a single JSON string parameter, not as one form field per
            // column.
            params.addParameter("row",row.toString());
            Log.e("appdebug","condition:"+row.toString());
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("appdebug",s);
                    try {
                        JSONObject jo = new JSONObject(s);
                        int code = StringUtil.get_json_int(jo,"code");
                        String msg = StringUtil.get_json_string(jo,"msg");
                        // Only code 1 counts as success. Any other code shows the server's msg
                        // text to the user.
                        if(code == 1){
                            ActivityUtil.alert_and_return(getActivity(),"提交成功");
                        }else{
                            ActivityUtil.alert(getActivity(),msg);
                        }
                    }catch (Exception ex){
                        // If the reply cannot be parsed, this is only logged, and the user sees no
                        // message for it.
                        Log.e("appdebug","json解析失败，错误："+ex.toString());
                    }
                }
                @Override
                public void onError(Throwable throwable, boolean b) {
                    Log.e("appdebug",throwable.toString());
                    ActivityUtil.alert(getActivity(),"提交失败");
                }
                @Override
                public void onCancelled(CancelledException e) {
                }
                @Override
                public void onFinished() {
                    p_loading.setVisibility(View.INVISIBLE);
                }
            });
        }


    }
}
