/*
 * Robolectric tests of the account flows: privacy consent, login, registration with an invite
 * code, password reset and change, avatar upload, the Me screen, logout and account deletion. Each
 * test drives activities through inherited helpers, then checks both the views and the rows held
 * by the server field. Asynchronous work is awaited with until on a condition instead of fixed
 * waits. The private helpers at the end bundle repeated steps: finding a member row, filling the
 * login form, reaching settings, checking a logout restart, writing PNG files and reading which
 * image xUtils shows in a view.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.zxing.CaptureActivity;
import com.rentenix.fsale.activity.ChangepasswordActivity;
import com.rentenix.fsale.activity.LoginActivity;
import com.rentenix.fsale.activity.MainActivity;
import com.rentenix.fsale.activity.MeActivity;
import com.rentenix.fsale.activity.PrivacyActivity;
import com.rentenix.fsale.activity.RegActivity;
import com.rentenix.fsale.activity.ResetActivity;
import com.rentenix.fsale.activity.SetActivity;
import com.rentenix.fsale.util.StringUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.imageio.ImageIO;

public class AccountTest extends AppCase {

    @Test
    public void privacy_consent_is_kept_and_shown_from_login_and_me() {
        // Refusing consent on a first launch must close MainActivity; accepting on the next launch
        // stores done_privacy "1" and hides the panel.
        MainActivity refused = open(MainActivity.class);
        click(refused, R.id.btn_main_no);
        assertTrue(refused.isFinishing());
        MainActivity first = open(MainActivity.class);
        assertEquals(View.VISIBLE, first.findViewById(R.id.p_privacy).getVisibility());
        click(first, R.id.btn_main_yes);
        assertEquals("1", pref("done_privacy"));
        assertEquals(View.GONE, first.findViewById(R.id.p_privacy).getVisibility());
        // A fresh MainActivity starts with the panel already gone, which shows the stored flag is
        // read on later launches.
        assertEquals(View.GONE, open(MainActivity.class).findViewById(R.id.p_privacy).getVisibility());

        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_login_privacy);
        // From login the privacy link leads to a separate PrivacyActivity, while Me shows the same
        // 隐私 text in a panel inside itself.
        assertTrue(text(open(PrivacyActivity.class, next(login)), R.id.tv_main_privacy).contains("隐私"));
        MeActivity me = open(MeActivity.class);
        click(me, R.id.tv_me_privacy);
        assertEquals(View.VISIBLE, me.findViewById(R.id.p_privacy).getVisibility());
        assertTrue(text(me, R.id.tv_main_privacy).contains("隐私"));
    }

    @Test
    public void log_in_from_me_stores_the_member_and_me_shows_it() {
        // Built through a controller kept in ctl so the test can later pause and resume this same
        // MeActivity instance.
        ActivityController<MeActivity> ctl = Robolectric.buildActivity(MeActivity.class).setup();
        MeActivity me = ctl.get();
        idle();
        assertEquals("登录/注册", text(me, R.id.tv_me_username));
        click(me, R.id.tv_me_username);
        LoginActivity login = open(LoginActivity.class, next(me));
        log_in(login, "test", "123456", true);
        until(login::isFinishing);
        // Logging in as "test" must store member_id, level and path, each "1" for that member.
        assertEquals("1", pref("member_id"));
        assertEquals("1", pref("level"));
        assertEquals("1", pref("path"));
        // The username is checked only after pause and resume, so Me must refresh the member when
        // it comes back to the front, not only when it is created.
        ctl.pause().resume();
        until(() -> text(me, R.id.tv_me_username).equals("test"));
    }

    @Test
    public void register_with_scanned_invite_code_puts_member_under_inviter() {
        // Camera permission is granted first so that tapping tv_reg_camera goes on to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_login_reg);
        RegActivity reg = open(RegActivity.class, next(login));
        type(reg, R.id.et_login_mobile, "13900000001");
        click(reg, R.id.tv_reg_vcode);
        // The test continues only once the code button's text ends in "S", then reads the code
        // server holds for this mobile number.
        until(() -> text(reg, R.id.tv_reg_vcode).endsWith("S"));
        type(reg, R.id.et_login_vcode, server.vcode("13900000001"));
        type(reg, R.id.et_login_username, "newbie");
        type(reg, R.id.et_login_password, "abc123");
        type(reg, R.id.et_login_name, "新用户");
        type(reg, R.id.et_login_idcard, "110101199202021234");
        click(reg, R.id.tv_reg_camera);
        // The scan request carries request code 10; the faked reply returns SCAN_RESULT "1", which
        // must appear in the invite-code field.
        until(() -> shadowOf(reg).peekNextStartedActivityForResult().requestCode == 10);
        ShadowActivity.IntentForResult scan = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(reg).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "1"));
        assertEquals("1", text(reg, R.id.et_login_code));
        click(reg, R.id.btn_login_submit);
        assertEquals("注册成功", ok());
        until(reg::isFinishing);
        JSONObject m = member("newbie");
        // The stored password is the StringUtil.getMD5 hash of what was typed.
        assertEquals(StringUtil.getMD5("abc123"), m.optString("password"));
        JSONObject inviter = server.find("member", 1);
        assertEquals(1, m.optInt("pid"));
        // The new member is placed under the inviter: pid 1, level one deeper, and path extended
        // by its own id. Example: inviter path "1" and new id 5 give "1,5".
        assertEquals(inviter.optInt("level") + 1, m.optInt("level"));
        assertEquals(inviter.optString("path") + "," + m.optInt("id"), m.optString("path"));
    }

    @Test
    public void reset_password_then_the_new_one_logs_in() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_login_reset);
        ResetActivity reset = open(ResetActivity.class, next(login));
        type(reset, R.id.et_login_mobile, "13800000000");
        click(reset, R.id.tv_reg_vcode);
        until(() -> text(reset, R.id.tv_reg_vcode).endsWith("S"));
        type(reset, R.id.et_login_vcode, server.vcode("13800000000"));
        type(reset, R.id.et_login_username, "test");
        type(reset, R.id.et_login_password, "654321");
        click(reset, R.id.btn_login_submit);
        assertEquals("密码重置成功", ok());
        until(reset::isFinishing);
        // The new hash must be stored before the same LoginActivity logs in with the new password.
        assertEquals(StringUtil.getMD5("654321"), server.find("member", 1).optString("password"));
        log_in(login, "test", "654321", true);
        until(login::isFinishing);
        assertEquals("1", pref("member_id"));
    }

    @Test
    public void change_avatar_uploads_the_picked_image_and_shows_it() throws Exception {
        login(1);
        MeActivity me = open(MeActivity.class);
        until(() -> text(me, R.id.tv_me_username).equals("test"));
        click(me, R.id.iv_me_member);
        ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = png(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB));
        shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The upload counts as done once member 1's img is non-empty; it must lie under /upload/,
        // and the avatar view must end up showing host_image plus that path.
        until(() -> !server.find("member", 1).optString("img").isEmpty());
        String img = server.find("member", 1).optString("img");
        assertTrue(img.startsWith("/upload/"));
        until(() -> (me.getString(R.string.host_image) + img).equals(shown(me.findViewById(R.id.iv_me_member))));
    }

    @Test
    public void me_shows_name_vip_balances_and_order_badges() throws Exception {
        // Two orders in state 0 for member 1 are added so that at least one badge must be visible.
        server.insert("order", new JSONObject().put("member_id", 1).put("state", 0));
        server.insert("order", new JSONObject().put("member_id", 1).put("state", 0));
        login(1);
        MeActivity me = open(MeActivity.class);
        until(() -> text(me, R.id.tv_me_username).equals("test") && me.findViewById(R.id.tv_product_notify0).getVisibility() == View.VISIBLE);
        JSONObject m = server.find("member", 1);
        assertEquals(server.find("vip", m.opt("vip_id")).optString("name"), text(me, R.id.tv_me_vip_name));
        assertEquals(m.optString("integral"), text(me, R.id.tv_me_integral));
        assertEquals(m.optString("game_integral"), text(me, R.id.tv_me_gameintegral));
        assertEquals(m.optString("step_integral"), text(me, R.id.tv_me_stepintegral));
        assertEquals(m.optString("balance_card"), text(me, R.id.tv_me_card));
        int[] badges = {R.id.tv_product_notify0, R.id.tv_product_notify1, R.id.tv_product_notify2};
        // Expected badges for states 0 to 2 are counted from server rows of member 1 that are not
        // deleted; with only the two inserted orders, badge 0 reads "2" and the empty states must
        // be GONE.
        for (int state = 0; state < 3; state++) {
            int n = 0;
            for (JSONObject o : server.rows("order")) {
                n += o.optInt("member_id") == 1 && o.optInt("deleted") == 0 && o.optInt("state") == state ? 1 : 0;
            }
            assertEquals(n > 0 ? View.VISIBLE : View.GONE, me.findViewById(badges[state]).getVisibility());
            if (n > 0) {
                assertEquals("" + n, text(me, badges[state]));
            }
        }
        // The Me menu must list 13 entries; the logout test below clicks the last of them, index
        // 12.
        assertEquals(13, count(me, R.id.rv_me));
    }

    @Test
    public void log_out_from_the_me_menu_restarts_at_the_launcher() {
        login(1);
        MeActivity me = open(MeActivity.class);
        until(() -> text(me, R.id.tv_me_username).equals("test"));
        // Index 12 is the last of the 13 menu entries checked above.
        item(me, R.id.rv_me, 12).performClick();
        assert_restarted(me);
    }

    @Test
    public void change_password_logs_out_and_stores_the_new_hash() {
        login(1);
        SetActivity set = settings();
        click(set, R.id.p_set_changepassword);
        ChangepasswordActivity cp = open(ChangepasswordActivity.class, next(set));
        type(cp, R.id.et_changepassword_old_password, "123456");
        type(cp, R.id.et_changepassword_new_password, "abcdef");
        type(cp, R.id.et_changepassword_repeat_password, "abcdef");
        click(cp, R.id.btn_changepassword_submit);
        assertEquals("修改成功", ok());
        assertEquals(StringUtil.getMD5("abcdef"), server.find("member", 1).optString("password"));
        // A successful change must also log the member out and restart at the launcher.
        assert_restarted(cp);
    }

    @Test
    public void delete_account_logs_out_and_login_is_then_refused() {
        login(1);
        SetActivity set = settings();
        click(set, R.id.p_set_delete);
        // The confirmation text is checked first, then the success message; afterwards the member
        // row carries deleted 1 and a new login with the old password is refused with 账户已注销.
        assertEquals("确定注销账户吗?", ok());
        assertEquals("账户注销成功", alert());
        assertEquals(1, server.find("member", 1).optInt("deleted"));
        assert_restarted(set);
        LoginActivity login = open(LoginActivity.class);
        log_in(login, "test", "123456", true);
        assertEquals("账户已注销", alert());
    }

    @Test
    public void login_mistakes() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.btn_login_submit);
        assertEquals("用户名和密码不可为空", alert());
        log_in(login, "test", "123456", false);
        assertEquals("请同意并阅读隐私协议", alert());
        log_in(login, "test", "wrong", true);
        assertEquals("用户名或密码错误", alert());
        assertEquals("", pref("member_id"));
    }

    @Test
    public void register_mistakes_and_invite_code_from_a_gallery_qr_image() throws Exception {
        RegActivity reg = open(RegActivity.class);
        click(reg, R.id.tv_reg_vcode);
        assertEquals("手机号不可为空", alert());
        type(reg, R.id.et_login_mobile, "13900000002");
        type(reg, R.id.et_login_vcode, "0000");
        type(reg, R.id.et_login_username, "other");
        type(reg, R.id.et_login_password, "abc123");
        type(reg, R.id.et_login_name, "别人");
        type(reg, R.id.et_login_idcard, "110101199303031234");
        click(reg, R.id.btn_login_submit);
        // A typed code is refused with 请获取验证码 while no code has been requested for this screen.
        assertEquals("请获取验证码", alert());
        click(reg, R.id.tv_reg_vcode);
        until(() -> text(reg, R.id.tv_reg_vcode).endsWith("S"));
        // Appending "9" to the real code makes it wrong, which must give 验证码错误.
        type(reg, R.id.et_login_vcode, server.vcode("13900000002") + "9");
        click(reg, R.id.btn_login_submit);
        assertEquals("验证码错误", alert());
        // the server checks the code: once another screen has registered with it, it is refused here
        String code = server.vcode("13900000002");
        RegActivity again = open(RegActivity.class);
        type(again, R.id.et_login_mobile, "13900000002");
        click(again, R.id.tv_reg_vcode);
        until(() -> text(again, R.id.tv_reg_vcode).endsWith("S"));
        type(again, R.id.et_login_vcode, server.vcode("13900000002"));
        type(again, R.id.et_login_username, "again");
        type(again, R.id.et_login_password, "abc123");
        type(again, R.id.et_login_name, "别人");
        type(again, R.id.et_login_idcard, "110101199303031234");
        click(again, R.id.btn_login_submit);
        assertEquals("注册成功", ok());
        type(reg, R.id.et_login_vcode, code);
        click(reg, R.id.btn_login_submit);
        assertEquals("验证码错误", alert());

        click(reg, R.id.tv_reg_file);
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        // Picking a QR picture from files uses request code 7701, unlike the scanner's 10.
        assertEquals(7701, pick.requestCode);
        // Encodes "1" as a 200×200 QR matrix and copies it pixel by pixel into an RGB image, set
        // bits black (0) and the rest white (0xFFFFFF); reading it back must fill the invite code
        // with "1".
        BitMatrix m = new QRCodeWriter().encode("1", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage qr = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                qr.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(qr))));
        assertEquals("1", text(reg, R.id.et_login_code));
        // None of this screen's refused submissions may have created the member "other".
        assertNull(member("other"));
    }

    @Test
    public void password_mistakes() {
        ResetActivity reset = open(ResetActivity.class);
        click(reset, R.id.btn_login_submit);
        assertEquals("用户名和新密码不可为空", alert());
        login(1);
        ChangepasswordActivity cp = open(ChangepasswordActivity.class);
        type(cp, R.id.et_changepassword_old_password, "123456");
        type(cp, R.id.et_changepassword_new_password, "abcdef");
        type(cp, R.id.et_changepassword_repeat_password, "abcdeg");
        click(cp, R.id.btn_changepassword_submit);
        // Mismatched new passwords are refused with 两次密码不一致 whatever the old password is.
        assertEquals("两次密码不一致", alert());
        type(cp, R.id.et_changepassword_old_password, "000000");
        type(cp, R.id.et_changepassword_repeat_password, "abcdef");
        click(cp, R.id.btn_changepassword_submit);
        assertEquals("原密码错误", alert());
        // After both refusals the stored hash is still that of "123456" and the member is still
        // logged in.
        assertEquals(StringUtil.getMD5("123456"), server.find("member", 1).optString("password"));
        assertEquals("1", pref("member_id"));

        // the server checks the reset code: once another screen has reset with it, it is refused here
        type(reset, R.id.et_login_mobile, "13800000000");
        click(reset, R.id.tv_reg_vcode);
        until(() -> text(reset, R.id.tv_reg_vcode).endsWith("S"));
        String code = server.vcode("13800000000");
        ResetActivity again = open(ResetActivity.class);
        type(again, R.id.et_login_mobile, "13800000000");
        click(again, R.id.tv_reg_vcode);
        until(() -> text(again, R.id.tv_reg_vcode).endsWith("S"));
        type(again, R.id.et_login_vcode, server.vcode("13800000000"));
        type(again, R.id.et_login_username, "test");
        type(again, R.id.et_login_password, "654321");
        click(again, R.id.btn_login_submit);
        assertEquals("密码重置成功", ok());
        type(reset, R.id.et_login_vcode, code);
        type(reset, R.id.et_login_username, "test");
        type(reset, R.id.et_login_password, "000000");
        click(reset, R.id.btn_login_submit);
        assertEquals("验证码错误", alert());
        // The refused reset leaves the hash set by the successful one, "654321".
        assertEquals(StringUtil.getMD5("654321"), server.find("member", 1).optString("password"));
    }

    @Test
    public void me_without_login_or_vip_and_avatar_without_file() throws Exception {
        MeActivity out = open(MeActivity.class);
        assertEquals("登录/注册", text(out, R.id.tv_me_username));
        // Ties the literal in the next line to R.mipmap.avatar: if the resource id changes, this
        // assertion fails first and both numbers must be updated together.
        assertEquals(2131689489, R.mipmap.avatar);
        until(() -> "res://2131689489".equals(shown(out.findViewById(R.id.iv_me_member))));
        click(out, R.id.iv_me_member);
        // Without a login, tapping the avatar must start no picker.
        assertNull(shadowOf(out).getNextStartedActivityForResult());

        // A member with vip_id 0 and an empty img must show 普通会员 and be refused menu entry 6 with
        // 您未达到相应级别.
        JSONObject plain = server.insert("member", new JSONObject().put("username", "plain").put("level", 1)
                .put("state", 1).put("vip_id", 0).put("img", ""));
        login(plain.getInt("id"));
        MeActivity me = open(MeActivity.class);
        until(() -> text(me, R.id.tv_me_username).equals("plain"));
        assertEquals("普通会员", text(me, R.id.tv_me_vip_name));
        item(me, R.id.rv_me, 6).performClick();
        assertEquals("您未达到相应级别", alert());
        click(me, R.id.iv_me_member);
        ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        // A content Uri that resolves to nothing must end with 获取文件失败 instead of an upload.
        shadowOf(me).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1.png")));
        assertEquals("获取文件失败", alert());
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject member(String username) {
        // Linear scan over the member rows; returns the first row with that username, or null when
        // none matches.
        for (JSONObject m : server.rows("member")) {
            if (m.optString("username").equals(username)) {
                return m;
            }
        }
        return null;
    }

    private void log_in(LoginActivity login, String username, String password, boolean agree) {
        type(login, R.id.et_login_username, username);
        type(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.cb_login)).setChecked(agree);
        // The agreement box is set with setChecked, not clicked, so its state is exactly agree
        // whatever it was before.
        click(login, R.id.btn_login_submit);
    }

    /** Me → 设置, as the member reaches it. */
    private SetActivity settings() {
        MeActivity me = open(MeActivity.class);
        click(me, R.id.tv_me_setting);
        return open(SetActivity.class, next(me));
    }

    /** member_id cleared, the screen closed and the launcher started as the first screen of a new task. */
    private void assert_restarted(Activity a) {
        until(a::isFinishing);
        assertEquals("", pref("member_id"));
        Intent restart = next(a);
        Intent launcher = a.getPackageManager().getLaunchIntentForPackage(a.getPackageName());
        // The launch intent must resolve to MainActivity, and the restart must target that same
        // component.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(launcher.getComponent(), restart.getComponent());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that both are set while allowing any other flags on the
        // intent.
        assertEquals(flags, restart.getFlags() & flags);
    }

    private File png(BufferedImage img) throws Exception {
        // The .png suffix makes the Uri built from this file end in .png.
        File f = File.createTempFile("pick", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    /** The address of the image xUtils has put into the view (null while none is shown). */
    private String shown(ImageView iv) {
        Drawable d = iv.getDrawable();
        try {
            // The shown drawable's getMemCacheKey result has a public url field holding the loaded
            // address; any failure here, a null drawable included, yields null.
            Method key = d.getClass().getMethod("getMemCacheKey");
            key.setAccessible(true);
            Object k = key.invoke(d);
            Field url = k.getClass().getField("url");
            url.setAccessible(true);
            return (String) url.get(k);
        } catch (Exception ex) {
            return null;
        }
    }
}
