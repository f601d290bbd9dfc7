/*
 * OptionWallpaperActivity filters imgmain or offdata for a category's wallpapers, and
 * Select_activity looks up mainn for its back image.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.AllMain;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.Off_model;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Item.image_Model;

import java.util.ArrayList;

/**
 * Wish data shared by the screens: FirstMainActivity fills it, the editors read it.
 */
public class SNConfig {
    public static ArrayList<Off_model> offdata = new ArrayList<>();
    public static ArrayList<AllMain> mainn = new ArrayList<>();
    public static ArrayList<image_Model> imgmain = new ArrayList<>();
    /**
     * When islive is false, the wallpaper editor reads offdata and Select_activity shows no server
     * back image.
     */
    public static boolean islive, islocal;
}
