/*
 * Gson fills each field from the JSON key named in its SerializedName and leaves a field null when
 * that key is missing. AccountwiseApp and AllHotlink reuse it unchanged.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one promoted app, as the ad service lists it.
 */
public class CrossPlatformDatum {

    /**
     * The Java field names can change freely; only the SerializedName strings have to match the
     * server's keys.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    @SerializedName("promo_banner")
    @Expose
    private String promoBanner;

    /**
     * The key must keep exactly the spelling the server sends, short_discription; any other
     * spelling leaves the field null.
     */
    @SerializedName("short_discription")
    @Expose
    private String shortDiscription;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }
}
