/*
 * Builds an AdView from a size and a unit id taken from AppPrefrence, then starts its request. The
 * view joins the container only once onAdLoaded fires. NativeAdd and NativeBannerAds both ask for
 * a medium rectangle, each from a different unit. BannerAds passes its container as both
 * arguments, so a failure hides only that one view.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;

/**
 * Loads an ad into a screen's container with the stored unit id. When none loads, the container
 * and its surrounding layout are hidden.
 */
public class CommonAds {

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout layout) {
        load(activity, adsContainer, layout, AdSize.MEDIUM_RECTANGLE, new AppPrefrence(activity).getAM_NATIVE_BIG_HOME());
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout layout) {
        load(activity, adsContainer, layout, AdSize.MEDIUM_RECTANGLE, new AppPrefrence(activity).getAM_RECT_BIG_HOME());
    }

    public static void BannerAds(Activity activity, RelativeLayout bannerContainer) {
        load(activity, bannerContainer, bannerContainer, AdSize.BANNER, new AppPrefrence(activity).getAM_Adaptive_Banner());
    }

    private static void load(Activity activity, final RelativeLayout container, final View layout, AdSize size, String unitId) {
        final AdView adView = new AdView(activity);
        adView.setAdSize(size);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first leaves only this ad in the container, replacing any placeholder
                // or earlier ad view.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hiding both collapses the ad's space, so no empty frame stays on screen.
                container.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
