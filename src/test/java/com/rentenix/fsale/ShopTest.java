/*
 * Drives the shop screens end to end under Robolectric against the test server's tables, checking
 * both what the screens show and the rows they leave behind. Each test logs a member in (or not),
 * seeds rows through server.insert, opens or follows activities from the intents they start, and
 * waits with until for asynchronous loads before reading views or server rows. The order tests
 * keep an ActivityController so they can push the order screen through stop and restart, which is
 * where an unfinished payment is reported. The helpers at the top wrap the multi-step gestures
 * that several tests share: choosing specs, picking a region, choosing an address and spending
 * points.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.activity.AddaddressActivity;
import com.rentenix.fsale.activity.AddorderActivity;
import com.rentenix.fsale.activity.CartActivity;
import com.rentenix.fsale.activity.Category2Activity;
import com.rentenix.fsale.activity.ListaddressActivity;
import com.rentenix.fsale.activity.ListcommentActivity;
import com.rentenix.fsale.activity.LoginActivity;
import com.rentenix.fsale.activity.MainActivity;
import com.rentenix.fsale.activity.ProductActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class ShopTest extends AppCase {

    // ---------------------------------------------------------------- helpers

    private String item_text(Activity a, int rv, int position, int id) {
        // Takes the row view at that adapter position of list rv and reads the text of its child
        // with the given id, which is assumed to be a TextView.
        return ((TextView) item(a, rv, position).findViewById(id)).getText().toString();
    }

    private boolean bold(TextView tv) {
        // Counts a view as bold when its typeface carries the BOLD style bit or when its paint
        // fakes bold, since either way the text draws bold; a null typeface falls through to the
        // paint check.
        return (tv.getTypeface() != null && (tv.getTypeface().getStyle() & Typeface.BOLD) != 0) || tv.getPaint().isFakeBoldText();
    }

    private ProductActivity product(String id) {
        // Returns only once the spec popup list has at least one row, because pick_spec and the
        // popup buttons depend on those rows.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProductActivity.class).putExtra("id", id);
        ProductActivity a = open(ProductActivity.class, i);
        until(() -> count(a, R.id.rv_popup_product) > 0);
        return a;
    }

    /** Taps the spec option with that name in the product popup. */
    private void pick_spec(Activity a, String name) {
        // Walks every spec group row, then the option views inside that group's nested list,
        // comparing each option's label with name. The first match is clicked and the main looper
        // is idled so the click's handlers run before the caller reads prices. With no match the
        // test fails with an AssertionError naming the option.
        RecyclerView specs = a.findViewById(R.id.rv_popup_product);
        for (int i = 0; i < specs.getAdapter().getItemCount(); i++) {
            RecyclerView options = item(a, R.id.rv_popup_product, i).findViewById(R.id.rv_item_spec);
            for (int j = 0; j < options.getChildCount(); j++) {
                View option = options.getChildAt(j);
                if (((TextView) option.findViewById(R.id.tv_item_specdetail)).getText().toString().equals(name)) {
                    option.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return;
                }
            }
        }
        throw new AssertionError("no spec option " + name);
    }

    /** Opens the started activity of a screen, built from the intent it sent. */
    private <T extends Activity> T follow(Activity from, Class<T> c) {
        // Fails if the screen started nothing or started a different class, then opens c with that
        // exact intent so its extras are kept.
        Intent i = next(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(c.getName(), i.getComponent().getClassName());
        return open(c, i);
    }

    /** The three AddressPicker dialogs: province, city, county. */
    private void pick_region(Activity a, int province, int city, int county) {
        // A down event at 0,0 on the province field opens the picker. Each choice opens the next
        // dialog, so the latest dialog is read again and the looper idled after every click. The
        // reset clears the latest-dialog record so later alert checks do not see the picker. For
        // example, indexes 1, 0, 0 pick the second province and the first city and county under
        // it, as the address test asserts.
        View et = a.findViewById(R.id.et_province);
        et.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int which : new int[]{province, city, county}) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowAlertDialog.reset();
    }

    /** The order screen started from a cart or product screen, waiting until the member's balances show. */
    private ActivityController<AddorderActivity> order_screen(Activity from) {
        // Built with a controller rather than through open so callers can drive its lifecycle. The
        // wait on "100" matches member 1's point balance, which the checkout tests later see fall
        // to 90 or 80.
        Intent i = next(from);
        assertEquals(AddorderActivity.class.getName(), i.getComponent().getClassName());
        ActivityController<AddorderActivity> ctl = Robolectric.buildActivity(AddorderActivity.class, i).setup();
        until(() -> text(ctl.get(), R.id.tv_integral_shop_ratio).contains("100"));
        return ctl;
    }

    /** Spends that many points in the order's points box. */
    private void spend_integral(AddorderActivity a, String n) {
        // The order total drops by the points spent, so 21.9 less 10 gives 11.9; an amount above
        // the balance is refused with an alert.
        click(a, R.id.tv_integral);
        type(a, R.id.et_integral, n);
        click(a, R.id.btn_submit_integral);
    }

    /** The device has WeChat (its pay entry is named in its manifest metadata, where the SDK looks it up). */
    private void install_wechat() {
        // Registers the package with the shadow package manager so the metadata lookup finds it.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    private JSONObject cart_row(int spec, int qty) throws Exception {
        // Adds a cart row for member 1 and product 1 with the given spec id and quantity, and
        // returns the inserted row so tests can find it again by its id.
        return server.insert("cart", new JSONObject().put("member_id", 1).put("product_id", 1).put("productspec_id", spec).put("qty", qty));
    }

    private void choose_address(AddorderActivity a) {
        // The tap on the only address must finish the list. The two screens are built separately,
        // so the list's result code and intent are handed back to the order screen by hand,
        // matched to the request the order screen started.
        click(a, R.id.p_addorder_address);
        ListaddressActivity list = follow(a, ListaddressActivity.class);
        until(() -> count(list, R.id.rv_address) == 1);
        item(list, R.id.rv_address, 0).performClick();
        assertTrue(list.isFinishing());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void shop_tab_lists_categories_and_opens_a_product() {
        // Tapping the second tab of the home bar starts the category screen, which shows three
        // categories and two products with the first category in bold. Choosing the second
        // category swaps the product rows to the layout with the name2 and price2 views and moves
        // the bold to it. A product tap then opens that product's page.
        MainActivity home = open(MainActivity.class);
        CommonTabLayout tl1 = home.findViewById(R.id.tl1);
        ((ViewGroup) tl1.getChildAt(0)).getChildAt(1).performClick();
        Category2Activity a = follow(home, Category2Activity.class);
        until(() -> count(a, R.id.rv_category2_menu) == 3 && count(a, R.id.rv_category2_product) == 2);
        TextView first = item(a, R.id.rv_category2_menu, 0).findViewById(R.id.tv_item_category2);
        assertEquals("母婴食品", first.getText().toString());
        assertEquals(1, ((CommonTabLayout) a.findViewById(R.id.tl1)).getCurrentTab());
        assertTrue(bold(first));
        assertEquals("营养米粉", item_text(a, R.id.rv_category2_product, 0, R.id.tv_item_product2_name));
        until(() -> ((com.youth.banner.Banner) a.findViewById(R.id.banner)).getRealCount() == 2);

        item(a, R.id.rv_category2_menu, 1).performClick();
        // The second category's rows use another layout, so the wait is on a view that only that
        // layout has.
        until(() -> item(a, R.id.rv_category2_product, 0).findViewById(R.id.tv_item_product2_name2) != null);
        assertEquals("运动T恤", item_text(a, R.id.rv_category2_product, 0, R.id.tv_item_product2_name2));
        assertEquals(2, count(a, R.id.rv_category2_product));
        assertEquals("￥59.0~69.0", item_text(a, R.id.rv_category2_product, 0, R.id.tv_item_product2_price2));
        TextView second = item(a, R.id.rv_category2_menu, 1).findViewById(R.id.tv_item_category2);
        assertTrue(bold(second));
        assertTrue(!bold(item(a, R.id.rv_category2_menu, 0).findViewById(R.id.tv_item_category2)));

        item(a, R.id.rv_category2_product, 0).performClick();
        ProductActivity p = follow(a, ProductActivity.class);
        until(() -> "运动T恤".equals(text(p, R.id.tv_product_name)));
    }

    /**
     * Seeds three comments and one cart row for member 1, then checks the product page: the price
     * range of its specs, three image rows whose first has view type 1, the three newest comments
     * with the latest first, and a cart badge of 1 from the seeded row. The full comment list has
     * four rows, so one comment already exists in the data and sorts last.
     */
    @Test
    public void product_page_shows_specs_price_comments_badge_qr_and_all_comments() throws Exception {
        login(1);
        cart_row(1, 1);
        for (int i = 2; i <= 4; i++) {
            server.insert("comment", new JSONObject().put("member_id", 1).put("product_id", 1).put("comment", "评价" + i)
                    .put("imgs", "/img/c" + i + ".png").put("fdate", "2024-02-0" + i + " 10:00:00"));
        }
        ProductActivity a = product("1");
        assertEquals("营养米粉", text(a, R.id.tv_product_name));
        assertEquals("19.9~21.9", text(a, R.id.tv_product_price));
        RecyclerView imgs = a.findViewById(R.id.rv_product_imgs);
        assertEquals(3, imgs.getAdapter().getItemCount());
        assertEquals(1, imgs.getAdapter().getItemViewType(0));
        until(() -> count(a, R.id.rv_product_comment) == 3 && a.findViewById(R.id.tv_product_notify).getVisibility() == View.VISIBLE);
        assertEquals("评价4", item_text(a, R.id.rv_product_comment, 0, R.id.tv_item_comment_comment));
        assertEquals("test", item_text(a, R.id.rv_product_comment, 0, R.id.tv_item_comment_username));
        assertEquals("1", text(a, R.id.tv_product_notify));

        // Choosing the blue M spec in the buy popup shows that spec's price with two decimals,
        // 21.90, while the page's range uses one.
        click(a, R.id.btn_product_bill);
        pick_spec(a, "蓝");
        pick_spec(a, "M");
        assertEquals("21.90", text(a, R.id.tv_popup_product));

        // The service button reveals the preview panel.
        click(a, R.id.tv_product_kefu);
        assertEquals(View.VISIBLE, a.findViewById(R.id.p_preview).getVisibility());

        click(a, R.id.tv_product_allcomment);
        ListcommentActivity all = follow(a, ListcommentActivity.class);
        until(() -> count(all, R.id.rv_listcomment) == 4);
        assertEquals("评价4", item_text(all, R.id.rv_listcomment, 0, R.id.tv_item_comment_comment));
        assertEquals("质量很好，宝宝爱吃", item_text(all, R.id.rv_listcomment, 3, R.id.tv_item_comment_comment));
        RecyclerView photos = item(all, R.id.rv_listcomment, 0).findViewById(R.id.rv_item_comment);
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /**
     * Adds red S to the cart through the popup, which raises the badge to 1 and writes qty 1 for
     * spec 1. In the cart, one add makes the quantity 2 and the total 2 × 19.9 = 39.8, and an add
     * followed by a reduce returns to the same 2 and 39.8.
     */
    @Test
    public void cart_adds_changes_quantity_submits_and_deletes() throws Exception {
        login(1);
        ProductActivity p = product("1");
        click(p, R.id.btn_product_cart);
        pick_spec(p, "红");
        pick_spec(p, "S");
        click(p, R.id.btn_popup_product);
        until(() -> "1".equals(text(p, R.id.tv_product_notify)));
        JSONObject row = server.rows("cart").get(0);
        assertEquals(1, row.optInt("productspec_id"));
        assertEquals(1, row.optInt("qty"));

        click(p, R.id.tv_product_cart);
        CartActivity c = follow(p, CartActivity.class);
        until(() -> count(c, R.id.rv_cart) == 1);
        assertEquals("1", text(c, R.id.tv_cart_number));
        item(c, R.id.rv_cart, 0).findViewById(R.id.tv_item_cart_add).performClick();
        assertEquals("2", item_text(c, R.id.rv_cart, 0, R.id.tv_item_cart_number));
        assertEquals("2", text(c, R.id.tv_cart_number));
        assertEquals("39.8", text(c, R.id.tv_cart_money));
        item(c, R.id.rv_cart, 0).findViewById(R.id.tv_item_cart_add).performClick();
        item(c, R.id.rv_cart, 0).findViewById(R.id.tv_item_cart_reduce).performClick();
        assertEquals("2", text(c, R.id.tv_cart_number));
        assertEquals("39.8", text(c, R.id.tv_cart_money));

        // Submitting hands the cart rows to the order screen as a JSON string extra that carries
        // the quantity of 2 set above.
        click(c, R.id.btn_cart_submit);
        Intent order = next(c);
        assertEquals(AddorderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, new JSONArray(order.getStringExtra("rows_cart")).optJSONObject(0).optInt("qty"));

        // In manage mode, ticking the row and deleting it empties the list and shows the
        // empty-cart alert. The server row is marked deleted rather than removed.
        click(c, R.id.tv_cart_manage);
        item(c, R.id.rv_cart, 0).findViewById(R.id.tv_item_cart_checked).performClick();
        click(c, R.id.btn_cart_delete);
        assertEquals("购物车为空", alert());
        assertEquals(0, count(c, R.id.rv_cart));
        assertEquals("0", text(c, R.id.tv_cart_number));
        assertEquals(1, server.find("cart", row.opt("id")).optInt("deleted"));
    }

    /**
     * Spec 2 costs 21.9, and after an address and 10 points the total is 11.9. Submitting with the
     * WeChat option writes a second order row (one already exists) with state 0, the chosen
     * address and money 11.9. It takes the 10 points at once (100 to 90), leaves the recharge row
     * at state 0, and starts an activity in the com.tencent.mm package.
     */
    @Test
    public void check_out_with_address_and_points_then_wechat_pay_ends_unpaid() throws Exception {
        install_wechat();
        login(1);
        cart_row(2, 1);
        CartActivity c = open(CartActivity.class);
        until(() -> count(c, R.id.rv_cart) == 1);
        click(c, R.id.btn_cart_submit);
        ActivityController<AddorderActivity> ctl = order_screen(c);
        AddorderActivity a = ctl.get();
        assertEquals("21.9", text(a, R.id.tv_money));
        choose_address(a);
        assertEquals("广东省-深圳市-南山区", text(a, R.id.tv_province));
        spend_integral(a, "10");
        assertEquals("11.9", text(a, R.id.tv_money));
        click(a, R.id.ll_wechat);
        click(a, R.id.btn_addorder);

        // The order row and the started activity both arrive asynchronously, so the wait covers
        // both before either is read.
        until(() -> server.rows("order").size() == 2 && shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", next(a).getComponent().getPackageName());
        JSONObject order = server.rows("order").get(1);
        assertEquals(0, order.optInt("state"));
        assertEquals(1, order.optInt("address_id"));
        assertEquals(11.9, order.optDouble("money"), 0.001);
        assertEquals(90, server.find("member", 1).optInt("integral"));
        assertEquals(0, server.find("recharge", order.opt("recharge_id")).optInt("state"));

        // Coming back from stop reports the unfinished payment with an alert. A second pause and
        // resume shows no dialog, so the report is not repeated.
        ctl.pause().stop().restart().resume();
        assertEquals("支付失败", alert());
        ctl.pause().resume();
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Red S costs 19.9. Spending 20 points shows a total of 0.0, so points alone pay the order: it
     * succeeds at once, takes all 20 points (100 to 80) and stores the second order row with state
     * 1. A new order screen built from the same buy intent waits for the balance to read 80 and
     * submits with the Alipay option. The SDK's alert does not report success, and the third order
     * and its recharge stay at state 0.
     */
    @Test
    public void order_paid_by_points_succeeds_and_alipay_ends_unpaid() {
        login(1);
        ProductActivity p = product("1");
        click(p, R.id.btn_product_bill);
        pick_spec(p, "红");
        pick_spec(p, "S");
        click(p, R.id.btn_popup_product);
        // Peeking leaves the intent for order_screen to read, and this copy later opens the second
        // order screen.
        Intent buy = shadowOf(p).peekNextStartedActivity();
        AddorderActivity a = order_screen(p).get();
        choose_address(a);
        spend_integral(a, "20");
        assertEquals("0.0", text(a, R.id.tv_money));
        click(a, R.id.btn_addorder);
        assertEquals("订单提交成功", alert());
        assertEquals(80, server.find("member", 1).optInt("integral"));
        assertEquals(1, server.rows("order").get(1).optInt("state"));

        ActivityController<AddorderActivity> ctl = Robolectric.buildActivity(AddorderActivity.class, buy).setup();
        AddorderActivity b = ctl.get();
        until(() -> text(b, R.id.tv_integral_shop_ratio).contains("80"));
        choose_address(b);
        click(b, R.id.ll_alipay);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        click(b, R.id.btn_addorder);
        String sdk = alert();
        assertTrue(sdk, !sdk.contains("成功"));
        JSONObject order = server.rows("order").get(2);
        assertEquals(0, order.optInt("state"));
        assertEquals(0, server.find("recharge", order.opt("recharge_id")).optInt("state"));
        // As with the WeChat path, returning from stop reports the payment as failed.
        ctl.pause().stop().restart().resume();
        assertEquals("支付失败", alert());
    }

    /**
     * Starts from member 1's one address, adds a second through the region picker, then edits the
     * first.
     */
    @Test
    public void addresses_are_added_with_the_region_picker_and_edited() {
        login(1);
        // Built with a controller so a pause and resume can make the list load again after each
        // form closes.
        ActivityController<ListaddressActivity> ctl = Robolectric.buildActivity(ListaddressActivity.class).setup();
        ListaddressActivity list = ctl.get();
        until(() -> count(list, R.id.rv_address) == 1);
        click(list, R.id.btn_listaddress);
        AddaddressActivity add = follow(list, AddaddressActivity.class);
        pick_region(add, 1, 0, 0);
        assertEquals("浙江省-杭州市-西湖区", text(add, R.id.et_province));
        type(add, R.id.et_address, "文三路1号");
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_mobile, "13900000000");
        click(add, R.id.btn_addaddress);
        until(add::isFinishing);
        // The new address gets id 2 and stores the picked city apart from the street line.
        JSONObject row = server.find("address", 2);
        assertEquals("杭州市", row.optString("city"));
        assertEquals("文三路1号", row.optString("address"));
        assertEquals(1, row.optInt("member_id"));

        ctl.pause().resume();
        until(() -> count(list, R.id.rv_address) == 2);
        // Row 0 is the seeded address with id 1. Editing rewrites that row, so two addresses
        // remain in all.
        item(list, R.id.rv_address, 0).findViewById(R.id.tv_edit3).performClick();
        AddaddressActivity edit = follow(list, AddaddressActivity.class);
        assertEquals("科技园1号", text(edit, R.id.et_address));
        type(edit, R.id.et_address, "科技园2号");
        click(edit, R.id.btn_addaddress);
        until(edit::isFinishing);
        assertEquals("科技园2号", server.find("address", 1).optString("address"));
        assertEquals(2, server.rows("address").size());
    }

    // ---------------------------------------------------------------- mistakes

    @Test
    public void product_and_cart_mistakes() {
        // As a guest, confirming the cart popup shows the login prompt, and its positive button
        // starts the login screen.
        ProductActivity guest = product("1");
        click(guest, R.id.btn_product_cart);
        click(guest, R.id.btn_popup_product);
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("请登陆", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        // Once logged in, a colour alone is not a full spec. Quantities of 0 and of eleven digits
        // are both refused, leaving 1 in place and writing no cart row.
        login(1);
        ProductActivity p = product("1");
        click(p, R.id.btn_product_cart);
        pick_spec(p, "红");
        click(p, R.id.btn_popup_product);
        assertEquals("请选择规格", alert());
        click(p, R.id.tv_product_number);
        for (String n : new String[]{"0", "12345678901"}) {
            type(p, R.id.et_dialog, n);
            click(p, R.id.btn_dialog);
            assertEquals("请输入正确的数量", alert());
        }
        assertEquals("1", text(p, R.id.tv_product_number));
        assertEquals(0, server.rows("cart").size());

        // With no cart rows, the cart alerts on open and refuses to submit, and it starts nothing.
        CartActivity c = open(CartActivity.class);
        assertEquals("购物车为空", alert());
        click(c, R.id.btn_cart_submit);
        assertEquals("购物车为空，不可下单", alert());
        assertEquals(null, next(c));
    }

    /**
     * With one cart row at 19.9 and 100 points, each refusal leaves the order untouched: no
     * address, a quantity of 0, and 101 points over the balance. After these the points field
     * reads 0, and only the seeded order row exists.
     */
    @Test
    public void order_and_address_mistakes() throws Exception {
        login(1);
        cart_row(1, 1);
        CartActivity c = open(CartActivity.class);
        until(() -> count(c, R.id.rv_cart) == 1);
        click(c, R.id.btn_cart_submit);
        AddorderActivity a = order_screen(c).get();
        click(a, R.id.btn_addorder);
        assertEquals("请选择收货地址", alert());
        item(a, R.id.rv_addorder, 0).findViewById(R.id.tv_item_cart_number).performClick();
        type(a, R.id.et_dialog, "0");
        click(a, R.id.btn_dialog);
        assertEquals("请输入正确的数量", alert());
        assertEquals("19.9", text(a, R.id.tv_money));
        spend_integral(a, "101");
        assertEquals("当前积分不足", alert());
        assertEquals("0", text(a, R.id.tv_integral));
        assertEquals(1, server.rows("order").size());

        // Opened on its own, the address form first asks for a region. With a region but an empty
        // street it asks for the street, and neither attempt saves a row.
        AddaddressActivity add = open(AddaddressActivity.class);
        type(add, R.id.et_address, "文三路1号");
        click(add, R.id.btn_addaddress);
        assertEquals("请选择区域", alert());
        type(add, R.id.et_address, "");
        pick_region(add, 0, 0, 1);
        click(add, R.id.btn_addaddress);
        assertEquals("请输入详细地址", alert());
        assertEquals(1, server.rows("address").size());
    }
}
