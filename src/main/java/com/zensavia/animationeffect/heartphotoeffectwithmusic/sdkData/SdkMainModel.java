package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.MainAd;

import java.util.List;

/**
 * The whole ad-service answer: MainAd's lists plus the video ads and the ad settings.
 */
public class SdkMainModel extends MainAd {

    @SerializedName("video_ads")
    @Expose
    private List<VideoAd> videoAds = null;
    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }
}
