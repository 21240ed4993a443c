// Stand-in for the Chartboost ads SDK: it shows no ads, but keeps what is cached and on screen.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;

public class Chartboost {

    private static final HashSet<String> cached = new HashSet<>();
    private static boolean onScreen;

    /**
     * These calls do nothing in this stub, whereas the Chartboost SDK starts its session from the
     * app ID and follows the activity lifecycle.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {}
    public static void setLoggingLevel(CBLogging.Level level) {}
    public static void onCreate(Activity activity) {}
    public static void onStart(Activity activity) {}
    public static void onResume(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void onStop(Activity activity) {}
    public static void onDestroy(Activity activity) {}

    public static void cacheInterstitial(String location)
    {
        Log.i("Chartboost", "cacheInterstitial " + location);
        cached.add(location);
    }

    public static void showInterstitial(String location)
    {
        Log.i("Chartboost", "showInterstitial " + location);
        onScreen |= cached.remove(location);
    }

    public static boolean onBackPressed()
    {
        boolean closed = onScreen;
        onScreen = false;
        return closed;
    }
}
