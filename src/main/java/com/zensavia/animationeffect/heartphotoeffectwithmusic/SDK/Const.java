/*
 * Holds process-wide static state: a counter starting at 1, the CrossPlatformDatum list two
 * adapters read by position, and a flag starting "off".
 */
package com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

public class Const {

    public static int cnt = 1;
    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static String yes_no = "off";
}
