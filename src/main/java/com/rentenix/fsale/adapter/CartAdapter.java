/*
 * Shows shopping cart lines in item_cart rows and sends the quantity and selection controls to a
 * listener supplied by the owner. Each list entry holds a qty, a selected flag and two nested
 * objects: row_product for the name, and row_productspec for the image, price and spec details.
 * onBindViewHolder pulls these apart, joins the spec detail names into one label, and has xUtils
 * load the image from the host_image string plus the image path. An is_edit flag, read on every
 * bind, shows or hides the selection mark for all rows, and selected picks the mark's color. The
 * adapter never changes quantities or selection itself: reduce, add, the number and the mark only
 * call back with the row index, and the owner updates list_item and rebinds.
 */
package com.rentenix.fsale.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.R;
import com.rentenix.fsale.util.FontUtil;
import com.rentenix.fsale.util.StringUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.x;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder>{

    /**
     * Needed at bind time for the typeface, the image host string and the mark colors.
     */
    private Context context;
    private interface_click if_click;
    private List<JSONObject> list_item;
    /**
     * Edit mode for the whole list; while false, every selection mark is hidden.
     */
    private boolean is_edit=false;

    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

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

    public interface_click getIf_click() {
        return if_click;
    }

    public void setIf_click(interface_click if_click) {
        this.if_click = if_click;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        View root_view;
        ImageView iv_item_cart;
        TextView tv_item_cart_productname;
        TextView tv_item_cart_specname;
        TextView tv_item_cart_price;
        TextView tv_item_cart_reduce;
        TextView tv_item_cart_number;
        TextView tv_item_cart_add;

        /**
         * Selection mark: shown only in edit mode, black when unselected and the main color when
         * selected.
         */
        TextView tv_item_cart_checked;


        public ViewHolder(View itemView) {
            super(itemView);

            // TODO 可以通过这种方式将itemView的子view提前实例化出来备用
            root_view = itemView;

            iv_item_cart = itemView.findViewById(R.id.iv_item_cart);
            tv_item_cart_productname = itemView.findViewById(R.id.tv_item_cart_productname);
            tv_item_cart_specname = itemView.findViewById(R.id.tv_item_cart_specname);
            tv_item_cart_price = itemView.findViewById(R.id.tv_item_cart_price);
            tv_item_cart_reduce = itemView.findViewById(R.id.tv_item_cart_reduce);
            tv_item_cart_number = itemView.findViewById(R.id.tv_item_cart_number);
            tv_item_cart_add = itemView.findViewById(R.id.tv_item_cart_add);
            tv_item_cart_checked = itemView.findViewById(R.id.tv_item_cart_checked);
        }
    }

    @Override //创建ViewHolder实例
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override //给ositionViewHolder实例赋值
    public void onBindViewHolder(ViewHolder holder, int position) {
        JSONObject object = list_item.get(position);

        // Callbacks receive this bound position, so it indexes list_item as it was at this bind.
        final int p = position;

        final Typeface iconFont = FontUtil.getTypeface(context);
        FontUtil.markAsIconContainer(holder.root_view, iconFont);

        JSONObject item = list_item.get(position);
        JSONObject row_product = StringUtil.get_json_object(item,"row_product");
        JSONObject row_productspec = StringUtil.get_json_object(item,"row_productspec");
        // Any nonzero value counts as selected in the color choice below.
        int selected = StringUtil.get_json_int(item,"selected");

        // If either nested object is missing, the product fields are cleared, so a recycled
        // holder keeps nothing of the previous row's image and text.
        if (row_product!=null && row_productspec!=null){
            String img = StringUtil.get_json_string(row_productspec,"img");
            String productname = StringUtil.get_json_string(row_product,"name");

            // Each spec detail adds its name to the label shown under the product name.
            JSONArray rows_specdetail = StringUtil.get_json_array(row_productspec,"rows_specdetail");
            String price = StringUtil.get_json_string(row_productspec,"price");
            // The quantity comes from the cart line itself, not from the spec.
            int number = StringUtil.get_json_int(item,"qty");

            // Names are joined with commas, e.g. details named "Red" and "XL" give "Red,XL". With
            // an empty array the label stays "".
            String specname = "";
            if (rows_specdetail!=null){
                try {
                    for (int i = 0; i < rows_specdetail.length(); i++) {
                        JSONObject row_specdetail = rows_specdetail.getJSONObject(i);
                        String specdetail_name = StringUtil.get_json_string(row_specdetail, "name");

                        // The separator goes before every name except the first, which is detected
                        // by specname still being empty.
                        if (!specname.equals("")) {
                            specname = specname + ",";
                        }
                        specname = specname + specdetail_name;
                    }
                } catch (Exception ex){
                    Log.e("applog",ex.toString());
                }
            }

            // The image URL is the host_image resource string with img appended; the view and URL
            // are handed to xUtils to load.
            x.image().bind(holder.iv_item_cart, context.getString(R.string.host_image)+img);//请求网络图片
            holder.tv_item_cart_productname.setText(productname);
            holder.tv_item_cart_specname.setText(specname);
            holder.tv_item_cart_price.setText(price);
            // Concatenating with "" turns the int into a String, so setText treats it as text and
            // not as a resource id.
            holder.tv_item_cart_number.setText(""+number);
        } else {
            holder.iv_item_cart.setImageDrawable(null);
            holder.tv_item_cart_productname.setText("");
            holder.tv_item_cart_specname.setText("");
            holder.tv_item_cart_price.setText("");
            holder.tv_item_cart_number.setText("");
        }

        // Visibility is set on both branches, so recycled holders follow the current mode.
        if (is_edit){
            holder.tv_item_cart_checked.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_cart_checked.setVisibility(View.GONE);
        }

        // The color is set even while the mark is hidden, so it is already right when edit mode is
        // shown after a rebind.
        if(selected==0){
            holder.tv_item_cart_checked.setTextColor(context.getColor(R.color.black));
        } else {
            holder.tv_item_cart_checked.setTextColor(context.getColor(R.color.main));
        }

        holder.tv_item_cart_checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click!=null){
                    if_click.do_click(p);
                }
            }
        });

        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Reduce and add only report the row; any limits on the quantity are left to the listener.
        holder.tv_item_cart_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click!=null){
                    if_click.do_reduce(p);
                }
            }
        });

        holder.tv_item_cart_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (if_click!=null){
                    if_click.do_add(p);
                }
            }
        });

        // Tapping the number text reports change_num for that row.
        holder.tv_item_cart_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(if_click!=null){
                    if_click.change_num(p);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list_item.size();
    }

    /**
     * do_click belongs to the selection mark, change_num to the number text, and do_reduce and
     * do_add to the reduce and add controls.
     */
    public interface interface_click{
        void do_click(int row);
        void change_num(int row);
        void do_reduce(int row);
        void do_add(int row);
    }

}
