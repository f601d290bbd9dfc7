/*
 * The card editor receives each CardAdapter page and its text, by position.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface;

import android.widget.RelativeLayout;
import android.widget.TextView;

public interface Card_img {
    void Cimg(RelativeLayout page, int i, TextView textView);
}
