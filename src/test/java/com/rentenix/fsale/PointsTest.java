/*
 * Robolectric checks of the points features: turning the day's steps into points once a day, the
 * step job, worker and date receiver set up at start, moving points in from a game account,
 * redeeming a gift with step points, and the gift order list. me_menu reaches each points screen
 * through Me the way a user does. pick_address hands ListaddressActivity's result back to the gift
 * order screen by hand, because Robolectric does not pass results between activities on its own.
 * The expected numbers follow from member 1's seeded 200 step points and the seeded game account.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.rentenix.fsale.activity.AddgiftorderActivity;
import com.rentenix.fsale.activity.GameintegralActivity;
import com.rentenix.fsale.activity.GiftActivity;
import com.rentenix.fsale.activity.ListaddressActivity;
import com.rentenix.fsale.activity.ListgiftActivity;
import com.rentenix.fsale.activity.ListgiftorderActivity;
import com.rentenix.fsale.activity.MainActivity;
import com.rentenix.fsale.activity.MeActivity;
import com.rentenix.fsale.activity.StepintegralActivity;
import com.rentenix.fsale.application.Mapplication;
import com.rentenix.fsale.receiver.DateReceiver;
import com.rentenix.fsale.service.StepService;
import com.rentenix.fsale.service.StepWork;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

public class PointsTest extends AppCase {

    /** Opens Me as member 1 and taps the menu entry at position; returns the screen it starts. */
    private Intent me_menu(int position) {
        login(1);
        MeActivity me = open(MeActivity.class);
        until(() -> text(me, R.id.tv_me_username).equals("test"));
        // The menu positions used are 4 for step history, 5 for game points, 8 for the gift list
        // and 9 for gift orders.
        item(me, R.id.rv_me, position).performClick();
        return next(me);
    }

    /** Picks the seeded address through ListaddressActivity, as the order screen asks for it. */
    private void pick_address(AddgiftorderActivity a) {
        a.findViewById(R.id.p_addgiftorder_address).performClick();
        // The request's intent is kept, because receiveResult needs it to match the result back to
        // this request.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        ListaddressActivity list = open(ListaddressActivity.class, asked.intent);
        until(() -> count(list, R.id.rv_address) == 1);
        item(list, R.id.rv_address, 0).performClick();
        // The list's result code and intent are passed to the order screen as if the list had
        // finished.
        shadowOf(a).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("科技园1号", text(a, R.id.tv_address));
    }

    private AddgiftorderActivity open_addgiftorder(String gift_id) {
        login(1);
        AddgiftorderActivity a = open(AddgiftorderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddgiftorderActivity.class).putExtra("gift_id", gift_id));
        // Waiting for the member's 200 points shows the screen's data has loaded.
        until(() -> text(a, R.id.tv_member_integral).equals("200"));
        return a;
    }

    private GameintegralActivity open_game_next(String username, String password) {
        GameintegralActivity a = open(GameintegralActivity.class, me_menu(5));
        click(a, R.id.iv_gameintegral_exchange);
        // Tapping the exchange icon reveals the step where the game account's name and password
        // are entered.
        assertEquals(View.VISIBLE, a.findViewById(R.id.p_gameintegral_next).getVisibility());
        type(a, R.id.et_gameintegral_username, username);
        type(a, R.id.et_gameintegral_password, password);
        return a;
    }

    @Test
    public void steps_convert_to_points_once_a_day() {
        login(1);
        MainActivity main = open(MainActivity.class);
        until(() -> text(main, R.id.tv_home_step).equals("5000"));
        click(main, R.id.tv_home_step);
        // 5000 steps are offered as 50.0 points, one point per 100 steps.
        assertEquals("今日步数5000可兑换50.0积分", ok());
        assertEquals("兑换成功", alert());
        assertEquals(1, server.rows("stepintegral").size());
        // The conversion raises the member's step points from 200 to 250.
        assertEquals(250, server.find("member", 1).optInt("step_integral"));
        // A second try on the same day is refused, and no second row is written.
        click(main, R.id.tv_home_step);
        ok();
        assertEquals("今日已兑换", alert());
        assertEquals(1, server.rows("stepintegral").size());

        click(main, R.id.tv_home_refresh);
        // until is needed because the external link arrives asynchronously before the view intent
        // is started.
        until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent view = next(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("/wechatapp"));

        StepintegralActivity history = open(StepintegralActivity.class, me_menu(4));
        // The history lists the one conversion with its 5000 steps, and the total reads 50.
        until(() -> count(history, R.id.rv_stepintegral) == 1 && text(history, R.id.tv_stepintegral_integral).equals("50"));
        assertEquals("5000", ((TextView) item(history, R.id.rv_stepintegral, 0).findViewById(R.id.tv_item_stepintegral_step)).getText().toString());
    }

    @Test
    public void start_schedules_step_job_and_work_and_registers_date_receiver() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Job 1616 must already be pending before any screen is opened, so the application
        // schedules it at start.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(1616);
        assertNotNull(job);
        assertEquals(StepService.class.getName(), job.getService().getClassName());
        // add_stepjob still returns true when it is called again with the job already scheduled.
        assertTrue(((Mapplication) app).add_stepjob());

        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(StepWork.class.getName()).get();
        assertFalse(works.isEmpty());
        // The latest worker with this tag must still be waiting or running, not finished or
        // cancelled.
        assertFalse(works.get(works.size() - 1).getState().isFinished());

        boolean registered = false;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // Any registered receiver that is a DateReceiver and listens for ACTION_DATE_CHANGED
            // is enough.
            registered |= w.broadcastReceiver instanceof DateReceiver && w.intentFilter.hasAction(Intent.ACTION_DATE_CHANGED);
        }
        assertTrue(registered);

        // Starting the job directly must vibrate for 5000 ms.
        Robolectric.setupService(StepService.class).onStartJob(null);
        assertEquals(5000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void game_points_transfer_from_game_account() {
        GameintegralActivity a = open_game_next("gamer", "123456");
        click(a, R.id.et_gameintegral_gameserver);
        // The server picker is a list dialog, and choosing item 0 fills the field.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("一区", text(a, R.id.et_gameintegral_gameserver));
        click(a, R.id.btn_gameintegral_next);
        until(() -> a.findViewById(R.id.p_gameintegral_submit).getVisibility() == View.VISIBLE);
        assertEquals("100", text(a, R.id.tv_gameintegral_game_integral));
        // The account shows 100 game points plus 20.0 for sale.
        assertEquals("20.0", text(a, R.id.tv_gameintegral_game_sale_integral));
        type(a, R.id.et_gameintegral_integral, "30");
        click(a, R.id.btn_gameintegral_submit);
        // Taking 30 uses up the 20 sale points first and then 10 of the 100, leaving 90, while the
        // member's game points read 80 afterwards.
        until(() -> count(a, R.id.rv_gameintegral) == 1 && text(a, R.id.tv_gameintegral_integral).equals("30"));
        assertEquals("gamer", ((TextView) item(a, R.id.rv_gameintegral, 0).findViewById(R.id.tv_item_gameintegral_game_username)).getText().toString());
        assertEquals(80, server.find("member", 1).optInt("game_integral"));
        JSONObject gamer = server.find("gamemember", 1);
        assertEquals(0, gamer.optInt("sale_integral"));
        assertEquals(90, gamer.optInt("integral"));
    }

    @Test
    public void game_points_mistakes() {
        GameintegralActivity a = open_game_next("", "");
        click(a, R.id.btn_gameintegral_next);
        assertEquals("用户名和密码不可为空", alert());
        type(a, R.id.et_gameintegral_username, "gamer");
        type(a, R.id.et_gameintegral_password, "123456");
        click(a, R.id.btn_gameintegral_next);
        until(() -> a.findViewById(R.id.p_gameintegral_submit).getVisibility() == View.VISIBLE);
        click(a, R.id.btn_gameintegral_submit);
        assertEquals("请输入兑换积分", alert());
        // 121 is one more than 100 + 20, the most the account holds. 10 then passes that check,
        // and the missing server is caught last.
        type(a, R.id.et_gameintegral_integral, "121");
        click(a, R.id.btn_gameintegral_submit);
        assertEquals("游戏积分不足", alert());
        type(a, R.id.et_gameintegral_integral, "10");
        click(a, R.id.btn_gameintegral_submit);
        assertEquals("请选择服务器", alert());
        // None of the refused tries wrote a transfer.
        assertEquals(0, server.rows("gametransfer").size());
    }

    @Test
    public void gift_redeemed_with_step_points() {
        ListgiftActivity list = open(ListgiftActivity.class, me_menu(8));
        until(() -> count(list, R.id.rv_gift) == 2);
        item(list, R.id.rv_gift, 0).performClick();
        GiftActivity gift = open(GiftActivity.class, next(list));
        until(() -> text(gift, R.id.tv_gift_name).equals("运动水壶"));
        assertEquals("50", text(gift, R.id.tv_gift_stepintegral));
        click(gift, R.id.btn_gift_bill);
        Intent order = next(gift);
        // The gift id travels as a string extra.
        assertEquals("1", order.getStringExtra("gift_id"));

        AddgiftorderActivity a = open(AddgiftorderActivity.class, order);
        until(() -> text(a, R.id.tv_member_integral).equals("200"));
        click(a, R.id.tv_addgiftorder_add);
        // Quantity 2 at 50 points each gives 100.00, and after ordering 200 − 100 leaves 100 step
        // points.
        assertEquals("2", text(a, R.id.tv_addgiftorder_number));
        assertEquals("100.00", text(a, R.id.tv_order_integral));
        pick_address(a);
        click(a, R.id.btn_addgiftorder);
        assertEquals("提交成功", ok());
        assertTrue(a.isFinishing());
        JSONObject row = server.rows("giftorder").get(0);
        assertEquals(2, row.optInt("qty"));
        assertEquals(100, row.optInt("total"));
        assertEquals(1, row.optInt("address_id"));
        assertEquals(100, server.find("member", 1).optInt("step_integral"));
    }

    @Test
    public void gift_order_mistakes() {
        AddgiftorderActivity a = open_addgiftorder("2");
        // The address is checked before anything else. Once it is picked, raising this gift's
        // quantity to 2 gets a different refusal, still before any order row is written.
        click(a, R.id.btn_addgiftorder);
        assertEquals("请选择收货地址", alert());
        pick_address(a);
        click(a, R.id.tv_addgiftorder_add);
        click(a, R.id.btn_addgiftorder);
        assertEquals("运动积分不足", alert());
        // Gift 99 does not exist, so loading it fails, and the add tap then gets its own refusal.
        AddgiftorderActivity gone = open(AddgiftorderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddgiftorderActivity.class).putExtra("gift_id", "99"));
        assertEquals("刷新商品信息失败", alert());
        click(gone, R.id.tv_addgiftorder_add);
        assertEquals("积分商品信息为空，请返回后重试", alert());
        assertEquals(0, server.rows("giftorder").size());
    }

    @Test
    public void gift_orders_load_on_opening_and_on_pull() throws Exception {
        JSONObject row = new JSONObject().put("member_id", 1).put("gift_id", 2).put("stepintegral", 120).put("qty", 1)
                .put("total", 120).put("address_id", 1).put("deliver_no", "SF001").put("state", 0).put("fdate", "2024-02-01 10:00:00");
        server.insert("giftorder", row);
        ListgiftorderActivity a = open(ListgiftorderActivity.class, me_menu(9));
        until(() -> count(a, R.id.rv_giftorder) == 1);
        assertEquals("瑜伽垫", ((TextView) item(a, R.id.rv_giftorder, 0).findViewById(R.id.tv_item_giftorder_giftname)).getText().toString());
        // The copy blanks id, so the insert adds a second row; its later date puts gift 1's order
        // first after the refresh.
        server.insert("giftorder", new JSONObject(row.toString()).put("id", "").put("gift_id", 1).put("fdate", "2024-03-01 10:00:00"));
        ((SmartRefreshLayout) a.findViewById(R.id.rl)).autoRefresh();
        until(() -> count(a, R.id.rv_giftorder) == 2);
        assertEquals("运动水壶", ((TextView) item(a, R.id.rv_giftorder, 0).findViewById(R.id.tv_item_giftorder_giftname)).getText().toString());
    }
}
