/*
 * Drives the cross-promotion screens under Robolectric with two fixed apps in
 * Common.crossPlatformData. It checks that each screen lists both apps with a rating and that
 * tapping a logo opens that app's store page, and it checks the skip and exit flows. Before each
 * test the test server starts and the shared list is reset, because the list is static and would
 * otherwise carry over between tests.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivitySkip;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThankYou;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThanks;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AdMoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
        // The list is cleared before the two apps are added, so the grids hold exactly these two
        // whatever earlier tests left.
        Common.crossPlatformData.clear();
        Common.crossPlatformData.add(SplashTest.app("Promo One", "com.example.promo.one"));
        Common.crossPlatformData.add(SplashTest.app("Promo Two", "com.example.promo.two"));
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch.
        // An explicit intent yields its class name and a store intent its data string.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void eachPromotionScreenShowsOneRatedCellPerAppWhoseLogoOpensTheStore() {
        for (Class<? extends Activity> screen : new Class[]{ActivitySkip.class, AdMoreActivity.class, ActivityThankYou.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // Runs the work posted to the main thread, so the grid lays out its cells before they
            // are counted.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = activity.findViewById(R.id.rvSkip);
            assertEquals(2, grid.getChildCount());
            View cell = grid.getChildAt(1);
            assertEquals("Promo Two", ((TextView) cell.findViewById(R.id.name)).getText().toString());
            // Accepts a 3 or a 4, a point, and a digit from 1 to 9: 4.5 passes, while 4.0 and 5.1
            // fail.
            assertTrue(((TextView) cell.findViewById(R.id.txt_rate)).getText().toString().matches("[34]\\.[1-9]"));

            cell.findViewById(R.id.img).performClick();
            // The logo must open the store page for the second app's package.
            assertEquals("market://details?id=com.example.promo.two", started(activity));
        }
    }

    @Test
    public void skipGoesToStartAndClosesItself() {
        Activity skip = Robolectric.buildActivity(ActivitySkip.class).setup().get();
        skip.findViewById(R.id.btnSkip).performClick();

        assertEquals(StartActivity.class.getName(), started(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void thankYouBackRevealsThePanelNoFinishesAndYesThanksThenClosesTheApp() {
        ActivityThankYou thankYou = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        View panel = thankYou.findViewById(R.id.d1);
        assertEquals(View.GONE, panel.getVisibility());
        // The first back press only reveals the panel and leaves the activity open.
        thankYou.onBackPressed();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertFalse(thankYou.isFinishing());

        thankYou.findViewById(R.id.btn_yes).performClick();
        assertEquals(ActivityThanks.class.getName(), started(thankYou));
        assertTrue(thankYou.isFinishing());

        Activity thanks = Robolectric.buildActivity(ActivityThanks.class).setup().get();
        assertFalse(thanks.isFinishing());
        // Advances the main looper two seconds so the delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(thanks.isFinishing());

        // A fresh screen is needed, since the first one already finished after yes.
        ActivityThankYou again = Robolectric.buildActivity(ActivityThankYou.class).setup().get();
        again.findViewById(R.id.btn_no).performClick();
        assertTrue(again.isFinishing());
    }
}
