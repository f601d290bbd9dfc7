/*
 * MessageAdapter passes each page's text view, layout and position through this.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface;

import android.widget.RelativeLayout;
import android.widget.TextView;

public interface Msg_img {
    void mimg(TextView textView, RelativeLayout relativeLayout, int i);
}
