/*
 * Robolectric checks of the video and article screens: covers loaded into reused rows,
 * pull-to-refresh and load-more, the video pager's playback following scrolling and the activity
 * lifecycle, article paging, and the dialog for an unknown article. The helpers drive the UI as a
 * user would, then advance the main looper so server replies and image loads land before anything
 * is asserted. Together, rebound and loaded catch a holder that keeps an earlier row's bitmap.
 */
package com.rentenix.fsale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.rentenix.fsale.activity.ArticleActivity;
import com.rentenix.fsale.activity.ListarticleActivity;
import com.rentenix.fsale.activity.ListvideoActivity;
import com.rentenix.fsale.activity.MainActivity;
import com.rentenix.fsale.activity.VideoActivity;
import com.rentenix.fsale.view.SampleCoverVideo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

public class MediaTest extends AppCase {

    /** The bitmap an image view shows once loaded (the server's stand-in images are 64 px wide), else 0. */
    private static int loaded(ImageView iv) {
        Drawable d = iv.getDrawable();
        // Anything other than a bitmap drawable, including null or a placeholder, counts as not
        // loaded, so a failed load reads as 0.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
    }

    /** Pulls the list down (refresh) or up (load more) as a finger would, then lets the server answer. */
    private void pull(SmartRefreshLayout rl, boolean more) {
        if (more) {
            rl.autoLoadMore();
        } else {
            rl.autoRefresh();
        }
        // Advancing the looper two seconds lets the layout's refresh or load-more animation finish
        // and fire its listener. The following idle then lets the request's reply be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
    }

    /** The row at position as the screen itself laid it out (the pager shows one video a page). */
    private View shown(Activity a, int id, int position) {
        // A short advance lets the pager finish its pending layout; without it,
        // findViewHolderForAdapterPosition can return null for a row that is about to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(id)).findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /**
     * Binds a spare holder of the list to row 0 until its cover shows, then again to row 0 and at
     * once to row, whose cover fails to load; returns the width the cover shows after that.
     */
    @SuppressWarnings("unchecked")
    private int rebound(RecyclerView rv, int row, int cover) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // The holder is created outside the list's own recycling, so the test controls exactly
        // which rows it is bound to and in what order.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
        ImageView iv = h.itemView.findViewById(cover);
        ad.bindViewHolder(h, 0);
        until(() -> loaded(iv) == 64);
        // Binding row 0 again while its image is cached, and then at once binding a row whose
        // cover fails, mimics fast scrolling. A result of 0 means the failed load left the cover
        // empty instead of keeping row 0's 64 px bitmap.
        ad.bindViewHolder(h, 0);
        ad.bindViewHolder(h, row);
        idle();
        return loaded(iv);
    }

    @Test
    public void video_covers_stay_with_their_row_and_list_pulls_finish() throws Exception {
        // The extra video has a cover that cannot load and fsort 4, so it sorts after the seeded
        // videos. The home list then has 2 videos with it at row 1, and the full list has 4 with
        // it at row 3.
        server.insert("video", new JSONObject().put("videocategory_id", 1).put("name", "无封面").put("cover", "/img/none")
                .put("url", "/video/v4.mp4").put("home", "1").put("fsort", 4));
        MainActivity main = open(MainActivity.class);
        until(() -> count(main, R.id.rv_home_video) == 2);
        assertEquals(0, rebound(main.findViewById(R.id.rv_home_video), 1, R.id.iv_item_video0));

        ListvideoActivity list = open(ListvideoActivity.class);
        until(() -> count(list, R.id.rv_listvideo_video) == 4);
        assertEquals(0, rebound(list.findViewById(R.id.rv_listvideo_video), 3, R.id.iv_video2_cover));
        SmartRefreshLayout rl = list.findViewById(R.id.rl_listvideo);
        pull(rl, false);
        // RefreshState.None after each pull shows the layout was told the refresh or load had
        // finished, rather than being left spinning.
        assertEquals(RefreshState.None, rl.getState());
        pull(rl, true);
        assertEquals(RefreshState.None, rl.getState());
        // Load-more adds nothing here, so the list still holds all 4 videos.
        assertEquals(4, count(list, R.id.rv_listvideo_video));
    }

    @Test
    public void discover_tab_plays_videos_with_cover_and_link_and_follows_lifecycle() {
        MainActivity main = open(MainActivity.class);
        CommonTabLayout tl1 = main.findViewById(R.id.tl1);
        ((ViewGroup) tl1.getChildAt(0)).getChildAt(2).performClick();
        Intent intent = next(main);
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built through a controller rather than open, so the test can drive
        // pause, resume and destroy itself later.
        ActivityController<VideoActivity> ctl = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity a = ctl.get();
        until(() -> count(a, R.id.rv_video) == 3);
        View row = shown(a, R.id.rv_video, 0);
        SampleCoverVideo player = row.findViewById(R.id.player_video);
        until(() -> loaded(player.findViewById(R.id.thumbImage)) == 64);
        assertTrue(player.getUrl().endsWith("/video/v1.mp4"));
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        // the next row, bound as it starts to show, leaves playback with the row on screen
        RecyclerView rv = a.findViewById(R.id.rv_video);
        // Scrolling 50 px makes the next page bind, but the first row's player must keep playing
        // because that row is still the one on screen.
        rv.scrollBy(0, 50);
        assertTrue(shown(a, R.id.rv_video, 1) != null);
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        rv.scrollBy(0, -50);
        assertEquals("了解更多", ((TextView) row.findViewById(R.id.tv_video3)).getText().toString());
        TextView btn = row.findViewById(R.id.btn_video3);
        assertEquals("查看", btn.getText().toString());
        btn.performClick();
        Intent view = next(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.example.com/", view.getDataString());

        // The player follows the activity: pause pauses it, resume starts it again, and the full
        // shutdown returns it to the normal idle state.
        ctl.pause();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        ctl.resume();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        ctl.pause().stop().destroy();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL, player.getCurrentState());
    }

    @Test
    public void home_video_cell_opens_that_video_and_more_opens_all() {
        MainActivity main = open(MainActivity.class);
        until(() -> count(main, R.id.rv_home_video) == 1);
        View cells = item(main, R.id.rv_home_video, 0);
        until(() -> loaded(cells.findViewById(R.id.iv_item_video2)) == 64);
        cells.findViewById(R.id.p_video1).performClick();
        Intent intent = next(main);
        // The cell's first video panel puts id 2 in the intent, and a screen opened with that id
        // lists only that one video.
        assertEquals(2, intent.getIntExtra("id", -1));
        VideoActivity a = open(VideoActivity.class, intent);
        until(() -> count(a, R.id.rv_video) == 1);
        SampleCoverVideo player = shown(a, R.id.rv_video, 0).findViewById(R.id.player_video);
        assertTrue(player.getUrl().endsWith("/video/v2.mp4"));

        click(main, R.id.tv_main_more_video);
        Intent more = next(main);
        assertEquals(VideoActivity.class.getName(), more.getComponent().getClassName());
        // With no id extra the video screen is not narrowed to one video, which is how the more
        // link opens the full list.
        assertTrue(!more.hasExtra("id"));
    }

    @Test
    public void article_list_pages_pulls_and_opens_an_article() throws Exception {
        // Rows 3 to 25 join the seeded articles, giving 25 in total, so the list needs more than
        // one page.
        for (int i = 3; i <= 25; i++) {
            server.insert("article", new JSONObject().put("title", "文章" + i).put("desc", "摘要" + i)
                    .put("content", "内容" + i));
        }
        MainActivity main = open(MainActivity.class);
        until(() -> count(main, R.id.rv_main_article) == 1);
        View latest = item(main, R.id.rv_main_article, 0);
        latest.performClick();
        // The home card shows the newest article, which is id 25.
        assertEquals(25, next(main).getIntExtra("id", 0));
        latest.findViewById(R.id.p_item_article_more).performClick();
        ListarticleActivity list = open(ListarticleActivity.class, next(main));
        // The first page holds 20 articles; loading more adds the remaining 5, and a refresh
        // returns the list to the first page only.
        until(() -> count(list, R.id.rv_listarticle) == 20);
        SmartRefreshLayout rl = list.findViewById(R.id.rl);
        pull(rl, true);
        until(() -> count(list, R.id.rv_listarticle) == 25);
        pull(rl, false);
        until(() -> count(list, R.id.rv_listarticle) == 20);
        View first = item(list, R.id.rv_listarticle, 0);
        assertEquals("文章25", ((TextView) first.findViewById(R.id.tv_item_article_title)).getText().toString());
        assertEquals("摘要25", ((TextView) first.findViewById(R.id.tv_item_article_desc)).getText().toString());

        // With the newest first, position 19 holds article 25 − 19 = 6.
        item(list, R.id.rv_listarticle, 19).performClick();
        Intent intent = next(list);
        assertEquals(6, intent.getIntExtra("id", 0));
        ArticleActivity a = open(ArticleActivity.class, intent);
        until(() -> text(a, R.id.tv_article_title).equals("文章6"));
        assertEquals("内容6", text(a, R.id.tv_article_content));
    }

    @Test
    public void unknown_article_says_fetch_failed_and_closes() {
        ArticleActivity a = open(ArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("id", 99));
        // An id with no article makes the screen open a dialog, and pressing its positive button
        // finishes the activity.
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("获取文章失败", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
