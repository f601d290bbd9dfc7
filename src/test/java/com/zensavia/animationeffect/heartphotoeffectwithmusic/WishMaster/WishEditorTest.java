/*
 * Opens each wish editor directly with the id, cid and text1 extras that Select_activity passes,
 * and checks its pages, text dialog, colour and size dialog, dragging, sharing and the message
 * list hand-off. Every test first resets the static SNConfig state through WishFlowTest.clear,
 * then loads categories offline from the bundled list or live from the stub server, because the
 * editors build their pages from that state. open builds an editor and idles the main looper once
 * so posted work has run; pages reads how many pages its view pager holds.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.CardOption_activity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.MessageListactivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.Messageactivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.OptionWallpaperActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The card, message and wallpaper editors and the message list, started as Select_activity does. */
@RunWith(RobolectricTestRunner.class)
public class WishEditorTest {

    @Before
    public void reset() {
        WishFlowTest.clear();
    }

    /**
     * Generic so callers get the editor's own type back and can reach fields such as textViews;
     * text1 always carries the name Asha.
     */
    static <T extends Activity> T open(Class<T> editor, String id, String cid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), editor).putExtra("id", id).putExtra("cid", cid).putExtra("text1", "Asha");
        T a = Robolectric.buildActivity(editor, i).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    static int pages(Activity a) {
        // Reads the count from the vpager adapter; throws if no adapter has been set.
        return ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.vpager)).getAdapter().getCount();
    }

    @Test
    public void offlineEditorsShowTheCategorysPagesOfTheirKindWithTheName() {
        WishFlowTest.offline();
        CardOption_activity frames = open(CardOption_activity.class, "2", "3");
        assertEquals(2, pages(frames));
        // textViews is static on CardOption_activity, so it holds the views of the card editor
        // opened last; index 1 carries the typed name.
        assertEquals("Asha", CardOption_activity.textViews[1].getText().toString());
        Messageactivity messages = open(Messageactivity.class, "1", "2");
        assertEquals(2, pages(messages));
        assertTrue(messages.textViews[0].getText().toString().startsWith("\u0939\u0930"));
        // In the message editor the name sits in the layout's msg_name view, apart from the
        // message text.
        assertEquals("Asha", ((TextView) messages.layouts[0].findViewById(R.id.msg_name)).getText().toString());
        assertEquals(2, pages(open(OptionWallpaperActivity.class, "2", "4")));
    }

    @Test
    public void liveEditorsShowTheCategorysRowsOfTheirSid() {
        WishFlowTest.live();
        // Live pages come from the server's rows for each category id, so these counts and texts
        // follow its data, not the bundled list.
        assertEquals(2, pages(open(CardOption_activity.class, "3", "3")));
        Messageactivity messages = open(Messageactivity.class, "2", "2");
        assertEquals(2, pages(messages));
        assertEquals("Sweet dreams, see you tomorrow.", messages.textViews[1].getText().toString());
        assertEquals(2, pages(open(OptionWallpaperActivity.class, "1", "4")));
    }

    @Test
    public void textReplacesTheCurrentPagesText() {
        WishFlowTest.offline();
        // Both editors share one flow: text opens a dialog whose add button writes the edit text
        // into the current page's view.
        for (Activity a : new Activity[]{open(CardOption_activity.class, "1", "1"), open(Messageactivity.class, "1", "2")}) {
            a.findViewById(R.id.text).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.edittext)).setText("Happy day");
            d.findViewById(R.id.add).performClick();
            // The card editor's views are reached statically, the message editor's through the
            // instance.
            TextView t = a instanceof Messageactivity ? ((Messageactivity) a).textViews[0] : CardOption_activity.textViews[0];
            assertEquals("Happy day", t.getText().toString());
        }
    }

    /** Opens the colour dialog, moves its size bar to 20 (30 sp), then taps the third swatch. */
    static void colourAndSize(Activity a, TextView t) {
        // fab shows a DialogFragment tagged color_dialog_test; idling lets the fragment
        // transaction commit before the lookup.
        a.findViewById(R.id.fab).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog d = ((DialogFragment) a.getFragmentManager().findFragmentByTag("color_dialog_test")).getDialog();
        ((SeekBar) d.findViewById(R.id.size_bar)).setProgress(20);
        // getTextSize is in pixels, so the expected 30 sp is multiplied by scaledDensity; 0.5 px
        // of slack absorbs rounding.
        assertEquals(30 * a.getResources().getDisplayMetrics().scaledDensity, t.getTextSize(), 0.5f);
        ((GridLayout) d.findViewById(R.id.color_grid)).getChildAt(2).performClick();
        // The third swatch is index 2, so the text takes entry 2 of default_rainbow, and the
        // dialog closes.
        assertEquals(a.getResources().getIntArray(R.array.default_rainbow)[2], t.getCurrentTextColor());
        assertFalse(d.isShowing());
    }

    @Test
    public void colourDialogRecoloursAndResizesTheCardText() {
        WishFlowTest.offline();
        colourAndSize(open(CardOption_activity.class, "1", "1"), CardOption_activity.textViews[0]);
    }

    @Test
    public void colourDialogRecoloursAndResizesTheMessage() {
        WishFlowTest.offline();
        Messageactivity a = open(Messageactivity.class, "2", "2");
        colourAndSize(a, a.textViews[0]);
    }

    @Test
    public void draggingTheCardTextMovesIt() {
        WishFlowTest.offline();
        open(CardOption_activity.class, "1", "1");
        TextView t = CardOption_activity.textViews[0];
        // Down at (10, 10), then move to (60, 40): the text shifts by the difference, 60 − 10 = 50
        // and 40 − 10 = 30, as translation rather than layout position.
        t.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(50f, t.getTranslationX(), 0.01f);
        assertEquals(30f, t.getTranslationY(), 0.01f);
    }

    @Test
    public void sendSharesTheCurrentPageAsPng() {
        WishFlowTest.offline();
        for (Activity a : new Activity[]{open(CardOption_activity.class, "1", "3"), open(Messageactivity.class, "1", "2"), open(OptionWallpaperActivity.class, "1", "4")}) {
            a.findViewById(R.id.send).performClick();
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, i.getAction());
            assertEquals("image/png", i.getType());
            assertEquals("com.clickgelapp.forvideosharechat.fileprovider", ((Uri) i.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
            // A non-empty cache file shows the page image was really written before the share
            // started.
            assertTrue(new File(a.getCacheDir(), "images/shared_image.png").length() > 0);
        }
    }

    @Test
    public void editorsWithNoPagesForTheCategoryIgnoreTheirControls() {
        // offline returns the list screen it built; its started intents are cleared so the final
        // null check sees only what the editors' controls start.
        shadowOf(WishFlowTest.offline()).clearNextStartedActivities();
        int[] controls = {R.id.text, R.id.fab, R.id.msg, R.id.send};
        // Category 3 has no pages of these kinds in the bundled data.
        for (Activity a : new Activity[]{open(CardOption_activity.class, "3", "1"), open(Messageactivity.class, "3", "2"), open(OptionWallpaperActivity.class, "3", "4")}) {
            assertEquals(0, pages(a));
            for (int k = 0; k < controls.length; k++) {
                // Not every editor has every control, so ids it lacks are skipped.
                if (a.findViewById(controls[k]) != null) {
                    a.findViewById(controls[k]).performClick();
                }
            }
            shadowOf(getMainLooper()).idle();
            // After idling, no dialog, colour fragment or started screen may appear: with an empty
            // pager each control does nothing.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(a.getFragmentManager().findFragmentByTag("color_dialog_test"));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void messageChosenFromTheListShowsOnTheWallpaper() {
        WishFlowTest.live();
        OptionWallpaperActivity w = open(OptionWallpaperActivity.class, "1", "4");
        w.findViewById(R.id.msg).performClick();
        // msg starts the message list for a result; the test builds that list from the recorded
        // intent, picks a row and returns its result code and intent to the wallpaper editor by
        // hand.
        ShadowActivity.IntentForResult request = shadowOf(w).getNextStartedActivityForResult();
        assertEquals(MessageListactivity.class.getName(), request.intent.getComponent().getClassName());
        MessageListactivity list = Robolectric.buildActivity(MessageListactivity.class, request.intent).setup().get();
        assertEquals(2, list.listView.getAdapter().getCount());
        // Position 1 picks the second of the two rows.
        list.listView.performItemClick(null, 1, 1);
        assertEquals(101, shadowOf(list).getResultCode());
        shadowOf(w).receiveResult(request.intent, 101, shadowOf(list).getResultIntent());
        assertEquals("Rise and shine, a new day is waiting.", w.textViews[0].getText().toString());
    }

    @Test
    public void offlineMessageListToastsAndStaysEmpty() {
        WishFlowTest.offline();
        MessageListactivity list = open(MessageListactivity.class, "1", "4");
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        // Offline the list only toasts and never sets an adapter.
        assertNull(list.listView.getAdapter());
    }
}
