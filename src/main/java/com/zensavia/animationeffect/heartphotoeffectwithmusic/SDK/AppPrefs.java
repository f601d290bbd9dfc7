/*
 * Wraps one private SharedPreferences file named "USER PREFS" with typed getters and setters for a
 * fixed set of keys. The constructor opens the file and keeps a single Editor that every setter
 * reuses. Each setter writes one key and calls commit(), so the value is stored before the setter
 * returns. Getters return an empty string, or 50 for the video size, when a key was never written.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Shared by all setters; since each put is followed by commit(), no edits are left pending
     * between calls.
     */
    public SharedPreferences.Editor prefEditor;

    public static final String USER_PREFS = "USER PREFS";
    public SharedPreferences appSharedPref;

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS,
                Context.MODE_PRIVATE);

        this.prefEditor = appSharedPref.edit();
    }

    /**
     * Key names are public non-final instance fields, so changing one on an instance sends that
     * instance's getter and setter to a different stored key.
     */
    public String ad_start = "ad_start";
    public String vidourl = "videourl";
    public String vidosize = "videosize";
    public String isFirstTime = "isFirstTime";
    public String ad_id = "ad_id";
    public String ad_native = "ad_native";
    public String ad_inter = "ad_inter";
    public String ad_rect = "ad_rect";

    public String getAd_start() {
        return appSharedPref.getString(ad_start, "");
    }

    public void setAd_start(String key) {
        // commit() runs synchronously on the calling thread, and its boolean result is ignored
        // here.
        prefEditor.putString(ad_start, key).commit();
    }

    public int getVideosize() {
        return appSharedPref.getInt(vidosize, 50);
    }

    public void setVideosize(int key) {
        prefEditor.putInt(vidosize, key).commit();
    }

    public String getVideoUrl() {
        return appSharedPref.getString(vidourl, "");
    }

    public void setVideoUrl(String key) {
        prefEditor.putString(vidourl, key).commit();
    }

    /**
     * Stored as a string, not a boolean; an unset key returns "".
     */
    public String getisFirstTime() {
        return appSharedPref.getString(isFirstTime, "");
    }

    public void setisFirstTime(String key) {
        prefEditor.putString(isFirstTime, key).commit();
    }


    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }

    public void setAd_id(String key) {
        prefEditor.putString(ad_id, key).commit();
    }

    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }

    public void setAd_native(String key) {
        prefEditor.putString(ad_native, key).commit();
    }

    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }

    public void setAd_inter(String key) {
        prefEditor.putString(ad_inter, key).commit();
    }

    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }

    public void setAd_rect(String key) {
        prefEditor.putString(ad_rect, key).commit();
    }


}
