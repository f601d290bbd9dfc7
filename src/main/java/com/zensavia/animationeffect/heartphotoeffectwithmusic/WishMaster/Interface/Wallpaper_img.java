/*
 * WallpaperAdapter passes each page's layout, position, image and text through this, and
 * OptionWallpaperActivity stores them by position.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface Wallpaper_img {
    void Wimg(RelativeLayout relativeLayout, int i, ImageView imageView, TextView textView);
}
