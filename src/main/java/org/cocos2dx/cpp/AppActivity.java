/*
 * Loads the native library named game once, when the class loads, then passes each lifecycle event
 * to a ChartBoost helper and the create, destroy and activity-result events to an InApps helper.
 * chartBoost is set only in onCreate, so every other callback relies on onCreate running first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AppActivity extends Activity {

    static
    {
        System.loadLibrary("game");
    }

    private ChartBoost chartBoost;
    private InApps inApps = new InApps();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        chartBoost = new ChartBoost(this);
        inApps.onCreate(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        chartBoost.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        chartBoost.onResume();
    }

    @Override
    protected void onPause()
    {
        // Teardown callbacks notify the helper before super, the reverse of start and resume,
        // which call super first.
        chartBoost.onPause();
        super.onPause();
    }

    @Override
    protected void onStop()
    {
        chartBoost.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy()
    {
        chartBoost.onDestroy();
        inApps.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        inApps.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // A true return means the helper handled the press, so the activity stays open.
        if (!chartBoost.onBackPressed())
            super.onBackPressed();
    }
}
