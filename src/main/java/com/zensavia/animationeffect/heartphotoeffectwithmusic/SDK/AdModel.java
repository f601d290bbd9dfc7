/*
 * Holds ad configuration parsed by Gson, whose @SerializedName maps JSON keys such as "AM APP ID"
 * or "FB NATIVE" onto fields, including keys with spaces that cannot be Java names. Each value is
 * read and written only through plain getter and setter pairs with no validation, so a key missing
 * from the JSON leaves its field null. @Expose matters only when the Gson instance excludes
 * unannotated fields; every field here carries it, so all are kept either way.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdModel {

    /**
     * Kept as a string rather than a number or flag, so how the priority value is read is up to
     * callers.
     */
    @SerializedName("NATIVE_RECTANGLE_Priority")
    @Expose
    private String nATIVERECTANGLEPriority;

    public String getNATIVERECTANGLEPriority() {
        return nATIVERECTANGLEPriority;
    }

    public void setNATIVERECTANGLEPriority(String nATIVERECTANGLEPriority) {
        this.nATIVERECTANGLEPriority = nATIVERECTANGLEPriority;
    }

    /**
     * A boxed Integer, so a missing key stays null; unboxing the getter result into an int without
     * a null check throws NullPointerException.
     */
    @SerializedName("CNT_INTERSTITIAL")
    @Expose
    private Integer cNTINTERSTITIAL;

    public Integer getCNTINTERSTITIAL() {
        return cNTINTERSTITIAL;
    }

    public void setCNTINTERSTITIAL(Integer cNTINTERSTITIAL) {
        this.cNTINTERSTITIAL = cNTINTERSTITIAL;
    }

    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    /**
     * The remaining keys all map to strings. Key text must match the JSON exactly, including
     * spaces and capitals, or the field stays null.
     */
    @SerializedName("STARTAPP")
    @Expose
    private String sTARTAPP;
    @SerializedName("AM APP ID")
    @Expose
    private String aMAPPID;
    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;
    @SerializedName("AM NATIVE")
    @Expose
    private String aMNATIVE;
    @SerializedName("AM RECTANGLE")
    @Expose
    private String aMRECTANGLE;
    @SerializedName("FB AppID")
    @Expose
    private String fBAppID;
    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;
    @SerializedName("FB NATIVE")
    @Expose
    private String fBNATIVE;
    @SerializedName("FB Reward Video")
    @Expose
    private String fBRewardVideo;
    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fBNATIVEBANNER;

    public String getSTARTAPP() {
        return sTARTAPP;
    }

    public void setSTARTAPP(String sTARTAPP) {
        this.sTARTAPP = sTARTAPP;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public void setAMAPPID(String aMAPPID) {
        this.aMAPPID = aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public void setAMINTERSTITIAL(String aMINTERSTITIAL) {
        this.aMINTERSTITIAL = aMINTERSTITIAL;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public void setAMNATIVE(String aMNATIVE) {
        this.aMNATIVE = aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public void setAMRECTANGLE(String aMRECTANGLE) {
        this.aMRECTANGLE = aMRECTANGLE;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public void setFBAppID(String fBAppID) {
        this.fBAppID = fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public void setFBINTERSTITIAL(String fBINTERSTITIAL) {
        this.fBINTERSTITIAL = fBINTERSTITIAL;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public void setFBNATIVEBANNER(String fBNATIVEBANNER) {
        this.fBNATIVEBANNER = fBNATIVEBANNER;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public void setFBNATIVE(String fBNATIVE) {
        this.fBNATIVE = fBNATIVE;
    }

    public String getFBRewardVideo() {
        return fBRewardVideo;
    }

    public void setFBRewardVideo(String fBRewardVideo) {
        this.fBRewardVideo = fBRewardVideo;
    }

}
