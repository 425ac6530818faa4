/*
 * Checks the member screens reached from the Me menu: the VIP record, the team lists, the invite
 * pictures and the three reward lists with their totals. Each test seeds rows through
 * server.insert, logs in with me, taps a menu position and opens the started screen from its
 * intent. It then waits with until for the asynchronous load before reading list rows and totals.
 * Team membership comes from each member's comma-separated path of ancestor ids. The saved invite
 * pictures are captured through the shadow content resolver and read back with ZXing.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rentenix.fsale.activity.ListorderintegralActivity;
import com.rentenix.fsale.activity.ManageintegralActivity;
import com.rentenix.fsale.activity.MeActivity;
import com.rentenix.fsale.activity.MyteamActivity;
import com.rentenix.fsale.activity.MyvipActivity;
import com.rentenix.fsale.activity.SpreadintegralActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

public class TeamTest extends AppCase {

    /** Me of the logged-in member, with its member row loaded so the menu grid answers. */
    private MeActivity me(int member_id) {
        login(member_id);
        MeActivity me = open(MeActivity.class);
        // The expected name is read from the server's own member row, so seeded and newly inserted
        // members both work.
        String username = server.find("member", member_id).optString("username");
        until(() -> text(me, R.id.tv_me_username).equals(username));
        return me;
    }

    /** Taps the Me menu entry at position and opens the screen it starts. */
    private <T extends Activity> T menu(MeActivity me, int position, Class<T> c) {
        // Positions as the tests use them: 0 is the VIP record, 1 to 3 are the retail, manage and
        // spread reward lists, and 10 is the team screen.
        item(me, R.id.rv_me, position).performClick();
        Intent intent = next(me);
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return open(c, intent);
    }

    private String cell(Activity a, int list, int position, int id) {
        return ((TextView) item(a, list, position).findViewById(id)).getText().toString();
    }

    /** The text of the QR code in a saved picture (the invite code do_reg takes). */
    private static String decode_qr(byte[] png) throws Exception {
        // Reads the PNG with ImageIO and takes its pixels as packed ARGB ints, row by row. It
        // turns them into luminance, binarizes them with HybridBinarizer and decodes a single QR
        // code; decode throws if none is found.
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(png));
        int[] pixels = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        LuminanceSource source = new RGBLuminanceSource(img.getWidth(), img.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    private JSONObject member(int id, String username, int level, String path, int deleted) throws Exception {
        // The path lists the ancestor ids and ends with the member's own, such as "1,2,4" for a
        // grandchild of member 1. Total is id × 10, so member 4 shows 40.
        return server.insert("member", new JSONObject().put("id", id).put("username", username).put("level", level)
                .put("path", path).put("state", 1).put("deleted", deleted).put("vip_id", 0).put("total", id * 10));
    }

    @Test
    public void vip_record_shows_vip_name_and_log() throws Exception {
        // The inserted log belongs to member 2, so member 1's single row and its VIP name come
        // from the seeded data. Member 2, with vip_id 0, then shows the plain label and exactly
        // the inserted row.
        server.insert("viplog", new JSONObject().put("member_id", 2).put("vip_id", 1));
        MyvipActivity a = menu(me(1), 0, MyvipActivity.class);
        until(() -> text(a, R.id.tv_myvip_vip).equals("黄金会员") && count(a, R.id.rv_myvip) == 1);
        assertEquals("黄金会员", cell(a, R.id.rv_myvip, 0, R.id.tv_item_viplog_vipname));
        assertEquals("2024-01-01 10:00:00", cell(a, R.id.rv_myvip, 0, R.id.tv_item_viplog_fdate));

        member(2, "plain", 2, "1,2", 0);
        MyvipActivity b = menu(me(2), 0, MyvipActivity.class);
        until(() -> text(b, R.id.tv_myvip_vip).equals("普通用户"));
        assertEquals(1, count(b, R.id.rv_myvip));
    }

    @Test
    public void my_team_lists_both_levels_and_saves_invite_qr_and_card() throws Exception {
        // Under member 1, only 2 and 3 are live direct members because 5 is deleted, and only 4 is
        // second level. Member 7 hangs under 6 and 11 is a root, so the counts are 2 and 1.
        member(2, "direct_a", 2, "1,2", 0);
        member(3, "direct_b", 2, "1,3", 0);
        member(4, "second", 3, "1,2,4", 0);
        member(5, "gone", 2, "1,5", 1);
        member(7, "others_child", 2, "6,7", 0);
        member(11, "not_mine", 2, "11", 0);
        MyteamActivity a = menu(me(1), 10, MyteamActivity.class);
        until(() -> text(a, R.id.tv_myteam_count1).equals("2") && text(a, R.id.tv_myteam_count2).equals("1")
                && count(a, R.id.rv_myteam) == 2);
        click(a, R.id.tv_myteam_level2);
        until(() -> count(a, R.id.rv_myteam) == 1);
        assertEquals("second", cell(a, R.id.rv_myteam, 0, R.id.tv_item_cmember_username));
        assertEquals("40", cell(a, R.id.rv_myteam, 0, R.id.tv_item_cmember_total));

        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Each insert's id is this value plus one, so the first save goes to id 1 and the second
        // to id 2, matching the streams registered below.
        resolver.setNextDatabaseIdForInserts(0);
        ImageView qr = a.findViewById(R.id.iv_payqrcode);
        int[] buttons = {R.id.tv_myteam_qrcode, R.id.tv_myteam_card};
        for (int i = 0; i < buttons.length; i++) {
            ByteArrayOutputStream gallery = new ByteArrayOutputStream();
            Uri uri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1));
            resolver.registerOutputStream(uri, gallery);
            // Clearing the image makes the wait see the picture drawn for this button rather than
            // the one from the previous button.
            qr.setImageDrawable(null);
            click(a, buttons[i]);
            until(() -> a.findViewById(R.id.p_qrcode).getVisibility() == View.VISIBLE && qr.getDrawable() != null);
            click(a, R.id.btn_myteam_save);
            until(() -> gallery.size() > 0);
            ShadowContentResolver.InsertStatement row = resolver.getInsertStatements().get(i);
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
            assertEquals("image/png", row.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
            // Both the plain code and the card carry the code 1, which is member 1's id.
            assertEquals("1", decode_qr(gallery.toByteArray()));
            // Tapping the panel hides it again.
            click(a, R.id.p_qrcode);
            assertEquals(View.GONE, a.findViewById(R.id.p_qrcode).getVisibility());
        }
    }

    @Test
    public void reward_lists_page_and_total_the_rows_held() throws Exception {
        // Member 1 gets 21 rows, the first worth 2.5 and the rest 1, each with card 1, so the
        // totals are 2.5 + 20 = 22.5 and 21. Member 2's row is not counted.
        for (int i = 0; i < 21; i++) {
            server.insert("orderintegral", new JSONObject().put("member_id", 1).put("order_id", 1)
                    .put("integral", i == 0 ? 2.5 : 1).put("card", 1).put("fdate", "2024-02-01 10:00:" + (10 + i)));
        }
        server.insert("orderintegral", new JSONObject().put("member_id", 2).put("order_id", 1).put("integral", 100).put("card", 100));
        server.insert("manageintegral", new JSONObject().put("pmember_id", 1).put("order_id", 1).put("level", 1).put("integral", 3));
        server.insert("manageintegral", new JSONObject().put("pmember_id", 1).put("order_id", 1).put("level", 2).put("integral", 4.5));
        server.insert("manageintegral", new JSONObject().put("pmember_id", 2).put("order_id", 1).put("integral", 50));
        server.insert("spreadintegral", new JSONObject().put("pmember_id", 1).put("order_id", 1).put("level", 1).put("integral", 8));
        MeActivity me = me(1);

        ListorderintegralActivity retail = menu(me, 1, ListorderintegralActivity.class);
        // A page holds 20 rows, newest first. The last-written row leads, and the 2.5 row arrives
        // only with the second page, at index 20.
        until(() -> count(retail, R.id.rv_listorderintegral) == 20
                && text(retail, R.id.tv_listorderintegral_integral).equals("22.5")
                && text(retail, R.id.tv_listorderintegral_card).equals("21"));
        assertEquals("202401010000000001", cell(retail, R.id.rv_listorderintegral, 0, R.id.tv_item_orderintegral_orderno));
        assertEquals("2024-02-01 10:00:30", cell(retail, R.id.rv_listorderintegral, 0, R.id.tv_item_orderintegral_fdate));
        ((SmartRefreshLayout) retail.findViewById(R.id.rl)).autoLoadMore();
        // Runs two seconds of looper time so the load-more can run its delayed steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        until(() -> count(retail, R.id.rv_listorderintegral) == 21);
        assertEquals("2.5", cell(retail, R.id.rv_listorderintegral, 20, R.id.tv_item_orderintegral_integral));

        ManageintegralActivity manage = menu(me, 2, ManageintegralActivity.class);
        // Only member 1's two manage rows count, 3 + 4.5 = 7.5. The spread list has one row worth
        // 8.
        until(() -> count(manage, R.id.rv_gameintegral) == 2 && text(manage, R.id.tv_gameintegral_integral).equals("7.5"));
        SpreadintegralActivity spread = menu(me, 3, SpreadintegralActivity.class);
        until(() -> count(spread, R.id.rv_spreadintegral) == 1 && text(spread, R.id.tv_spreadintegral_integral).equals("8"));
        assertEquals("8", cell(spread, R.id.rv_spreadintegral, 0, R.id.tv_item_orderintegral_integral));
    }

    @Test
    public void reward_totals_are_zero_without_rows() {
        // With no reward rows, both totals read 0 and the list is empty.
        ListorderintegralActivity retail = menu(me(1), 1, ListorderintegralActivity.class);
        until(() -> text(retail, R.id.tv_listorderintegral_integral).equals("0")
                && text(retail, R.id.tv_listorderintegral_card).equals("0"));
        assertEquals(0, count(retail, R.id.rv_listorderintegral));
    }
}
