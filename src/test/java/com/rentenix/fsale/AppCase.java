package com.rentenix.fsale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentenix.fsale.util.StringUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Common steps of the app's tests: the replacement server, the logged-in member, waiting for the server's answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {
    protected StubServer server;

    @Before
    public void start_server() {
        server = StubServer.start();
        server.reset();
        ShadowAlertDialog.reset();
    }

    /** Logs the seeded member in as LoginActivity does. */
    protected void login(int id) {
        JSONObject m = server.find("member", id);
        StringUtil.setString(RuntimeEnvironment.getApplication(), "member_id", "" + id);
        StringUtil.setString(RuntimeEnvironment.getApplication(), "level", m.optString("level"));
        StringUtil.setString(RuntimeEnvironment.getApplication(), "path", m.optString("path"));
    }

    protected String pref(String key) {
        return StringUtil.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> ctl = Robolectric.buildActivity(c, intent).setup();
        idle();
        return ctl.get();
    }

    protected <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** Runs the main looper until cond holds (server callbacks arrive there), 10 s at most. */
    protected void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets pending server calls finish. */
    protected void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for an alert and returns its message. */
    protected String alert() {
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        String msg = shadowOf(d).getMessage().toString();
        ShadowAlertDialog.reset();
        return msg;
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The item view at position, laid out so that its views are bound. */
    protected View item(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    protected Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
