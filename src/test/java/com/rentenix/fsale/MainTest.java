/*
 * Robolectric checks of the first screen: the package's launch intent resolves to MainActivity,
 * which opens with its tab bar and the privacy panel showing, and the home page fills its product,
 * video, article and banner lists from the seeded server rows. Each test waits with until before
 * reading a list, because rows arrive only after the screen has been created.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.activity.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainTest extends AppCase {

    @Test
    public void launcher_opens_with_tabs_and_privacy_panel() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rentenix.fsale");
        // Resolving the launch intent proves the manifest's launcher entry, not just that the
        // activity can be built directly.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity a = open(MainActivity.class, launch);
        CommonTabLayout tl1 = a.findViewById(R.id.tl1);
        assertEquals(4, tl1.getTabCount());
        assertEquals("首页", tl1.getTitleView(0).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.p_privacy).getVisibility());
        assertTrue(text(a, R.id.tv_main_privacy).contains("隐私"));
    }

    @Test
    public void home_shows_seeded_products_videos_banner_and_article() {
        MainActivity a = open(MainActivity.class);
        // Both counts are checked in one wait because the product and article lists fill from
        // separate requests that may finish in either order.
        until(() -> count(a, R.id.rv_home_product) == 3 && count(a, R.id.rv_main_article) == 1);
        assertEquals("营养米粉", ((TextView) item(a, R.id.rv_home_product, 0).findViewById(R.id.tv_item_product_name)).getText().toString());
        assertEquals(1, count(a, R.id.rv_home_video));
        Banner banner = a.findViewById(R.id.banner);
        until(() -> banner.getRealCount() == 2);
        // The expected title is read from the second seeded article row rather than written into
        // the test, so the home card must show that row.
        String title = server.rows("article").get(1).optString("title");
        assertEquals(title, ((TextView) item(a, R.id.rv_main_article, 0).findViewById(R.id.tv_item_article_title)).getText().toString());
    }
}
