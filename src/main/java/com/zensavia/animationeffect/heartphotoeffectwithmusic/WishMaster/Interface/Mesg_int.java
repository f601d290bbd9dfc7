package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Interface;

public interface Mesg_int {
    void Mesg_int(int selectedColor, int fontSize);
}
