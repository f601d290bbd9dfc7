/*
 * Builds the app's home menu and its exit dialog. onCreate shows the menu layout and preloads two
 * kinds of interstitial ads through AllAdsKeyPlace. It can also show a blocking redirect dialog
 * controlled by the shared Common flags, and it fills a native ad slot. Each menu button then
 * either hands a target screen to an ad helper or fires a system intent for sharing or rating.
 * onBackPressed replaces default back handling with a non-cancelable exit dialog that holds its
 * own native ad, a five-star row that opens the store listing, and yes/no buttons; the yes path
 * goes through the ad helper toward one of two thank-you screens, chosen by
 * Common.crossPlatformData.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.CommonAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThankYou;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivityThanks;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AdMoreActivity;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Activity.FirstMainActivity;

import java.util.Objects;

/**
 * Holds no fields, so all the state it reads comes from static members of Common and from views
 * looked up in its two layouts.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // Both loads start here, before any button can be tapped, because the handlers below use
        // both kinds: the start button calls the beta show method, while the more and short-video
        // buttons call the plain one.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);

        // The null check guards the matches call. String.matches treats "true" as a whole-string
        // regular expression, so only the exact lowercase value "true" shows the dialog; "True" or
        // " true" does not.
        if (Common.CF != null) {
            if (Common.CF.matches("true")) {
                final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
                dialog.setContentView(R.layout.dig_rd);
                // Non-cancelable means back presses and taps outside do not close it, and the down
                // button's handler never dismisses it, so nothing in this file removes the dialog
                // once it is shown.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.down).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens whatever address Common.CURL holds through ACTION_VIEW. A null
                        // CURL makes Uri.parse throw, and a URI no installed app handles makes
                        // startActivity throw; neither case is caught in this handler.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Common.CURL));
                        startActivity(intent);
                    }
                });
                dialog.show();
            }
        }

        // The exit dialog looks up the same adsContainer and rlBanner ids in its own layout, and
        // each lookup is scoped to the layout it is called on, so the two ad slots do not collide.
        RelativeLayout adContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlbanner = findViewById(R.id.rlBanner);
        CommonAds.NativeAdd(StartActivity.this, adContainer, rlbanner);

        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation to the wish categories (FirstMainActivity) is handed to the ad helper,
                // which receives the target class instead of this code starting it directly.
                AllAdsKeyPlace.ShowInterstitialBetaAds(StartActivity.this, FirstMainActivity.class, "False");
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any exception in building or launching the share intent is caught and dropped,
                // so a failure leaves the user on this screen with no feedback.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The text is a leading newline, the recommendation line, a blank line, the
                    // store address ending in the fixed package id, and two trailing newlines.
                    // Only EXTRA_TEXT carries the message; the subject is just the app name.
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.clickgelapp.forvideosharechat" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser shows the system picker every time, even when the user has set
                    // a default app for plain text.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }


            }
        });


        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target class and the "False" argument, the same one used in every helper
                // call in this file, go to the plain interstitial helper, which then decides when
                // the next screen starts.
                AllAdsKeyPlace.ShowInterstitialAds(StartActivity.this, AdMoreActivity.class, "False");
            }
        });

        // Follows the same ad-gated pattern as the more button, with ShortVideomodActivity as the
        // target.
        findViewById(R.id.ll_short_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllAdsKeyPlace.ShowInterstitialAds(StartActivity.this, ShortVideomodActivity.class, "False");
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market-scheme URI goes to whichever app claims it. If none does,
                // startActivity throws, and the empty catch keeps the user on this screen.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.clickgelapp.forvideosharechat")));
                } catch (Exception ignored) {
                }

            }
        });

    }

    /**
     * Does not call super, so back never finishes this activity directly. Each call builds a new
     * exit dialog, and because that dialog is non-cancelable, back presses while it is showing
     * stay in the dialog and do not reach this method.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(StartActivity.this, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_exit);
        // Only the yes and no handlers dismiss the dialog. A star tap leaves it open behind the
        // store app.
        dialog.setCancelable(false);

        RelativeLayout adContainer = dialog.findViewById(R.id.adsContainer);
        RelativeLayout rlbanner = dialog.findViewById(R.id.rlBanner);
        // Fills the dialog's own ad slot. The containers are found through dialog.findViewById,
        // not the activity's layout.
        CommonAds.NativeAdd(StartActivity.this, adContainer, rlbanner);
        // requireNonNull throws a NullPointerException here at once if the dialog has no window;
        // otherwise the background is set from the dialog color resource.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dialog)));
        TextView llyes = dialog.findViewById(R.id.llYes);
        TextView llno = dialog.findViewById(R.id.llNo);
        final TextView txt1 = dialog.findViewById(R.id.txt1);
        final TextView txt2 = dialog.findViewById(R.id.txt2);
        final TextView txt4 = dialog.findViewById(R.id.txt4);
        final TextView txt3 = dialog.findViewById(R.id.txt3);
        final TextView txt5 = dialog.findViewById(R.id.txt5);
        final ImageView rate_1 = dialog.findViewById(R.id.rate_1);
        final ImageView rate_2 = dialog.findViewById(R.id.rate_2);
        final ImageView rate_3 = dialog.findViewById(R.id.rate_3);
        final ImageView rate_4 = dialog.findViewById(R.id.rate_4);
        final ImageView rate_5 = dialog.findViewById(R.id.rate_5);

        // All five star handlers share one pattern. Each tints its own star colorAccent and the
        // other four light_gray, makes its matching label bold in the accent color and resets the
        // other four to normal light_gray, then opens the store listing after 600 ms. For example,
        // tapping rate_3 leaves only rate_3 and txt3 highlighted. The chosen rating is not stored
        // or passed on, and every star opens the same listing.
        rate_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_1.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.colorAccent)));
                rate_2.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_3.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_4.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_5.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                txt1.setTextColor(StartActivity.this.getResources().getColor(R.color.colorAccent));
                txt1.setTypeface(null, Typeface.BOLD);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt3.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt4.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt5.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));

                // A Handler built with no Looper argument binds to the calling thread's looper,
                // here the main thread. run therefore executes on the UI thread about 600 ms after
                // the tap, after the new highlight has been drawn.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Uses the same market URI and swallowed exception as the menu's rate
                            // button, so a missing store app just leaves the dialog showing.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.clickgelapp.forvideosharechat")));
                        } catch (Exception ignored) {
                        }
                    }
                }, 600);

            }
        });

        // Same as rate_1 but highlights the second star; star and label pair up as rate_n with
        // txt_n for n from 1 to 5.
        rate_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate_2.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.colorAccent)));
                rate_1.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_3.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_4.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_5.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                txt2.setTextColor(StartActivity.this.getResources().getColor(R.color.colorAccent));
                txt2.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);
                txt1.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt3.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt4.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt5.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.clickgelapp.forvideosharechat")));
                        } catch (Exception ignored) {
                        }
                    }
                }, 600);

            }
        });


        // The order of the reset calls differs between handlers, but each one still resets all
        // four other stars and labels, so only one pair is ever highlighted.
        rate_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate_3.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.colorAccent)));
                rate_2.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_1.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_4.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_5.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                txt3.setTextColor(StartActivity.this.getResources().getColor(R.color.colorAccent));
                txt3.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt1.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt4.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt5.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.clickgelapp.forvideosharechat")));
                        } catch (Exception ignored) {
                        }
                    }
                }, 600);


            }
        });

        // Fourth star of the same pattern, highlighting rate_4 and txt4.
        rate_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate_4.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.colorAccent)));
                rate_2.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_3.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_1.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_5.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                txt4.setTextColor(StartActivity.this.getResources().getColor(R.color.colorAccent));
                txt4.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt5.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt3.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt1.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt5.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.clickgelapp.forvideosharechat")));
                        } catch (Exception ignored) {
                        }
                    }
                }, 600);
            }
        });

        // Fifth star of the same pattern, highlighting rate_5 and txt5. Any edit to the shared
        // behavior has to be repeated in all five handlers.
        rate_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_5.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.colorAccent)));
                rate_2.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_3.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_4.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                rate_1.setImageTintList(ColorStateList.valueOf(StartActivity.this.getResources().getColor(R.color.light_gray)));
                txt5.setTextColor(StartActivity.this.getResources().getColor(R.color.colorAccent));
                txt5.setTypeface(null, Typeface.BOLD);
                txt1.setTypeface(null, Typeface.NORMAL);
                txt2.setTypeface(null, Typeface.NORMAL);
                txt3.setTypeface(null, Typeface.NORMAL);
                txt4.setTypeface(null, Typeface.NORMAL);
                txt2.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt3.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt4.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));
                txt1.setTextColor(StartActivity.this.getResources().getColor(R.color.light_gray));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.clickgelapp.forvideosharechat")));
                        } catch (Exception ignored) {
                        }
                    }
                }, 600);
            }
        });

        // Starts no activity directly. It passes a thank-you class to the beta interstitial
        // helper, and the dismiss runs as soon as that call returns.
        llyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty crossPlatformData selects ActivityThanks and any content selects
                // ActivityThankYou; otherwise the two branches are the same.
                if (Common.crossPlatformData.isEmpty()) {
                    AllAdsKeyPlace.ShowInterstitialBetaAds(StartActivity.this, ActivityThanks.class, "False");
                    dialog.dismiss();
                } else {
                    AllAdsKeyPlace.ShowInterstitialBetaAds(StartActivity.this, ActivityThankYou.class, "False");
                    dialog.dismiss();
                }
            }
        });

        // Only closes the dialog and leaves the activity running, so the next back press builds a
        // new dialog.
        llno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // All listeners are attached before show, so the dialog responds to taps as soon as it
        // appears.
        dialog.show();
    }
}
