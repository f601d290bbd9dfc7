/*
 * Callback that hands a chosen colour and font size to its implementer.
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface;

public interface Mesg_int {
    void applyTextStyle(int selectedColor, int fontSize);
}
