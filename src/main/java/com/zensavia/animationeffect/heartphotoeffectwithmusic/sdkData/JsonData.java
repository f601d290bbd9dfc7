/*
 * Adds update-prompt and extra ad-unit fields to AdModel's keys. There are only getters, so these
 * values come only from deserialization.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AdModel;

/**
 * The ad settings: AdModel's keys plus the update prompt (CF, CURL) and the other ad unit ids.
 */
public class JsonData extends AdModel {

    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    /**
     * These keys contain a space, which SerializedName allows but a Java name cannot. Every value
     * here is read as a string and is null when its key is absent.
     */
    @SerializedName("AM BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB RECTANGLE")
    @Expose
    private String fBRECTANGLE;
    @SerializedName("FB BANNER")
    @Expose
    private String fBBANNER;

    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }
}
