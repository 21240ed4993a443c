package org.cocos2dx.cpp;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

public class ChartBoost {

    /**
     * Static, so every instance and showInterstitial share the activity from the most recently
     * constructed instance.
     */
    private static AppActivity app;
    private static String appID = "YOUR_CHARTBOOST_APP_ID";
    private static String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
    
    /**
     * Must run before any lifecycle method, because they all pass app, which is null until this
     * sets it.
     */
    public ChartBoost(AppActivity application)
    {
        // store instance
        app = application;
              
        // start chartboost
        Chartboost.startWithAppId(app, appID, appSignature);
        
        // log everything
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        
        // call chartboost on create
        Chartboost.onCreate(app);
    }
    
    public void onDestroy()
    {
        Chartboost.onDestroy(app);
    }
    
    protected void onPause()
    {
        Chartboost.onPause(app);
    }
    
    protected void onResume()
    {
        Chartboost.onResume(app);
    }
    
    protected void onStart()
    {
        Chartboost.onStart(app);
        // cache an interstitial when the session starts
        Chartboost.cacheInterstitial("Default");
    }
    
    protected void onStop()
    {
        Chartboost.onStop(app);
    }
    
    public boolean onBackPressed()
    {    
        // If an interstitial is on screen, close it. Otherwise continue as normal.
        return Chartboost.onBackPressed();
    }
   
    /**
     * Uses the same "Default" location that onStart caches, so both names must change together.
     */
    public static void showInterstitial()
    {
        Chartboost.showInterstitial("Default");
    }
}
