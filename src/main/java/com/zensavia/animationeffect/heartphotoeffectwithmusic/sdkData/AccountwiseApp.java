package com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData;

/**
 * A promoted app from the "Accountwise_App" list.
 */
public class AccountwiseApp extends CrossPlatformDatum {
}
