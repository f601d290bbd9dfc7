/*
 * Fetches remote configuration at launch, stores it in shared static lists and preferences, then
 * moves on after a fixed delay. getSDkData starts an interstitial load and an asynchronous
 * request. On a response it rebuilds Common.crossPlatformData, Common.sdkAdData and
 * AllAdsKeyPlace.videoAds, writes ad keys into AppPrefrence and reloads interstitials. Success, a
 * thrown exception and a network failure all end in callHome, which initialises MobileAds and, six
 * seconds later, shows an interstitial leading to ActivitySkip or StartActivity.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.AdsCode.AllAdsKeyPlace;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.Common;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.R;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.ActivitySkip;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.APIClient;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.APIInterface;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AccountwiseApp;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AllHotlink;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AppPrefrence;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.JsonData;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.SdkMainModel;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Raw lists from the last response, read only inside onResponse to build the shared lists.
     */
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    List<VideoAd> videoAdsArrayList = new ArrayList<>();
    AppPrefrence appPrefrence;
    /**
     * Created on the main thread in activity construction, so the delayed step in callHome runs
     * there too; onDestroy uses this same instance to cancel it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Must be set before getSDkData, because callHome reads the app ID from it on every path,
        // including failure.
        appPrefrence = new AppPrefrence(this);
        getSDkData();
    }

    private void getSDkData() {
        // This first load uses whatever ad keys the preferences held before this response. It is
        // repeated after the new keys are stored.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = apiInterface.doGetListResources();
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                try {
                    // Any exception from here on, including one from a null body, skips the
                    // remaining steps and lands in the catch. The catch still calls callHome.
                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();

                    // A splash started again in the same process fills the lists anew.
                    Common.crossPlatformData.clear();
                    Common.sdkAdData.clear();
                    AllAdsKeyPlace.videoAds.clear();

                    // Hotlinks go first, in server order. With three hotlinks, entries 0 and 1 go
                    // into both sdkAdData and crossPlatformData, and entry 2 only into
                    // crossPlatformData.
                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(hotlinkArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(hotlinkArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());
                            if (i < 2) {
                                Common.sdkAdData.add(crossPlatformDatum);
                            }
                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        // Shuffled in place, so these entries follow the hotlinks in a different
                        // order on each launch.
                        Collections.shuffle(crossPlatformDatumList);

                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(crossPlatformDatumList.get(i).getAppName());
                            crossPlatformDatum.setLogo(crossPlatformDatumList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        // Also shuffled, and appended after the cross-platform entries. The final
                        // order is hotlinks, then shuffled cross-platform entries, then shuffled
                        // account entries.
                        Collections.shuffle(accountwiseAppArrayList);

                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum crossPlatformDatum = new CrossPlatformDatum();
                            crossPlatformDatum.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            crossPlatformDatum.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            crossPlatformDatum.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            crossPlatformDatum.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            crossPlatformDatum.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());
                            Common.crossPlatformData.add(crossPlatformDatum);
                        }
                    }

                    // Fallback when there were no hotlinks. For example, with zero hotlinks, four
                    // cross-platform entries and two account entries, sdkAdData ends up with all
                    // six entries of crossPlatformData in the same order.
                    if (Common.sdkAdData != null && Common.sdkAdData.size() == 0) {
                        Common.sdkAdData.addAll(Common.crossPlatformData);
                    }

                    // A null JsonData throws here and goes to the catch. The shared lists stay
                    // filled, but no preference below is updated and the video ads are not copied.
                    JsonData jsonData = response.body().getJsonData();
                    Common.CF = jsonData.getCF();
                    Common.CURL = jsonData.getCURL();

                    // The preferences are written before the interstitial loads below and before
                    // callHome. That way both the loads and MobileAds.initialize see the keys from
                    // this response rather than older ones.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());
                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());

                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());


                    // Each entry is copied field by field into a new VideoAd and appended to the
                    // list cleared above.
                    if (videoAdsArrayList != null) {
                        for (int i = 0; i < videoAdsArrayList.size(); i++) {

                            VideoAd modal = new VideoAd();

                            modal.setAppName(videoAdsArrayList.get(i).getAppName());
                            modal.setAppLogo(videoAdsArrayList.get(i).getAppLogo());

                            modal.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            modal.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            modal.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            modal.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            modal.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            modal.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            modal.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            modal.setDownloads(videoAdsArrayList.get(i).getDownloads());

                            AllAdsKeyPlace.videoAds.add(modal);
                        }
                    }

                    // Reload now that the preferences hold this response's keys.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);
                    callHome();
                } catch (Exception e) {
                    e.printStackTrace();
                    callHome();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to the logger.
                Log.e("SDKError", String.valueOf(t.getMessage()));
                callHome();
            }
        });
    }

    private void callHome() {
        // On the failure and exception paths, this uses whichever app ID the preferences held from
        // an earlier successful run.
        MobileAds.initialize(this, appPrefrence.getAM_AppID());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any shared entry, from hotlinks, cross-platform or account data, sends the user
                // to ActivitySkip. Otherwise the user goes to StartActivity. Either way the target
                // is reached through ShowInterstitialAds.
                if (Common.crossPlatformData != null && Common.crossPlatformData.size() != 0) {
                    AllAdsKeyPlace.ShowInterstitialAds(SplashActivity.this, ActivitySkip.class, "True");
                } else {
                    AllAdsKeyPlace.ShowInterstitialAds(SplashActivity.this, StartActivity.class, "True");
                }
            }
        }, 6 * 1000);
    }

    @Override
    protected void onDestroy() {
        // A splash closed during the wait opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
