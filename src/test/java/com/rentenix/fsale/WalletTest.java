/*
 * Drives the wallet screens under Robolectric through the helpers of AppCase, and checks both what
 * the views show and the rows the fake server in server holds afterwards. Every test starts from
 * withdraw(), which logs in member 1 and reaches WithdrawActivity through the profile screen's
 * points entry. pick() opens an account list for a result, and hand_back() carries the list's
 * choice back to WithdrawActivity by hand, because Robolectric does not pass results between
 * activities on its own. The tests cover the points-to-money sum, adding and choosing cards and
 * Alipay accounts, confirmed deletes, loading and refreshing the history, and the input errors.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rentenix.fsale.activity.ListalipayActivity;
import com.rentenix.fsale.activity.ListcardActivity;
import com.rentenix.fsale.activity.ListwithdrawActivity;
import com.rentenix.fsale.activity.MeActivity;
import com.rentenix.fsale.activity.WithdrawActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class WalletTest extends AppCase {

    /** Opens WithdrawActivity from Me's 积分 and waits for the fee config and the member's points. */
    private WithdrawActivity withdraw() {
        login(1);
        MeActivity me = open(MeActivity.class);
        // Waits for the profile to show the member's name, so the click below lands on a screen
        // that already has its data.
        until(() -> text(me, R.id.tv_me_username).equals("test"));
        click(me, R.id.tv_me_integral);
        Intent intent = next(me);
        assertEquals(WithdrawActivity.class.getName(), intent.getComponent().getClassName());
        WithdrawActivity w = open(WithdrawActivity.class, intent);
        // 100.0 is member 1's point balance as shown; the tests rely on it, since 20 fits in it
        // and 200 does not.
        until(() -> text(w, R.id.tv_withdraw_integral).equals("100.0"));
        return w;
    }

    /** Taps the panel that opens a list for result, runs that list, and hands its result back. */
    private <T extends Activity> T pick(WithdrawActivity w, int panel, Class<T> list) {
        click(w, panel);
        Intent asked = last_asked(w);
        // Checked before opening, so a panel that starts the wrong screen fails here and not
        // somewhere inside the list.
        assertEquals(list.getName(), asked.getComponent().getClassName());
        return open(list, asked);
    }

    /** The screen last started for a result (Robolectric hands out the newest first). */
    private Intent last_asked(Activity a) {
        // Robolectric takes the intent it returns off its queue, so each screen started for a
        // result can be read only once; with none left this gives null and reading .intent throws.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** The picked account goes back to WithdrawActivity as the closed list's result. */
    private void hand_back(WithdrawActivity w, Activity list) {
        // The row tap must set the result and also finish the list; a list still open would mean
        // nothing was handed back.
        assertTrue(list.isFinishing());
        // Robolectric finds the request code by matching a new intent for the list's class against
        // the one WithdrawActivity started, then calls its onActivityResult with the list's result
        // code and data.
        shadowOf(w).receiveResult(new Intent(w, list.getClass()), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    @Test
    public void withdraw_to_a_new_card_or_alipay_account() throws Exception {
        WithdrawActivity w = withdraw();
        type(w, R.id.et_withdraw_integral, "20");
        // For 20 points the charge is 1.0, and the money shown is 20 − 1.0 = 19.0; the same 19.0
        // is stored on submit.
        assertEquals("1.0", text(w, R.id.tv_withdraw_charge));
        assertEquals("19.0", text(w, R.id.tv_withdraw_money));

        ListcardActivity cards = pick(w, R.id.p_withdraw_card, ListcardActivity.class);
        // This button opens the add form p_add; adding the card hides the form again, as checked
        // once the list reloads.
        click(cards, R.id.btn_listcard_submit);
        type(cards, R.id.et_add_bank_name, "工商银行");
        type(cards, R.id.et_add_card_no, "6222000011112222");
        type(cards, R.id.et_add_name, "张三");
        click(cards, R.id.btn_listcard_add);
        until(() -> count(cards, R.id.rv_listcard_card) == 1);
        assertEquals(View.GONE, cards.findViewById(R.id.p_add).getVisibility());
        item(cards, R.id.rv_listcard_card, 0).performClick();
        hand_back(w, cards);
        assertEquals("张三(工商银行:6222000011112222)", text(w, R.id.tv_withdraw_card));

        ListalipayActivity alipays = pick(w, R.id.p_withdraw_alipay, ListalipayActivity.class);
        click(alipays, R.id.btn_listalipay);
        type(alipays, R.id.et_listalipay_alipay, "zhang@example.com");
        type(alipays, R.id.et_listalipay_name, "张三");
        click(alipays, R.id.btn_listalipay_submit);
        // Unlike the card form, saving an Alipay account shows 保存成功 before the list reloads.
        assertEquals("保存成功", ok());
        until(() -> count(alipays, R.id.rv_listalipay) == 1);
        item(alipays, R.id.rv_listalipay, 0).performClick();
        hand_back(w, alipays);
        assertEquals("zhang@example.com(张三)", text(w, R.id.tv_withdraw_alipay));
        // Choosing the Alipay account puts the card label back to its placeholder, so only one
        // payout target is set at submit.
        assertEquals("银行卡", text(w, R.id.tv_withdraw_card));

        click(w, R.id.btn_withdraw_submit);
        assertEquals("提交成功", ok());
        assertTrue(w.isFinishing());
        // The stored row has integral 20 and money 19.0 from the sum above, the new Alipay
        // account's id, and card_id "0" for no card.
        JSONObject row = server.rows("withdraw").get(0);
        assertEquals(20, row.getInt("integral"));
        assertEquals("19.0", row.getString("money"));
        assertEquals(server.rows("alipay").get(0).getInt("id"), row.getInt("alipay_id"));
        assertEquals("0", row.getString("card_id"));
        // The balance drops from 100 to 100 − 20 = 80.
        assertEquals(80, server.find("member", 1).getInt("integral"));
    }

    @Test
    public void alipay_account_is_deleted_only_after_confirming() throws Exception {
        // Three accounts, all with deleted "0", so the list starts with three rows in this order.
        for (String name : new String[] {"张三", "李四", "王五"}) {
            server.insert("alipay", new JSONObject().put("member_id", "1").put("alipay", name + "@example.com").put("name", name).put("deleted", "0"));
        }
        ListalipayActivity alipays = pick(withdraw(), R.id.p_withdraw_alipay, ListalipayActivity.class);
        until(() -> count(alipays, R.id.rv_listalipay) == 3);
        item(alipays, R.id.rv_listalipay, 1).findViewById(R.id.tv_item_alipay_delete).performClick();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button cancels: after idle() the list still has three rows and the server
        // row is still marked 0.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, count(alipays, R.id.rv_listalipay));
        assertEquals(0, server.rows("alipay").get(1).getInt("deleted"));

        item(alipays, R.id.rv_listalipay, 1).findViewById(R.id.tv_item_alipay_delete).performClick();
        // This time the dialog, whose message is the delete question, is answered through ok();
        // the server row stays but is marked deleted 1, and the list reloads without it, so 王五
        // moves up to row 1.
        assertEquals("确定删除吗？", ok());
        until(() -> count(alipays, R.id.rv_listalipay) == 2);
        assertEquals(1, server.rows("alipay").get(1).getInt("deleted"));
        assertEquals("王五", ((TextView) item(alipays, R.id.rv_listalipay, 1).findViewById(R.id.tv_item_alipay_name)).getText().toString());
    }

    @Test
    public void withdraw_history_loads_on_opening_and_on_pull() throws Exception {
        // A history row shows its Alipay account as alipay(name), so that account is stored first
        // and its id reused.
        JSONObject alipay = server.insert("alipay", new JSONObject().put("member_id", 1).put("alipay", "a@example.com").put("name", "张三"));
        server.insert("withdraw", new JSONObject().put("member_id", 1).put("integral", 10).put("money", "9.5")
                .put("alipay_id", alipay.get("id")).put("card_id", "0").put("alipay_orderno", "").put("state", 0));
        WithdrawActivity w = withdraw();
        click(w, R.id.p_withdraw_list);
        Intent intent = last_asked(w);
        assertEquals(ListwithdrawActivity.class.getName(), intent.getComponent().getClassName());
        ListwithdrawActivity h = open(ListwithdrawActivity.class, intent);
        until(() -> count(h, R.id.rv_withdraw) == 1);
        View row = item(h, R.id.rv_withdraw, 0);
        assertEquals("提现中", ((TextView) row.findViewById(R.id.tv_item_widthdraw_state)).getText().toString());
        assertEquals("9.5", ((TextView) row.findViewById(R.id.tv_item_widthdraw_money)).getText().toString());
        assertEquals("a@example.com(张三)", ((TextView) row.findViewById(R.id.tv_item_widthdraw_alipay)).getText().toString());

        // Inserted after the list has loaded, so only the refresh below can bring this second row
        // in.
        server.insert("withdraw", new JSONObject().put("member_id", 1).put("integral", 20).put("money", "19.0")
                .put("alipay_id", alipay.get("id")).put("card_id", "0").put("alipay_orderno", "").put("state", 1));
        ((SmartRefreshLayout) h.findViewById(R.id.rl)).autoRefresh();
        until(() -> {
            // Moves the main looper clock on by 100 ms on each check, so the refresh layout's
            // delayed steps run and the list can reload.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return count(h, R.id.rv_withdraw) == 2;
        });
    }

    @Test
    public void withdraw_and_account_mistakes() throws Exception {
        WithdrawActivity w = withdraw();
        type(w, R.id.et_withdraw_integral, "20");
        // Points are typed but no account or card is picked, so submit is refused.
        click(w, R.id.btn_withdraw_submit);
        assertEquals("请选择提现支付宝账户或银行卡", alert());
        // 200 is over the 100 point balance; the alert comes as the text changes, and the field is
        // set back to 0.
        type(w, R.id.et_withdraw_integral, "200");
        assertEquals("积分不足", alert());
        assertEquals("0", text(w, R.id.et_withdraw_integral));

        ListalipayActivity alipays = pick(w, R.id.p_withdraw_alipay, ListalipayActivity.class);
        click(alipays, R.id.btn_listalipay);
        type(alipays, R.id.et_listalipay_alipay, "zhang@example.com");
        click(alipays, R.id.btn_listalipay_submit);
        assertEquals("支付宝账户和姓名不可为空", alert());

        ListcardActivity cards = pick(w, R.id.p_withdraw_card, ListcardActivity.class);
        click(cards, R.id.btn_listcard_submit);
        type(cards, R.id.et_add_bank_name, "工商银行");
        click(cards, R.id.btn_listcard_add);
        assertEquals("请完成账户内容", alert());
        // None of the refused inputs reached the server.
        assertEquals(0, server.rows("alipay").size() + server.rows("card").size() + server.rows("withdraw").size());

        server.insert("alipay", new JSONObject().put("member_id", "1").put("alipay", "a@example.com").put("name", "张三"));
        ListalipayActivity saved = pick(w, R.id.p_withdraw_alipay, ListalipayActivity.class);
        until(() -> count(saved, R.id.rv_listalipay) == 1);
        item(saved, R.id.rv_listalipay, 0).performClick();
        hand_back(w, saved);
        // An account is now picked, so the empty points field is the only fault left; its own
        // alert shows and no withdraw row is written.
        type(w, R.id.et_withdraw_integral, "");
        click(w, R.id.btn_withdraw_submit);
        assertEquals("请输入提现积分", alert());
        assertEquals(0, server.rows("withdraw").size());
    }
}
