/*
 * Robolectric checks of member 1's orders, reached from the Me screen: cancelling, logistics and
 * confirming receipt across the state tabs, first-page sizes of the order and return lists, a
 * return request from a received order line, and a review with a photo that then shows on the
 * product page. The order helper writes an order and its single line straight into the server. The
 * orders helper opens the list through Me, so the screen starts the way a user reaches it. Each
 * test logs in as member 1 first, because the inserted rows belong to that member.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.activity.AddcommentActivity;
import com.rentenix.fsale.activity.ListoderActivity;
import com.rentenix.fsale.activity.ListorderexchangeActivity;
import com.rentenix.fsale.activity.MeActivity;
import com.rentenix.fsale.activity.ProductActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;



public class OrderTest extends AppCase {

    /** An order of member 1 in the given state with one line. */
    private JSONObject order(int state, int product_id, int productspec_id, int qty) throws Exception {
        // System.nanoTime keeps each order number distinct when a test inserts many orders in a
        // row.
        JSONObject o = server.insert("order", new JSONObject().put("orderno", "T" + System.nanoTime()).put("member_id", 1)
                .put("address_id", 1).put("total", 39).put("money", 39).put("state", state));
        // The line's total is 39 × qty, for example 78 for two, while the order's own total stays
        // 39.
        server.insert("orderdetail", new JSONObject().put("order_id", o.get("id")).put("product_id", product_id)
                .put("productspec_id", productspec_id).put("qty", qty).put("price", 39).put("total", 39 * qty));
        return o;
    }

    /** Opens My orders from Me's order tile (state 0 未付款 .. 3 已收货). */
    private ListoderActivity orders(int tile) {
        MeActivity me = open(MeActivity.class);
        // Waiting for the username shows the member's data has loaded before a tile is tapped.
        until(() -> text(me, R.id.tv_me_username).equals("test"));
        int[] tiles = {R.id.p_me_order_state0, R.id.p_me_order_state1, R.id.p_me_order_state2, R.id.p_me_order_state3};
        click(me, tiles[tile]);
        Intent intent = next(me);
        assertEquals(ListoderActivity.class.getName(), intent.getComponent().getClassName());
        return open(ListoderActivity.class, intent);
    }

    /** The view of line `line` in order `position` of the list. */
    private View line(Activity a, int position, int line) {
        RecyclerView rv = item(a, R.id.rv_listorder_order, position).findViewById(R.id.rv_item_order);
        // The order lines sit in a list nested inside the order row, so the holder is looked up in
        // that inner RecyclerView.
        return rv.findViewHolderForAdapterPosition(line).itemView;
    }

    private String tab_count(Activity a, int tab) {
        TextView num = item(a, R.id.rv_listorder_state, tab).findViewById(R.id.tv_item_state_num);
        // A hidden badge reads as an empty string, so a tab with no orders compares equal to "".
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    @Test
    public void my_orders_tabs_cancel_logistics_confirm() throws Exception {
        login(1);
        JSONObject unpaid = order(0, 2, 5, 1);
        ListoderActivity a = orders(0);
        // Tab 1's badge counts the new unpaid order. Tab 3 already holds one seeded order, which
        // is the order 1 confirmed further down.
        until(() -> count(a, R.id.rv_listorder_order) == 1 && tab_count(a, 1).equals("1"));
        assertEquals("1", tab_count(a, 3));
        assertEquals("未付款", ((TextView) item(a, R.id.rv_listorder_order, 0).findViewById(R.id.tv_item_order_state)).getText().toString());

        item(a, R.id.rv_listorder_order, 0).findViewById(R.id.btn_item_order_cancel).performClick();
        assertEquals("确定取消订单吗？", ok());
        until(() -> count(a, R.id.rv_listorder_order) == 0 && tab_count(a, 1).equals(""));
        // Cancelling sets the order's state to -1 and removes it from both the list and the tab
        // badge.
        assertEquals(-1, server.find("order", unpaid.get("id")).getInt("state"));

        item(a, R.id.rv_listorder_state, 3).performClick();
        until(() -> count(a, R.id.rv_listorder_order) == 1);
        item(a, R.id.rv_listorder_order, 0).findViewById(R.id.btn_item_order_deliver).performClick();
        // Opening the logistics panel fills a list of two entries for the order.
        until(() -> count(a, R.id.rv_listorder_deliver) == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.p_deliver).getVisibility());
        assertEquals("快件已揽收", ((TextView) item(a, R.id.rv_listorder_deliver, 0).findViewById(R.id.tv_item_deliver_content)).getText().toString());
        // Tapping the panel closes it before the confirm button is pressed.
        click(a, R.id.p_deliver);

        item(a, R.id.rv_listorder_order, 0).findViewById(R.id.btn_item_order_confirm).performClick();
        assertEquals("确认收货？", ok());
        until(() -> count(a, R.id.rv_listorder_order) == 0);
        // Confirming receipt moves order 1 to state 3, so it leaves the tab the list is showing.
        assertEquals(3, server.find("order", 1).getInt("state"));
    }

    @Test
    public void order_and_return_lists_open_on_their_first_page() throws Exception {
        login(1);
        // Twenty state-2 orders and twenty returns, added to the seeded rows, are more than one
        // page holds.
        for (int i = 0; i < 20; i++) {
            order(2, 2, 5, 1);
            server.insert("orderexchange", new JSONObject().put("member_id", 1).put("orderdetail_id", 1).put("qty", 1).put("state", 0));
        }
        server.insert("orderexchange", new JSONObject().put("member_id", 1).put("orderdetail_id", 99).put("qty", 1).put("state", 1)
                .put("fdate", "2024-01-01 10:00:00"));
        ListoderActivity a = orders(2);
        ListorderexchangeActivity x = open(ListorderexchangeActivity.class);
        until(() -> count(a, R.id.rv_listorder_order) >= 20 && count(x, R.id.rv_listorderexchange_order) >= 20);
        idle();
        // The extra idle gives any second load time to run, so exact counts of 20 show each list
        // loaded only its first page.
        assertEquals(20, count(a, R.id.rv_listorder_order));
        assertEquals(20, count(x, R.id.rv_listorderexchange_order));

        // a return whose order line is gone shows no product kept from the row its holder showed before
        assertEquals("营养米粉", ((TextView) item(x, R.id.rv_listorderexchange_order, 0).findViewById(R.id.tv_item_cart_productname)).getText().toString());
        // State tab 2 shows just the lone state-1 return.
        item(x, R.id.rv_listorderexchange_state, 2).performClick();
        until(() -> count(x, R.id.rv_listorderexchange_order) == 1);
        assertEquals("", ((TextView) item(x, R.id.rv_listorderexchange_order, 0).findViewById(R.id.tv_item_cart_productname)).getText().toString());
    }

    @Test
    public void return_request_from_a_received_line() throws Exception {
        login(1);
        // The received order's line has qty 2, which the return panel shows as its starting count.
        JSONObject received = order(3, 2, 5, 2);
        ListoderActivity a = orders(3);
        until(() -> count(a, R.id.rv_listorder_order) == 1);
        line(a, 0, 0).findViewById(R.id.tv_item_orderdetail_exchange).performClick();
        View panel = a.findViewById(R.id.p_listorder_exchange);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("保温杯", ((TextView) panel.findViewById(R.id.tv_item_cart_productname)).getText().toString());
        assertEquals("2", ((TextView) panel.findViewById(R.id.tv_item_cart_number)).getText().toString());
        // One add and one reduce from 2 end at 1, so the add could not raise the count past the
        // line's quantity of 2.
        panel.findViewById(R.id.tv_item_cart_add).performClick();
        panel.findViewById(R.id.tv_item_cart_reduce).performClick();
        assertEquals("1", ((TextView) panel.findViewById(R.id.tv_item_cart_number)).getText().toString());
        type(a, R.id.et_listorder_reason, "尺寸不合适");
        click(a, R.id.btn_listorder_exchange);
        assertEquals("提交成功", ok());
        assertEquals(View.GONE, panel.getVisibility());
        // The new return row records the received order, the chosen qty of 1, the typed reason and
        // state 0.
        JSONObject row = server.rows("orderexchange").get(0);
        assertEquals(received.getInt("id"), row.getInt("order_id"));
        assertEquals(1, row.getInt("qty"));
        assertEquals("尺寸不合适", row.getString("reason"));
        assertEquals(0, row.getInt("state"));
    }

    @Test
    public void review_with_photo_shows_on_product_page() throws Exception {
        login(1);
        order(3, 2, 5, 1);
        ListoderActivity a = orders(3);
        until(() -> count(a, R.id.rv_listorder_order) == 1);
        line(a, 0, 0).findViewById(R.id.btn_item_orderdetail_comment).performClick();
        Intent intent = next(a);
        assertEquals(AddcommentActivity.class.getName(), intent.getComponent().getClassName());
        AddcommentActivity c = open(AddcommentActivity.class, intent);
        assertEquals("保温杯", text(c, R.id.tv_item_cart_productname));

        // An image is attached before submitting; the stored imgs field is later checked to hold
        // an uploaded png path.
        pick_photo(c, R.id.rv_addcomment_imgs);

        type(c, R.id.et_addcomment_comment, "杯子很保温");
        click(c, R.id.btn_addcomment_submit);
        assertEquals("提交成功", ok());
        assertTrue(c.isFinishing());
        // Index 1 is used because the comment table already has one seeded row, as the count of 1
        // in the last test shows.
        JSONObject row = server.rows("comment").get(1);
        assertEquals("杯子很保温", row.getString("comment"));
        assertEquals(2, row.getInt("product_id"));
        assertTrue(row.getString("imgs").matches("/upload/.+\\.png"));
        // Submitting a review creates no return request.
        assertEquals(0, server.rows("orderexchange").size());

        // The product id goes in as the string "2", the same product the order line used.
        ProductActivity p = open(ProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("id", "2"));
        until(() -> count(p, R.id.rv_product_comment) == 1);
        View review = item(p, R.id.rv_product_comment, 0);
        assertEquals("杯子很保温", ((TextView) review.findViewById(R.id.tv_item_comment_comment)).getText().toString());
        assertEquals("test", ((TextView) review.findViewById(R.id.tv_item_comment_username)).getText().toString());
    }

    @Test
    public void return_and_review_need_their_text() throws Exception {
        login(1);
        order(3, 2, 5, 1);
        ListoderActivity a = orders(3);
        until(() -> count(a, R.id.rv_listorder_order) == 1);
        line(a, 0, 0).findViewById(R.id.tv_item_orderdetail_exchange).performClick();
        click(a, R.id.btn_listorder_exchange);
        // A return with no reason typed is refused before any request is sent; the review screen
        // likewise refuses an empty comment.
        assertEquals("请填写退换原因", alert());

        line(a, 0, 0).findViewById(R.id.btn_item_orderdetail_comment).performClick();
        AddcommentActivity c = open(AddcommentActivity.class, next(a));
        click(c, R.id.btn_addcomment_submit);
        assertEquals("评价内容不可为空", alert());
        // Neither refused submit wrote a row: there are no returns and only the one seeded
        // comment.
        assertEquals(0, server.rows("orderexchange").size());
        assertEquals(1, server.rows("comment").size());
    }
}
