// Stand-in for the Google Mobile Ads SDK: it shows no ads.
package com.google.android.gms.ads;

public class MobileAds {
    public static String getVersion() { return "stub-1.0"; }

    /**
     * Calls the listener synchronously, unlike the SDK, which reports completion later.
     */
    public static void initialize(android.content.Context context, Runnable listener) { listener.run(); }
}
