/*
 * Binds each JSON request record to a row, turning the state code into a label and copying each of
 * the four JSON image arrays into a string list. Every bind then builds four fresh
 * UploadimgAdapter instances, one per list, and shows each in its own RecyclerView with a
 * four-column GridLayoutManager. Nested adapters and layout managers are created on each bind, so
 * a recycled holder does not carry over grids from a previously bound row. The click interface is
 * held for the caller to set, and the grid handlers installed here ignore add and delete events.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for the medical request list. Each row shows the description, a state label and four image grids,
 * one per image list in the row's JSON. The list and context must be set before the adapter is
 * attached, because binding and counting read them without null checks.
 */
public class MedicalAdapter extends RecyclerView.Adapter<MedicalAdapter.ViewHolder> {
    private Context context;
    private List<JSONObject> list_item;
    private MedicalAdapter.interface_click if_click;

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

    public MedicalAdapter.interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(MedicalAdapter.interface_click if_click) {
        this.if_click = if_click;
    }

    /**
     * Caches the row's child views. They are looked up once when the row is inflated, so each bind
     * can reach them without calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        View root_view;
        TextView tv_item_medical_state;
        TextView tv_item_medical_desc;
        RecyclerView rv_item_medical_imgs1;
        RecyclerView rv_item_medical_imgs2;
        RecyclerView rv_item_medical_imgs3;
        RecyclerView rv_item_medical_imgs4;
        LinearLayout p_item_medical_imgs1;
        LinearLayout p_item_medical_imgs2;
        LinearLayout p_item_medical_imgs3;
        LinearLayout p_item_medical_imgs4;

        public ViewHolder(View itemView) {
            super(itemView);
            this.root_view = itemView;
            this.tv_item_medical_state = itemView.findViewById(R.id.tv_item_medical_state);
            this.tv_item_medical_desc = itemView.findViewById(R.id.tv_item_medical_desc);
            this.rv_item_medical_imgs1 = itemView.findViewById(R.id.rv_item_medical_imgs1);
            this.rv_item_medical_imgs2 = itemView.findViewById(R.id.rv_item_medical_imgs2);
            this.rv_item_medical_imgs3 = itemView.findViewById(R.id.rv_item_medical_imgs3);
            this.rv_item_medical_imgs4 = itemView.findViewById(R.id.rv_item_medical_imgs4);
            this.p_item_medical_imgs1 = itemView.findViewById(R.id.p_item_medical_imgs1);
            this.p_item_medical_imgs2 = itemView.findViewById(R.id.p_item_medical_imgs2);
            this.p_item_medical_imgs3 = itemView.findViewById(R.id.p_item_medical_imgs3);
            this.p_item_medical_imgs4 = itemView.findViewById(R.id.p_item_medical_imgs4);
        }
    }

    @Override
    public MedicalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // parent is passed only so the layout params of item_medical are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medical, parent, false);
        MedicalAdapter.ViewHolder viewHolder = new MedicalAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MedicalAdapter.ViewHolder holder, final int position) {
        final JSONObject object = this.list_item.get(position);
        // 获取字体
        Typeface iconFont = FontUtil.getTypeface(this.context);
        // The icon typeface is fetched and applied to the row through FontUtil on every bind,
        // before any text is set.
        FontUtil.markAsIconContainer(holder.root_view, iconFont);
        final JSONObject item = this.list_item.get(position);
        String desc = StringUtil.get_json_string(item, "desc");
        // Maps the state code to a label. The values 0, 1 and -1 each get a fixed text. Any other
        // value, such as 2, keeps the empty string, which still clears the label on a recycled
        // holder.
        int state = StringUtil.get_json_int(item, "state");
        String str_state = "";
        if (state == 0) {
            str_state = "审核中";
        }
        if (state == 1) {
            str_state = "结束";
        }
        if (state == -1) {
            str_state = "拒绝";
        }
        holder.tv_item_medical_desc.setText(desc);
        holder.tv_item_medical_state.setText(str_state);
        // New lists are built on each bind, and each becomes the data of one nested grid below.
        List<String> list_img1 = new ArrayList<>();
        List<String> list_img2 = new ArrayList<>();
        List<String> list_img3 = new ArrayList<>();
        List<String> list_img4 = new ArrayList<>();
        JSONArray imgs1 = StringUtil.get_json_array(item, "list_img1");
        JSONArray imgs2 = StringUtil.get_json_array(item, "list_img2");
        JSONArray imgs3 = StringUtil.get_json_array(item, "list_img3");
        JSONArray imgs4 = StringUtil.get_json_array(item, "list_img4");
        // All four copies share one try block. If reading an element fails, the exception is
        // logged under the appdev tag. The list being filled keeps the entries read so far, and
        // the lists after it stay empty.
        try {
            for (int i = 0; i < imgs1.length(); i++){
                list_img1.add(imgs1.getString(i));
            }
            for (int i = 0; i < imgs2.length(); i++){
                list_img2.add(imgs2.getString(i));
            }
            for (int i = 0; i < imgs3.length(); i++){
                list_img3.add(imgs3.getString(i));
            }
            for (int i = 0; i < imgs4.length(); i++){
                list_img4.add(imgs4.getString(i));
            }
        } catch (Exception ex) {
            Log.e("appdev",ex.toString());
        }
        // Each grid gets its own adapter built from this bind's list. The add and delete handlers
        // are empty, so taps routed through them change nothing here.
        UploadimgAdapter adapter1 = new UploadimgAdapter();
        adapter1.setContext(this.context);
        adapter1.setList_item(list_img1);
        adapter1.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int position) {

            }

            @Override
            public void do_delete(int position) {

            }
        });
        // Each grid row holds four images, so six images lay out as a row of four and a row of
        // two. Setting both the layout manager and the adapter on each bind replaces whatever a
        // recycled holder showed before.
        GridLayoutManager glm1 = new GridLayoutManager(this.context, 4);
        holder.rv_item_medical_imgs1.setLayoutManager(glm1);
        holder.rv_item_medical_imgs1.setAdapter(adapter1);
        // The second grid uses the same setup as the first, fed from list_img2.
        UploadimgAdapter adapter2 = new UploadimgAdapter();
        adapter2.setContext(this.context);
        adapter2.setList_item(list_img2);
        adapter2.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int position) {

            }

            @Override
            public void do_delete(int position) {

            }
        });
        GridLayoutManager glm2 = new GridLayoutManager(this.context, 4);
        holder.rv_item_medical_imgs2.setLayoutManager(glm2);
        holder.rv_item_medical_imgs2.setAdapter(adapter2);
        // The third grid uses the same setup, fed from list_img3.
        UploadimgAdapter adapter3 = new UploadimgAdapter();
        adapter3.setContext(this.context);
        adapter3.setList_item(list_img3);
        adapter3.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int position) {

            }

            @Override
            public void do_delete(int position) {

            }
        });
        GridLayoutManager glm3 = new GridLayoutManager(this.context, 4);
        holder.rv_item_medical_imgs3.setLayoutManager(glm3);
        holder.rv_item_medical_imgs3.setAdapter(adapter3);
        // The fourth grid uses the same setup, fed from list_img4.
        UploadimgAdapter adapter4 = new UploadimgAdapter();
        adapter4.setContext(this.context);
        adapter4.setList_item(list_img4);
        adapter4.setIf_click(new UploadimgAdapter.interface_click() {
            @Override
            public void do_add(int position) {

            }

            @Override
            public void do_delete(int position) {

            }
        });
        GridLayoutManager glm4 = new GridLayoutManager(this.context, 4);
        holder.rv_item_medical_imgs4.setLayoutManager(glm4);
        holder.rv_item_medical_imgs4.setAdapter(adapter4);
    }

    @Override
    public int getItemCount() {
        return this.list_item.size();
    }

    public interface interface_click {
        // 点击
        void do_click(int position);
    }
}
