/*
 * Drives the elderly, child and medical-aid screens end to end against the stub server: records
 * are added through forms, checked in the server's tables, shown back in lists, edited, logged and
 * deleted. Each test logs in first and reaches its screen through menu(), which opens Me, waits
 * for the member's name and follows the intent the named entry starts. Lists are reloaded by
 * pausing and resuming their controllers, and checks wait with until() on counts and texts. Two
 * passages hold the server's lock so answers arrive late or out of order, and the last tests cover
 * refused forms and members without the rights.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rentenix.fsale.activity.AddchildActivity;
import com.rentenix.fsale.activity.AddmedicalActivity;
import com.rentenix.fsale.activity.AddparentActivity;
import com.rentenix.fsale.activity.ChildActivity;
import com.rentenix.fsale.activity.ChildlogActivity;
import com.rentenix.fsale.activity.ListparentlogActivity;
import com.rentenix.fsale.activity.MeActivity;
import com.rentenix.fsale.activity.MedicalActivity;
import com.rentenix.fsale.activity.ParentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** J18-J20: elderly and child records with their logs, and medical aid, reached from Me's menu. */
public class FamilyTest extends AppCase {

    @Test
    public void elderly_records_add_edit_log_and_delete() throws Exception {
        // menu() waits for the username "test", so member 1 must carry that name.
        login(1);
        // The controller is kept so the list can be paused and resumed to reload it later.
        ActivityController<ParentActivity> pc = menu("关爱老人", ParentActivity.class);
        ParentActivity list = pc.get();
        click(list, R.id.iv_parent_add);
        // The intent the add button started opens a blank form.
        AddparentActivity add = open(AddparentActivity.class, next(list));
        type(add, R.id.et_parent_type, "父亲");
        type(add, R.id.et_parent_name, "王大爷");
        type(add, R.id.et_parent_idcard, "110101195001011234");
        // The photo is uploaded before saving, so the saved row's imgs holds an /upload/ path.
        pick_photo(add, R.id.rv_parent_add);
        click(add, R.id.btn_parent_add);
        assertEquals("添加成功", ok());
        // A successful save closes the form.
        assertTrue(add.isFinishing());
        // Only one parent row exists here, so index 0 is the one just added.
        JSONObject row = server.rows("parent").get(0);
        assertEquals("王大爷", row.getString("name"));
        // member_id comes from the login preference and is compared as text.
        assertEquals("1", row.getString("member_id"));
        assertTrue(row.getString("imgs").startsWith("/upload/"));

        // The checks below rely on the list reloading when resumed.
        pc.pause().resume();
        until(() -> count(list, R.id.rv_parent) == 1 && text(list, R.id.tv_parent_fcount).equals("1"));
        assertEquals("王大爷", ((TextView) item(list, R.id.rv_parent, 0).findViewById(R.id.tv_item_parent_name)).getText().toString());
        // A fresh record shows 审核中.
        assertEquals("审核中", ((TextView) item(list, R.id.rv_parent, 0).findViewById(R.id.tv_item_parent_state)).getText().toString());

        item(list, R.id.rv_parent, 0).findViewById(R.id.btn_item_parent_edit).performClick();
        // The controller is kept so the form can be paused and resumed after the pick.
        ActivityController<AddparentActivity> ec = Robolectric.buildActivity(AddparentActivity.class, next(list)).setup();
        AddparentActivity edit = ec.get();
        // Count 2 is the saved photo plus the add tile, so the record has loaded before its fields
        // are changed.
        until(() -> text(edit, R.id.et_parent_name).equals("王大爷") && count(edit, R.id.rv_parent_add) == 2);
        type(edit, R.id.et_parent_name, "王老爷");
        type(edit, R.id.et_parent_idcard, "320102194803154329");
        pick_photo(edit, R.id.rv_parent_add);
        // The save after this resume must still send both photos and the typed fields, so a resume
        // may not reload over them.
        ec.pause().resume();
        idle();
        click(edit, R.id.btn_parent_add);
        // Editing reuses the add form and its 添加成功 message.
        assertEquals("添加成功", ok());
        // Still one row: the edit updated the record instead of inserting another.
        assertEquals(1, server.rows("parent").size());
        // These checks read the row fetched before the edit, so they pass only if it carries the
        // server's updated values.
        assertEquals("王老爷", row.getString("name"));
        assertEquals("320102194803154329", row.getString("idcard"));
        // imgs is comma-joined; the kept photo and the new one give two entries.
        assertEquals(2, row.getString("imgs").split(",").length);

        // A log entry for this parent with state 1, seeded straight into the server.
        server.insert("parentlog", new JSONObject().put("parent_id", row.get("id")).put("money", "300").put("state", 1).put("imgs", "/img/log1.png"));
        pc.pause().resume();
        // Waiting for the new name confirms the reload reflects the edit.
        until(() -> text(list, R.id.tv_parent_fcount).equals("1")
                && ((TextView) item(list, R.id.rv_parent, 0).findViewById(R.id.tv_item_parent_name)).getText().toString().equals("王老爷"));
        item(list, R.id.rv_parent, 0).findViewById(R.id.btn_item_parent_log).performClick();
        ListparentlogActivity log = open(ListparentlogActivity.class, next(list));
        // The log screen for this parent lists only the seeded entry.
        until(() -> count(log, R.id.rv_listparentlog) == 1 && text(log, R.id.tv_listparentlog_fcount).equals("1"));
        View entry = item(log, R.id.rv_listparentlog, 0);
        assertEquals("300", ((TextView) entry.findViewById(R.id.tv_item_parentlog_money)).getText().toString());
        // State 1 shows as 已完成; the child test shows state 0 as 未完成.
        assertEquals("已完成", ((TextView) entry.findViewById(R.id.tv_item_parentlog_state)).getText().toString());

        // The list activity is still alive behind the log screen, so its item can still be used.
        item(list, R.id.rv_parent, 0).findViewById(R.id.btn_item_parent_delete).performClick();
        // Delete asks first; ok() confirms it.
        assertEquals("确定删除吗？", ok());
        until(() -> count(list, R.id.rv_parent) == 0);
        // Deleting sets deleted to "1" on the row.
        assertEquals("1", row.getString("deleted"));

        // a first page answered after a load-more has moved the page on still replaces the list
        server.insert("parent", new JSONObject().put("member_id", 1).put("name", "李奶奶"));
        pc.pause().resume();
        // Only 李奶奶 is listed; the deleted record is no longer shown.
        until(() -> count(list, R.id.rv_parent) == 1);
        server.insert("parent", new JSONObject().put("member_id", 1).put("name", "张爷爷"));
        // Inside the block both the resume's first-page request and the load-more request stay
        // unanswered until the lock is released.
        synchronized (server) {   // the server answers one call at a time under its own lock: both pages wait
            pc.pause().resume();
            ((SmartRefreshLayout) list.findViewById(R.id.rl)).autoLoadMore();
            // Runs main-looper work due within 2 s so the refresh and the load-more are both
            // issued while the lock is held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // Two rows, 李奶奶 and 张爷爷, show the first page replaced the list; the extra idle and check
        // confirm a late load-more answer does not change it.
        until(() -> count(list, R.id.rv_parent) == 2);
        idle();
        assertEquals(2, count(list, R.id.rv_parent));
    }

    @Test
    public void child_records_add_edit_delete_and_log_on_childlog() throws Exception {
        login(1);
        // Same path as the elderly test: Me's menu entry must start ChildActivity.
        ActivityController<ChildActivity> cc = menu("关爱儿童", ChildActivity.class);
        ChildActivity list = cc.get();
        click(list, R.id.iv_child_add);
        AddchildActivity add = open(AddchildActivity.class, next(list));
        type(add, R.id.et_child_type, "儿子");
        type(add, R.id.et_child_name, "王小明");
        type(add, R.id.et_child_idcard, "110101201501011234");
        pick_photo(add, R.id.rv_child_add);
        click(add, R.id.btn_child_add);
        assertEquals("添加成功", ok());
        // Fetched before editing; its fields are read again after the edit.
        JSONObject row = server.rows("child").get(0);
        assertEquals("王小明", row.getString("name"));
        assertTrue(row.getString("imgs").startsWith("/upload/"));

        cc.pause().resume();
        until(() -> count(list, R.id.rv_child) == 1 && text(list, R.id.tv_child_fcount).equals("1"));
        // The child list's items reuse the elderly item's button ids.
        item(list, R.id.rv_child, 0).findViewById(R.id.btn_item_parent_edit).performClick();
        ActivityController<AddchildActivity> ec = Robolectric.buildActivity(AddchildActivity.class, next(list)).setup();
        AddchildActivity edit = ec.get();
        // Waits for type 儿子 and one photo plus the add tile before editing.
        until(() -> text(edit, R.id.et_child_type).equals("儿子") && count(edit, R.id.rv_child_add) == 2);
        type(edit, R.id.et_child_type, "外孙");
        pick_photo(edit, R.id.rv_child_add);
        // As in the elderly test, the resume must not discard the new type or photo before the
        // save.
        ec.pause().resume();
        idle();
        click(edit, R.id.btn_child_add);
        assertEquals("添加成功", ok());
        assertEquals("外孙", row.getString("type"));
        // The kept photo and the new one give two comma-separated entries.
        assertEquals(2, row.getString("imgs").split(",").length);

        // A childlog row with state 0 and a parentlog row whose parent_id equals the child's id:
        // the log screen must show only the childlog entry, 120, not 999.
        server.insert("childlog", new JSONObject().put("child_id", row.get("id")).put("money", "120").put("state", 0).put("imgs", ""));
        server.insert("parentlog", new JSONObject().put("parent_id", row.get("id")).put("money", "999").put("state", 1));
        item(list, R.id.rv_child, 0).findViewById(R.id.btn_item_parent_log).performClick();
        Intent to_log = next(list);
        // The child list's log button must start ChildlogActivity, not the elderly log list.
        assertEquals(ChildlogActivity.class.getName(), to_log.getComponent().getClassName());
        ChildlogActivity log = open(ChildlogActivity.class, to_log);
        until(() -> count(log, R.id.rv_childlog) == 1 && text(log, R.id.tv_childlog_fcount).equals("1"));
        View entry = item(log, R.id.rv_childlog, 0);
        assertEquals("120", ((TextView) entry.findViewById(R.id.tv_item_childlog_money)).getText().toString());
        // State 0 shows as 未完成.
        assertEquals("未完成", ((TextView) entry.findViewById(R.id.tv_item_childlog_state)).getText().toString());

        item(list, R.id.rv_child, 0).findViewById(R.id.btn_item_parent_delete).performClick();
        assertEquals("确定删除吗？", ok());
        until(() -> count(list, R.id.rv_child) == 0);
        // Deleting sets deleted to "1" on the row, as for the elderly record.
        assertEquals("1", row.getString("deleted"));
    }

    @Test
    public void medical_aid_request_shows_its_description_by_state() throws Exception {
        login(1);
        // Only the activity is needed, so the controller is dropped.
        MedicalActivity list = menu("医疗服务", MedicalActivity.class).get();
        click(list, R.id.iv_medical_add);
        AddmedicalActivity add = open(AddmedicalActivity.class, next(list));
        type(add, R.id.et_addmedical_desc, "住院三天");
        // Only the first image grid gets a photo, so imgs2 is saved empty.
        pick_photo(add, R.id.rv_addmedical_imgs1);
        click(add, R.id.btn_addmedical_submit);
        assertEquals("提交成功", ok());
        assertTrue(add.isFinishing());
        JSONObject row = server.rows("medical").get(0);
        assertEquals("住院三天", row.getString("desc"));
        assertTrue(row.getString("imgs1").startsWith("/upload/"));
        assertEquals("", row.getString("imgs2"));

        // The 全部 tab must list the new request.
        click(list, R.id.tv_medical_state_all);
        until(() -> count(list, R.id.rv_medical) == 1);
        View entry = item(list, R.id.rv_medical, 0);
        assertEquals("住院三天", ((TextView) entry.findViewById(R.id.tv_item_medical_desc)).getText().toString());
        assertEquals("审核中", ((TextView) entry.findViewById(R.id.tv_item_medical_state)).getText().toString());
        // The request appears under tab 0 and not tab 1, matching its 审核中 state.
        click(list, R.id.tv_medical_state1);
        until(() -> count(list, R.id.rv_medical) == 0);
        click(list, R.id.tv_medical_state0);
        until(() -> count(list, R.id.rv_medical) == 1);

        // answers out of order: 全部's answer is read only after tab 1 is chosen, whose own request
        // waits meanwhile (the server answers one call at a time under its own lock)
        list.findViewById(R.id.tv_medical_state_all).performClick();
        // One second of real time passes without idling the looper, so the 全部 answer cannot be
        // handled before tab 1 is chosen.
        Thread.sleep(1000);
        synchronized (server) {
            click(list, R.id.tv_medical_state1);
            idle();
            // Still inside the lock, the list stays empty: the late 全部 answer must not fill the
            // list shown for tab 1.
            assertEquals(0, count(list, R.id.rv_medical));
        }
    }

    @Test
    public void forms_refuse_missing_relation_description_and_discharge_proof() {
        login(1);
        // Opened without extras, so each form is blank.
        AddparentActivity parent = open(AddparentActivity.class);
        click(parent, R.id.btn_parent_add);
        // alert() resets the dialog record, so each later check sees a new alert.
        assertEquals("关系不可为空", alert());
        AddchildActivity child = open(AddchildActivity.class);
        click(child, R.id.btn_child_add);
        assertEquals("关系不可为空", alert());
        AddmedicalActivity medical = open(AddmedicalActivity.class);
        click(medical, R.id.btn_addmedical_submit);
        assertEquals("请输入说明", alert());
        type(medical, R.id.et_addmedical_desc, "住院三天");
        click(medical, R.id.btn_addmedical_submit);
        // With a description but no photo, the form asks for the discharge certificate next.
        assertEquals("请输入医院出院证明", alert());
        idle();
        // None of the refused forms reached the server: all three tables stay empty.
        assertEquals(0, server.rows("parent").size() + server.rows("child").size() + server.rows("medical").size());
    }

    @Test
    public void menu_needs_vip_rights() throws Exception {
        // A card whose can_medical is 0.
        server.insert("vip", new JSONObject().put("id", 2).put("name", "普通卡").put("can_medical", 0));
        // Member 2 has vip_id 0; member 3 below holds card 2.
        server.insert("member", new JSONObject().put("id", 2).put("username", "plain").put("state", 1).put("vip_id", 0).put("path", "2"));
        server.insert("member", new JSONObject().put("id", 3).put("username", "card").put("state", 1).put("vip_id", 2).put("path", "3"));
        for (int id = 2; id <= 3; id++) {
            login(id);
            String username = server.find("member", id).getString("username");
            MeActivity me = open(MeActivity.class);
            // Waits for this member's username so the menu reflects them before tapping.
            until(() -> text(me, R.id.tv_me_username).equals(username));
            for (String name : new String[] {"关爱老人", "关爱儿童", "医疗服务"}) {
                menu_item(me, name).performClick();
                // Both members are refused for all three entries.
                assertEquals("您未达到相应级别", alert());
                idle();
                // Clears any dialog raised while idling, so the next entry's alert() waits for its
                // own.
                ShadowAlertDialog.reset();
                // The refusal started no screen, so next() finds nothing.
                assertNull(next(me));
            }
        }
    }

    // ---------------------------------------------------------------- steps

    /** Opens Me, waits for the member, taps the named menu entry and opens the screen it starts. */
    private <T extends Activity> ActivityController<T> menu(String name, Class<T> cls) {
        MeActivity me = open(MeActivity.class);
        // Waiting for the username ensures the menu rows belong to the logged-in member before
        // they are searched.
        until(() -> text(me, R.id.tv_me_username).equals("test"));
        menu_item(me, name).performClick();
        // The tapped entry must have started the expected screen.
        Intent intent = next(me);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Returned as a controller so callers can pause and resume the screen to reload it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return c;
    }

    private View menu_item(MeActivity me, String name) {
        // Scans the menu's rows by label, laying the list out again for each item.
        for (int i = 0; i < count(me, R.id.rv_me); i++) {
            View v = item(me, R.id.rv_me, i);
            if (((TextView) v.findViewById(R.id.tv_item_menu)).getText().toString().equals(name)) {
                return v;
            }
        }
        // Fails the test when no row carries the label.
        throw new AssertionError("no menu entry " + name);
    }
}
