package com.zensavia.animationeffect.heartphotoeffectwithmusic;

import com.zensavia.animationeffect.heartphotoeffectwithmusic.SDK.Const;
import com.zensavia.animationeffect.heartphotoeffectwithmusic.sdkData.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * The splash's results for the whole process. crossPlatformData is Const's list, so the SDK
 * adapters that read Const see the same entries.
 */
public class Common extends Const {

    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static String CF;
    public static String CURL;
}
