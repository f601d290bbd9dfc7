/*
 * Callback that hands a chosen text size to its implementer.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface;

public interface Color_Sel {
    void selectTextSize(int textSize);
}
