package com.zensavia.animationeffect.heartphotoeffectwithmusic.WishMaster.Util;

public class Common {
    // Which editor opened the colour dialog: 1 card (Color_Sel), 2 message (Mesg_int).
    public static int colorDialogOpener;
}
