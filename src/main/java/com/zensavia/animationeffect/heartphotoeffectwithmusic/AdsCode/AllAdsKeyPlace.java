/*
 * Keeps two interstitial ads in static fields, each built with a unit id read from AppPrefrence. A
 * Load call must run before its matching Show call for an ad to appear; without it the field is
 * null and Show navigates straight away. Both branches of show end in next, so the target opens
 * and the finish flag applies the same way whether or not an ad played.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Interstitial ads shown between screens. Each Show call opens its target once the ad closes, or
 * at once when no ad is loaded; "True" also finishes the calling activity.
 */
public class AllAdsKeyPlace {

    public static List<VideoAd> videoAds = new ArrayList<>();
    static InterstitialAd interstitialAd;
    static InterstitialAd interstitialBetaAd;

    public static void LoadInterstitialAds(Activity activity) {
        interstitialAd = load(activity, new AppPrefrence(activity).getAM_INTERTITIAL());
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
        interstitialBetaAd = load(activity, new AppPrefrence(activity).getAM_BETA());
    }

    /**
     * Returns the ad as soon as loading starts, so isLoaded can still be false when show runs.
     */
    private static InterstitialAd load(Context context, String unitId) {
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(unitId);
        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    public static void ShowInterstitialAds(Activity activity, Class<?> target, String finish) {
        show(interstitialAd, activity, new Intent(activity, target), finish);
    }

    public static void ShowInterstitialAds(Activity activity, Intent intent, String finish) {
        show(interstitialAd, activity, intent, finish);
    }

    public static void ShowInterstitialBetaAds(Activity activity, Class<?> target, String finish) {
        show(interstitialBetaAd, activity, new Intent(activity, target), finish);
    }

    private static void show(InterstitialAd ad, final Activity activity, final Intent intent, final String finish) {
        if (ad != null && ad.isLoaded()) {
            // The listener is set at show time, so the close callback carries this call's activity
            // and intent.
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    next(activity, intent, finish);
                }
            });
            ad.show();
        } else {
            next(activity, intent, finish);
        }
    }

    private static void next(Activity activity, Intent intent, String finish) {
        activity.startActivity(intent);
        // Only the exact string "True" finishes the caller; any other value keeps it on the back
        // stack.
        if (finish.equals("True")) {
            activity.finish();
        }
    }
}
