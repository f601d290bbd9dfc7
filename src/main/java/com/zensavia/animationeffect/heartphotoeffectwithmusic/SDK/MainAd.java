/*
 * Models the top-level ads response for Gson: a show-flag string plus three lists keyed
 * "All_hotlink", "Accountwise_App" and "Cross_platform_data". The getters and setters pass list
 * references straight through without copying, so a caller that changes a returned list changes
 * the model's own list.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AccountwiseApp;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.AllHotlink;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;

import java.util.List;

public class MainAd {

    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;
    @SerializedName("All_hotlink")
    @Expose
    private List<AllHotlink> allHotlink = null;
    @SerializedName("Accountwise_App")
    @Expose
    private List<AccountwiseApp> accountwiseApp = null;
    @SerializedName("Cross_platform_data")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData = null;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public void setAdsShowFlag(String adsShowFlag) {
        this.adsShowFlag = adsShowFlag;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public void setAllHotlink(List<AllHotlink> allHotlink) {
        this.allHotlink = allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public void setAccountwiseApp(List<AccountwiseApp> accountwiseApp) {
        this.accountwiseApp = accountwiseApp;
    }

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public void setCrossPlatformData(List<CrossPlatformDatum> crossPlatformData) {
        this.crossPlatformData = crossPlatformData;
    }

}
