/*
 * Adds one key per ad setting to the inherited preferences. Every setter writes a string under its
 * key and commits at once, and every getter reads the value back, or an empty string when nothing
 * is stored. Only the AM unit ids have getters here; Ads_On_Off, AM_FB_Priority and the FB values
 * can be written but not read through this class.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

import android.content.Context;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.AppPrefs;

/**
 * The ad settings the splash stores, in AppPrefs' "USER PREFS" file. The ad helpers read the
 * unit ids back.
 */
public class AppPrefrence extends AppPrefs {

    public AppPrefrence(Context context) {
        super(context);
    }

    /**
     * Each key string equals its field name. The fields are public and non-final, so changing one
     * would move reads and writes to a different key.
     */
    public String Ads_On_Off = "Ads_On_Off";
    public String AM_FB_Priority = "AM_FB_Priority";
    public String AM_AppID = "AM_AppID";
    public String AM_INTERTITIAL = "AM_INTERTITIAL";
    public String AM_BETA = "AM_BETA";
    public String AM_NATIVE_BIG_HOME = "AM_NATIVE_BIG_HOME";
    public String AM_RECT_BIG_HOME = "AM_RECT_BIG_HOME";
    public String AM_Adaptive_Banner = "AM_Adaptive_Banner";
    public String FB_AppID = "FB_AppID";
    public String FB_INTERTITIAL = "FB_INTERTITIAL";
    public String FB_NATIVE_BIG_HOME = "FB_NATIVE_BIG_HOME";
    public String FB_Native_Banner_HOME = "FB_Native_Banner_HOME";
    public String FB_RECT_BIG_HOME = "FB_RECT_BIG_HOME";
    public String FB_BANNER_HOME = "FB_BANNER_HOME";

    /**
     * commit writes before it returns, and its boolean result is not checked.
     */
    public void setAds_On_Off(String key) {
        prefEditor.putString(Ads_On_Off, key).commit();
    }

    public void setAM_FB_Priority(String key) {
        prefEditor.putString(AM_FB_Priority, key).commit();
    }

    /**
     * Returns an empty string, not null, when no value has been stored.
     */
    public String getAM_AppID() {
        return appSharedPref.getString(AM_AppID, "");
    }

    /**
     * Overwrites any earlier value, and passing null stores nothing, since SharedPreferences
     * treats a null string as removing the key.
     */
    public void setAM_AppID(String key) {
        prefEditor.putString(AM_AppID, key).commit();
    }

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString(AM_INTERTITIAL, "");
    }

    public void setAM_INTERTITIAL(String key) {
        prefEditor.putString(AM_INTERTITIAL, key).commit();
    }

    public String getAM_BETA() {
        return appSharedPref.getString(AM_BETA, "");
    }

    public void setAM_BETA(String key) {
        prefEditor.putString(AM_BETA, key).commit();
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString(AM_NATIVE_BIG_HOME, "");
    }

    public void setAM_NATIVE_BIG_HOME(String key) {
        prefEditor.putString(AM_NATIVE_BIG_HOME, key).commit();
    }

    public String getAM_RECT_BIG_HOME() {
        return appSharedPref.getString(AM_RECT_BIG_HOME, "");
    }

    public void setAM_RECT_BIG_HOME(String key) {
        prefEditor.putString(AM_RECT_BIG_HOME, key).commit();
    }

    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString(AM_Adaptive_Banner, "");
    }

    public void setAM_Adaptive_Banner(String key) {
        prefEditor.putString(AM_Adaptive_Banner, key).commit();
    }

    /**
     * The FB setters mirror the AM ones but have no matching getters in this class.
     */
    public void setFB_AppID(String key) {
        prefEditor.putString(FB_AppID, key).commit();
    }

    public void setFB_INTERTITIAL(String key) {
        prefEditor.putString(FB_INTERTITIAL, key).commit();
    }

    public void setFB_NATIVE_BIG_HOME(String key) {
        prefEditor.putString(FB_NATIVE_BIG_HOME, key).commit();
    }

    public void setFB_Native_Banner_HOME(String key) {
        prefEditor.putString(FB_Native_Banner_HOME, key).commit();
    }

    public void setFB_RECT_BIG_HOME(String key) {
        prefEditor.putString(FB_RECT_BIG_HOME, key).commit();
    }

    public void setFB_BANNER_HOME(String key) {
        prefEditor.putString(FB_BANNER_HOME, key).commit();
    }
}
