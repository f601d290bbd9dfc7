/*
 * Drives the splash screen under Robolectric against the stub server, checking what it stores from
 * the server's answer and which screen it opens next. setUp empties the shared static lists in
 * Common and AllAdsKeyPlace and the CF flag, then starts the server as proxy, so results from one
 * test don't leak into the next. Tests that wait for the next screen use nextScreen, which
 * advances fake main-looper time while real time passes for background network work. The app
 * helper builds promotion entries that StartMenuTest also uses.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.SplashActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivitySkip;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        Common.crossPlatformData.clear();
        Common.sdkAdData.clear();
        Common.CF = null;
        AllAdsKeyPlace.videoAds.clear();
        TestSupport.startServer();
    }

    @After
    public void tearDown() {
        // stub.data points the server at a per-test data directory; clearing it keeps later tests
        // on the default data, since the test that sets it does not clear it.
        System.clearProperty("stub.data");
        TestSupport.startServer();
    }

    /** Runs the splash until it starts its next screen, letting fake time pass for its 6 s wait. */
    static Intent nextScreen(Activity activity) {
        // At most 300 passes, each advancing the paused main looper by 500 ms and sleeping 20 ms
        // of real time so background threads can deliver answers: up to 150 s of fake time and
        // about 6 s of real sleep.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends polling early; the method then returns whatever was started so
                // far, possibly null.
                break;
            }
        }
        // get rather than peek removes the intent, so a later call sees the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String name(int i) {
        // Reads the shared promotion list as the splash filled it; throws if the list is shorter
        // than i + 1.
        return Common.crossPlatformData.get(i).getAppName();
    }

    @Test
    public void serverAnswerFillsPromotionsStoresAdIdsAndOpensSkipAfterSixSeconds() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // CF turning non-null marks that the answer has been handled; idleUntil gives up after 10
        // s of real time, and the asserts below then fail.
        TestSupport.idleUntil(() -> Common.CF != null);

        // Hotlinks lead in server order, then the shuffled cross-platform and account apps.
        assertEquals(7, Common.crossPlatformData.size());
        // The first two positions are checked exactly, the later groups only as sets, because
        // their order within each group changes between runs.
        assertEquals("Promo Hotlink One", name(0));
        assertEquals("Promo Hotlink Two", name(1));
        assertEquals(new HashSet<>(Arrays.asList("Promo Cross One", "Promo Cross Two", "Promo Cross Three")),
                new HashSet<>(Arrays.asList(name(2), name(3), name(4))));
        assertEquals(new HashSet<>(Arrays.asList("Promo Account One", "Promo Account Two")),
                new HashSet<>(Arrays.asList(name(5), name(6))));
        assertEquals(2, Common.sdkAdData.size());
        assertEquals("com.example.promo.hotlink2", Common.sdkAdData.get(1).getPackageName());
        assertEquals(1, AllAdsKeyPlace.videoAds.size());

        AppPrefrence prefs = new AppPrefrence(splash);
        // The ad ids come from the answer's json_data object; without it nothing is stored, as the
        // last test shows.
        assertEquals("ca-app-pub-0000000000000000/0000000001", prefs.getAM_INTERTITIAL());
        assertEquals("ca-app-pub-0000000000000000/0000000004", prefs.getAM_BETA());
        assertEquals("ca-app-pub-0000000000000000~0000000000", prefs.getAM_AppID());
        // CF holds the server's flag as a string, not a Boolean.
        assertEquals("false", Common.CF);

        // Five seconds then one more pin the hand-off to the six-second mark: nothing is started
        // at 5 s, the skip screen at 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivitySkip.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverDownGoesStraightToStart() throws Exception {
        // Port 0 binds a free port and closing the socket right away leaves nothing listening
        // there, so every proxied request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // With no answer the splash goes to StartActivity instead of the skip screen and stores no
        // promotions.
        assertEquals(StartActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertTrue(Common.crossPlatformData.isEmpty());
    }

    @Test
    public void answerWithoutJsonDataKeepsTheListsButStoresNoAdIds() throws Exception {
        File dir = Files.createTempDirectory("stub").toFile();
        // The relative path resolves against the working directory, so this test must run from the
        // project root.
        String ads = new String(Files.readAllBytes(Paths.get("stubs/server/data/ads.json")), "UTF-8");
        // Renaming the key keeps the app lists in the answer but removes the json_data object.
        Files.write(new File(dir, "ads.json").toPath(), ads.replace("\"json_data\"", "\"no_json_data\"").getBytes("UTF-8"));
        System.setProperty("stub.data", dir.getPath());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(ActivitySkip.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertEquals(7, Common.crossPlatformData.size());
        // Without json_data, CF stays null and the interstitial id reads back empty, yet the app
        // lists are kept and the splash still moves on to the skip screen.
        assertNull(Common.CF);
        assertEquals("", new AppPrefrence(splash).getAM_INTERTITIAL());
    }

    static CrossPlatformDatum app(String name, String pkg) {
        CrossPlatformDatum datum = new CrossPlatformDatum();
        datum.setAppName(name);
        datum.setPackageName(pkg);
        datum.setLogo("http://adsettings.example/img/" + pkg + ".png");
        return datum;
    }
}
