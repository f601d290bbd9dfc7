/*
 * Checks the short-video flow under Robolectric: picking a category, filling the grid from the
 * server, tab styling, playback and likes, and a like kept across a reload. It also covers
 * refetching, including an unknown category and a server that cannot be reached. Tests wait for
 * the background fetch with TestSupport.idleUntil. setUp resets the static state in Constant and
 * ShortVideomodActivity so no test sees another test's videos, likes or category.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.ShortPlayerActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.ShortVideomodActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.ShortvideoActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.model.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.net.ServerSocket;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        Constant.videolist.clear();
        Constant.likelist = new HashSet<>();
        // Title is the category Constant.getvideo sends, so it is cleared to keep one test's
        // choice out of the next.
        ShortVideomodActivity.Title = null;
    }

    private ShortvideoActivity openGrid(String cat, int count) {
        // Set before the activity is built, because the grid's fetch reads Title when it starts.
        ShortVideomodActivity.Title = cat;
        ShortvideoActivity a = Robolectric.buildActivity(ShortvideoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.RvVideoList);
        // The fetch runs on a worker thread and posts its result back, so the test idles until the
        // expected number of cells is laid out.
        TestSupport.idleUntil(() -> rv.getChildCount() == count);
        return a;
    }

    @Test
    public void categoryTapOpensGridWithItsTitle() {
        ShortVideomodActivity m = Robolectric.buildActivity(ShortVideomodActivity.class).setup().get();
        // Clicks the second row, index 1, whose category should then appear as the grid's title.
        shadowOf((ListView) m.findViewById(R.id.lvCategory)).performItemClick(1);
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(ShortvideoActivity.class.getName(), next.getComponent().getClassName());
        ShortvideoActivity a = Robolectric.buildActivity(ShortvideoActivity.class, next).setup().get();
        assertEquals("Friendship", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void gridShowsOneCellPerServerVideo() {
        RecyclerView rv = openGrid("Love", 3).findViewById(R.id.RvVideoList);
        assertEquals(3, rv.getChildCount());
        assertEquals("Love Story", ((TextView) rv.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void tabMarksItselfAndClearsTheOthers() {
        ShortvideoActivity a = openGrid("Love", 3);
        a.findViewById(R.id.popular).performClick();
        a.findViewById(R.id.trending).performClick();
        // Trending was clicked last, so only it should carry the buble drawable; popular, clicked
        // before it, must be cleared again.
        assertEquals(R.drawable.buble, shadowOf(a.findViewById(R.id.trending).getBackground()).getCreatedFromResId());
        for (int id : new int[]{R.id.popular, R.id.allvideo}) {
            // Colour 0 is fully transparent, so a cleared tab draws no visible background.
            assertEquals(0, ((ColorDrawable) a.findViewById(id).getBackground()).getColor());
        }
    }

    @Test
    public void cellTapPlaysItsVideoAndLikeToggles() {
        ShortvideoActivity a = openGrid("Birthday", 3);
        ((RecyclerView) a.findViewById(R.id.RvVideoList)).getChildAt(1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShortPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The tapped cell's adapter position travels as the position extra, and the player uses it
        // to pick that video from the shared list.
        assertEquals(1, next.getIntExtra("position", -1));

        ShortPlayerActivity p = Robolectric.buildActivity(ShortPlayerActivity.class, next).setup().get();
        ShadowVideoView v = shadowOf((VideoView) p.findViewById(R.id.videoView));
        assertEquals("http://videodata.example/media/birthday2.mp4", v.getVideoURIString());
        // START means playback began as soon as the player was created.
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());

        ImageView like = p.findViewById(R.id.ivLike);
        // The icon starts unliked because setUp emptied likelist, and each tap flips it.
        assertEquals(R.drawable.video_unlike, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(R.drawable.video_like, shadowOf(like.getDrawable()).getCreatedFromResId());
        like.performClick();
        assertEquals(R.drawable.video_unlike, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void likeOutlivesRestart() {
        openGrid("Love", 3);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShortPlayerActivity.class).putExtra("position", 2);
        Robolectric.buildActivity(ShortPlayerActivity.class, i).setup().get().findViewById(R.id.ivLike).performClick();
        // Dropping the in-memory set and reloading it from preferences shows the like was saved,
        // not just held in memory.
        Constant.likelist = new HashSet<>();
        Constant.getlikevideo(RuntimeEnvironment.getApplication());
        assertTrue(Constant.likelist.contains("http://videodata.example/media/love3.mp4"));
        // A new player for the same position reads the reloaded set and starts liked.
        ImageView like = Robolectric.buildActivity(ShortPlayerActivity.class, i).setup().get().findViewById(R.id.ivLike);
        assertEquals(R.drawable.video_like, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void refetchFillsTheSameListTheGridHolds() {
        // The list reference is taken before the grid opens, to show that the refetch refills this
        // same list instead of replacing it.
        List<?> list = Constant.videolist;
        ShortvideoActivity a = openGrid("Love", 3);
        RecyclerView rv = a.findViewById(R.id.RvVideoList);
        ShortVideomodActivity.Title = "Festival";
        // Same activity with a new category: the adapter, still holding the old list, now counts
        // two videos.
        a.setvideo();
        TestSupport.idleUntil(() -> rv.getChildCount() == 2);
        assertSame(list, Constant.videolist);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Festival Lights", Constant.videolist.get(0).getTitle());
    }

    @Test
    public void unknownCategoryOrServerDownLeavesGridEmpty() throws Exception {
        // got[0] starts true, so a false value can only come from the callback; got[1] records
        // that the callback ran.
        boolean[] got = {true, false};
        ShortVideomodActivity.Title = "Nope";
        Constant.getvideo(isAdd -> { got[0] = isAdd; got[1] = true; });
        TestSupport.idleUntil(() -> got[1]);
        assertTrue(got[1]);
        assertFalse(got[0]);

        ShortvideoActivity a = openGrid("Love", 3);
        RecyclerView rv = a.findViewById(R.id.RvVideoList);
        String port = System.getProperty("http.proxyPort");
        // Binding port 0 picks a free port and closing it leaves nothing listening there, so
        // pointing the HTTP proxy at that port makes the fetch fail.
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
        }
        try {
            a.setvideo();
            TestSupport.idleUntil(() -> rv.getChildCount() == 0);
            assertEquals(0, rv.getChildCount());
            assertTrue(Constant.videolist.isEmpty());
        } finally {
            // The proxy port is restored in finally so later tests can reach the server again.
            System.setProperty("http.proxyPort", port);
        }
    }
}
