package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

/**
 * A promoted app from the "All_hotlink" list; the splash puts these first.
 */
public class AllHotlink extends CrossPlatformDatum {
}
