/*
 * Holds one video ad as Gson reads it: the app's details, the video url and display hints, all as
 * strings. Setters let code build one by hand as well, and any field whose key is absent stays
 * null.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one video ad from the ad service.
 */
public class VideoAd {

    /**
     * SerializedName fixes the JSON keys, so renaming a field does not change what is read.
     */
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("app_logo")
    @Expose
    private String appLogo;

    @SerializedName("app_description")
    @Expose
    private String appDescription;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * Stored as text like every field here, so a caller that needs a number must parse it and
     * handle null or non-numeric text.
     */
    @SerializedName("video_skip_time")
    @Expose
    private String videoSkipTime;

    @SerializedName("app_download_link")
    @Expose
    private String appDownloadLink;

    /**
     * Also text in whatever format the server sends, and nothing here checks it.
     */
    @SerializedName("video_ratio")
    @Expose
    private String videoRatio;

    /**
     * Rating, review count and downloads are strings too, so they are passed on exactly as given,
     * with no parsing or range check.
     */
    @SerializedName("app_rating")
    @Expose
    private String appRating;

    @SerializedName("review_user")
    @Expose
    private String reviewUser;

    @SerializedName("downloads")
    @Expose
    private String downloads;

    /**
     * Each getter returns the stored reference as it is, null included.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoSkipTime() {
        return videoSkipTime;
    }

    public void setVideoSkipTime(String videoSkipTime) {
        this.videoSkipTime = videoSkipTime;
    }

    public String getAppDownloadLink() {
        return appDownloadLink;
    }

    public void setAppDownloadLink(String appDownloadLink) {
        this.appDownloadLink = appDownloadLink;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public String getAppRating() {
        return appRating;
    }

    public void setAppRating(String appRating) {
        this.appRating = appRating;
    }

    public String getReviewUser() {
        return reviewUser;
    }

    public void setReviewUser(String reviewUser) {
        this.reviewUser = reviewUser;
    }

    public String getDownloads() {
        return downloads;
    }

    public void setDownloads(String downloads) {
        this.downloads = downloads;
    }
}
