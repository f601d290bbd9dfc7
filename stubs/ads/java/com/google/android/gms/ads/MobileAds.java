// Stand-in for the ad SDK (not served here): only the members the app calls. No ad network is
// reachable, so nothing is ever filled.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
