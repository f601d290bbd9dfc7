/*
 * Exercises the start menu: where each button leads, when the update dialog appears, and how the
 * exit dialog's stars, No and Yes behave. StartActivity reads the promotion list and the CF and
 * CURL fields of Common when it is built, so setUp clears them and each test sets them before
 * building the activity. Started screens are read through the activity's shadow, mostly by tap,
 * which clicks a view and takes the intent it caused.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.ShortVideomodActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities.StartActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThankYou;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThanks;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AdMoreActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.FirstMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    /**
     * Store link opened both by the rate button and by a star rating in the exit dialog.
     */
    private static final String STORE = "market://details?id=com.clickgelapp.forvideosharechat";

    @Before
    public void setUp() {
        Common.crossPlatformData.clear();
        Common.CF = null;
        Common.CURL = null;
    }

    /**
     * Each call removes the intent it returns, so successive taps each see their own click's
     * result as long as every click starts exactly one screen.
     */
    private static Intent tap(StartActivity start, int id) {
        start.findViewById(id).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void menuButtonsOpenTheirScreensAndTheAdContainersHide() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Runs work posted to the main looper, such as ad load results, before the containers are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, start.findViewById(R.id.adsContainer).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.rlBanner).getVisibility());
        // CF is null here, so no update dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals(FirstMainActivity.class.getName(), tap(start, R.id.iv_start).getComponent().getClassName());
        assertEquals(AdMoreActivity.class.getName(), tap(start, R.id.more).getComponent().getClassName());
        assertEquals(ShortVideomodActivity.class.getName(), tap(start, R.id.ll_short_video).getComponent().getClassName());
        assertEquals(STORE, tap(start, R.id.rate).getDataString());
        Intent share = tap(start, R.id.share);
        // Share goes through a chooser; the text intent it wraps sits in EXTRA_INTENT and holds
        // the web store link.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.clickgelapp.forvideosharechat"));
        // None of the menu taps finishes the start screen.
        assertFalse(start.isFinishing());
    }

    @Test
    public void updateDialogShowsOnlyForExactlyTrueAndOpensTheLink() {
        // The check is case-sensitive: "True" shows no dialog, only the exact string "true" does.
        Common.CF = "True";
        Robolectric.buildActivity(StartActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        Common.CF = "true";
        Common.CURL = "http://adsettings.example/update";
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's download button opens whatever link is in Common.CURL.
        dialog.findViewById(R.id.down).performClick();
        assertEquals(Common.CURL, shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitDialogStarsRateNoStaysAndYesFollowsThePromotionList() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back opens the exit dialog instead of leaving the screen.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView star3 = dialog.findViewById(R.id.rate_3);
        star3.performClick();
        int accent = start.getResources().getColor(R.color.colorAccent);
        int gray = start.getResources().getColor(R.color.light_gray);
        // After tapping star 3 it carries the accent tint while star 1 stays gray.
        assertEquals(accent, star3.getImageTintList().getDefaultColor());
        assertEquals(gray, ((ImageView) dialog.findViewById(R.id.rate_1)).getImageTintList().getDefaultColor());
        // The store link opens only after a delay: nothing at once, then it is there after 600 ms
        // of fake time.
        assertNull(shadowOf(start).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(STORE, shadowOf(start).getNextStartedActivity().getDataString());

        // No closes the dialog and keeps the screen open.
        dialog.findViewById(R.id.llNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // With the promotion list empty, Yes leads to ActivityThanks.
        ShadowDialog.getLatestDialog().findViewById(R.id.llYes).performClick();
        assertEquals(ActivityThanks.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // One promotion is enough to switch Yes over to ActivityThankYou.
        Common.crossPlatformData.add(SplashTest.app("Promo One", "com.example.promo.one"));
        start.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.llYes).performClick();
        assertEquals(ActivityThankYou.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
