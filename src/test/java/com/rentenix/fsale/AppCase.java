/*
 * Gives the app's Robolectric tests a shared harness. Each test starts with a freshly reset stub
 * server and no recorded alert, then drives activities through helpers that read, type and click
 * views by id. Server answers are handled on the main looper, so the helpers idle that looper
 * again and again, either a fixed number of rounds or until a condition holds, sleeping between
 * rounds so answers still in flight can be posted. login copies member_id, level and path from a
 * seeded member row into preferences, so it must run before screens that read them are opened.
 * pick_photo installs a fake media provider so image grids can be filled without a real gallery.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.DoubleUtils;
import com.rentenix.fsale.util.StringUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Common steps of the app's tests: the replacement server, the logged-in member, waiting for the server's answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    /**
     * Set by start_server before every test; subclasses seed and inspect its tables through it.
     */
    protected StubServer server;

    @Before
    public void start_server() {
        server = StubServer.start();
        // reset follows start on every test, so each test works on the server's reset state.
        server.reset();
        // Forgets the last dialog, so alert() and ok() cannot return one shown by an earlier test.
        ShadowAlertDialog.reset();
    }

    /** Logs the seeded member in as LoginActivity does. */
    protected void login(int id) {
        // optString gives an empty string when level or path is absent, so login stores "" instead
        // of failing.
        JSONObject m = server.find("member", id);
        // The id is stored as text; login(3) writes "3".
        StringUtil.setString(RuntimeEnvironment.getApplication(), "member_id", "" + id);
        StringUtil.setString(RuntimeEnvironment.getApplication(), "level", m.optString("level"));
        StringUtil.setString(RuntimeEnvironment.getApplication(), "path", m.optString("path"));
    }

    protected String pref(String key) {
        // A key never written reads as an empty string.
        return StringUtil.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup() runs the activity through create, start and resume; idle() then lets requests
        // started in those callbacks be answered before the activity is returned.
        ActivityController<T> ctl = Robolectric.buildActivity(c, intent).setup();
        idle();
        return ctl.get();
    }

    protected <T extends Activity> T open(Class<T> c) {
        // An explicit Intent for the class with no extras, so forms open blank.
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** Runs the main looper until cond holds (server callbacks arrive there), 10 s at most. */
    protected void until(BooleanSupplier cond) {
        // The deadline is checked only after a failed check, so a condition that is already true
        // returns after one idle even if the deadline has passed.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs callbacks posted since the last round before cond is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The pause lets answers still in flight be posted before the next round.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure rather than being swallowed.
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending server calls finish. */
    protected void idle() {
        // Twenty rounds of idle plus a 25 ms sleep, about 20 × 25 = 500 ms of real time, with no
        // condition; used where nothing visible can be waited on.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A last idle runs callbacks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an alert and returns its message. */
    protected String alert() {
        // Throws after 10 s if no dialog was shown.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read before reset, which forgets the dialog.
        String msg = shadowOf(d).getMessage().toString();
        // Reset so the next alert() or ok() waits for a new dialog instead of returning this one.
        ShadowAlertDialog.reset();
        return msg;
    }

    /** Waits for an alert, presses its 确定 and returns its message. */
    protected String ok() {
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String msg = shadowOf(d).getMessage().toString();
        // Reset before the click, so a dialog the click itself opens is the one the next call
        // finds.
        ShadowAlertDialog.reset();
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the button's handler and any request it starts finish.
        idle();
        return msg;
    }

    protected String text(Activity a, int id) {
        // Also reads EditText fields, which are TextViews.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without key events or a looper run.
     */
    protected void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Only one idle: server answers the click triggers are not waited for, so callers follow
        // with until, alert or ok.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // A list with no adapter yet counts as zero, so until can poll a list before its first
        // load.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The item view at position, laid out so that its views are bound. */
    protected View item(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // An exact 1080 px width and at most 20000 px height; a position laid out beyond that gets
        // no holder and the method returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    protected Intent next(Activity a) {
        // Each call takes the next recorded start, so repeated calls return successive intents and
        // null once none remain.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Taps the add tile of an image grid and answers PictureSelector's system-gallery request as the
     * gallery does: a MediaStore content Uri whose _data is a PNG file; then waits for the upload.
     */
    protected void pick_photo(Activity a, int grid) throws Exception {
        // The temp file is the image the fake provider hands out both by path and by descriptor.
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        ContentProvider gallery = new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
                // With no projection the cursor gets _data, _id and bucket_id; every column but
                // _data reads "7", the same id appended to the picked Uri below.
                MatrixCursor c = new MatrixCursor(p == null ? new String[] {"_data", "_id", "bucket_id"} : p);
                MatrixCursor.RowBuilder row = c.newRow();
                for (String column : c.getColumnNames()) {
                    row.add(column.equals("_data") ? png.getAbsolutePath() : "7");
                }
                return c;
            }
            public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
                // Opened read-only whatever mode is requested.
                return ParcelFileDescriptor.open(png, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            public String getType(Uri u) { return "image/png"; }
            // Writes are accepted and ignored.
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        // "media" is the MediaStore authority, so reads of the picked content Uri reach this
        // provider.
        info.authority = "media";
        gallery.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal("media", gallery);
        // Granted up front so the picker's permission check passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // PictureSelector ignores a tap within 600 ms of its last one (on the clock the tests share)
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // lastClickTime is static and private, hence reflection and the null receiver below.
        last.setAccessible(true);
        // If the last tap was at 5000 ms and the clock reads 4800, it moves 200 + 1000 = 1200 ms
        // to 6000; if it already reads past 5000 it moves 1000 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, (long) last.get(null) - SystemClock.elapsedRealtime()) + 1000));
        int before = count(a, grid);
        // The add tile is the grid's last item; success is judged by the count growing by one.
        item(a, grid, before - 1).findViewById(R.id.iv_item_addimg).performClick();
        idle();
        // The tile's click must have started an ACTION_PICK request for a result.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        // Delivers the gallery's answer with the picked Uri as the activity's result.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Waits up to 10 s for the upload to finish and the grid to grow.
        until(() -> count(a, grid) == before + 1);
    }
}
