/*
 * Covers the wish category list in FirstMainActivity under three network conditions and the step
 * from a category to Select_activity and on to an editor. clear resets the static SNConfig lists
 * and live flag and restarts the stub server; WishEditorTest reuses it together with offline and
 * live, which build the list screen in each mode and leave SNConfig filled for the editors. The
 * error tests point the proxy at a closed port or serve a category answer lacking fields, and
 * expect the two bundled banners.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.TestSupport;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.CardOption_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.FirstMainActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.Messageactivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.OptionWallpaperActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.Select_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Item_main;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util.SNConfig;


import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category list (live, offline, server error) and the choice of what to make. */
@RunWith(RobolectricTestRunner.class)
public class WishFlowTest {

    @Before
    public void reset() {
        clear();
    }

    static void clear() {
        TestSupport.startServer();
        // The SNConfig fields are static and outlive each activity, so without this reset one
        // test's categories would feed the next.
        SNConfig.offdata = new ArrayList<>();
        SNConfig.mainn = new ArrayList<>();
        SNConfig.imgmain = new ArrayList<>();
        SNConfig.islive = false;
    }

    /** The category list with no active network: the bundled list fills SNConfig.offdata. */
    static FirstMainActivity offline() {
        // With a null active network the screen skips the server and fills the list from the
        // bundled data.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(FirstMainActivity.class).setup().get();
    }

    /** The category list from the stub server, once both answers are in. */
    static FirstMainActivity live() {
        TestSupport.startServer();
        FirstMainActivity a = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
        // The two answers arrive separately, 18 images from one and 3 categories from the other,
        // so both counts are awaited; idleUntil gives up after 10 s.
        TestSupport.idleUntil(() -> SNConfig.imgmain.size() == 18 && count(a) == 3);
        return a;
    }

    static int count(FirstMainActivity a) {
        // A missing adapter counts as 0 so waits can poll before any answer.
        return a.listView.getAdapter() == null ? 0 : a.listView.getAdapter().getCount();
    }

    @Test
    public void offlineListShowsTheTwoBundledBanners() {
        FirstMainActivity a = offline();
        assertEquals(2, count(a));
        assertEquals("file:///android_asset/bannergn.jpg", ((Item_main) a.listView.getAdapter().getItem(1)).getImage());
        // The bundled list holds 16 entries, though only 2 banners are shown.
        assertEquals(16, SNConfig.offdata.size());
    }

    @Test
    public void liveListShowsTheServerCategoriesAndKeepsItsImages() {
        FirstMainActivity a = live();
        assertEquals("3", ((Item_main) a.listView.getAdapter().getItem(2)).getId());
        assertEquals(3, SNConfig.mainn.size());
        assertTrue(SNConfig.islive);
    }

    @Test
    public void serverErrorFallsBackToTheBanners() throws Exception {
        TestSupport.startServer();
        // Saves the port startServer set so finally can put the proxy back for later tests.
        String port = System.getProperty("http.proxyPort");
        // Closing the freshly bound port leaves nothing listening there, so the request fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            FirstMainActivity a = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
            TestSupport.idleUntil(() -> count(a) > 0);
            assertEquals(2, count(a));
            assertFalse(SNConfig.islive);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void categoryAnswerNotAsExpectedFallsBackToTheBanners() throws Exception {
        File dir = Files.createTempDirectory("stub").toFile();
        // The second category has only cid, so the answer lacks fields the screen needs and it
        // shows the bundled banners, bannergm first.
        String wish = "{\"com.example.wishapp\": {\"cat\": [{\"cid\": \"1\", \"main_img\": \"a.jpg\", \"back_img\": \"b.jpg\"}, {\"cid\": \"2\"}]}}";
        Files.write(new File(dir, "wish.json").toPath(), wish.getBytes("UTF-8"));
        System.setProperty("stub.data", dir.getPath());
        try {
            FirstMainActivity a = Robolectric.buildActivity(FirstMainActivity.class).setup().get();
            TestSupport.idleUntil(() -> count(a) > 0);
            assertEquals(2, count(a));
            assertEquals("file:///android_asset/bannergm.jpg", ((Item_main) a.listView.getAdapter().getItem(0)).getImage());
        } finally {
            // Cleared here because setUp does not clear stub.data.
            System.clearProperty("stub.data");
        }
    }

    @Test
    public void enterOpensSelectWithTheCategoryAndTheTypedName() {
        FirstMainActivity a = live();
        // Position 1 is the category with id 2; the tap opens the name dialog.
        a.listView.performItemClick(null, 1, 1);
        assertTrue(a.dialog.isShowing());
        // The surrounding spaces are trimmed before the name is passed on as text1.
        a.editText.setText(" Asha ");
        a.enterButton.performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Select_activity.class.getName(), i.getComponent().getClassName());
        assertEquals("2", i.getStringExtra("id"));
        assertEquals("Asha", i.getStringExtra("text1"));
        assertFalse(a.dialog.isShowing());
    }

    static Select_activity select() {
        // Built with the extras FirstMainActivity passes, so no list screen is needed.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Select_activity.class).putExtra("id", "1").putExtra("text1", "Asha");
        return Robolectric.buildActivity(Select_activity.class, i).setup().get();
    }

    @Test
    public void selectOpensEachEditorWithItsCid() {
        Select_activity s = select();
        int[] choices = {R.id.card, R.id.message, R.id.frame, R.id.wallpaper};
        // card, message, frame and wallpaper get cid 1 to 4 in that order; card and frame both
        // open CardOption_activity, told apart only by cid.
        Class<?>[] editors = {CardOption_activity.class, Messageactivity.class, CardOption_activity.class, OptionWallpaperActivity.class};
        for (int k = 0; k < 4; k++) {
            s.findViewById(choices[k]).performClick();
            Intent i = shadowOf(s).getNextStartedActivity();
            assertEquals(editors[k].getName(), i.getComponent().getClassName());
            assertEquals(String.valueOf(k + 1), i.getStringExtra("cid"));
            assertEquals("1", i.getStringExtra("id"));
            assertEquals("Asha", i.getStringExtra("text1"));
        }
    }

    @Test
    public void liveSelectShowsTheCategoryBackImage() {
        live();
        // The live call leaves SNConfig holding the server's categories, from which the back image
        // for id 1 is loaded.
        ImageView back = select().findViewById(R.id.back);
        // Picasso batches its results on a delay of the (paused) clock: let it run.
        TestSupport.idleUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            return back.getDrawable() != null;
        });
        assertNotNull(back.getDrawable());
    }
}
