/*
 * Each lifecycle step runs the Activity's own callback first and then the guide manager's matching
 * one, so the manager sees the same order as the activity.
 */
package com.jaltanor.streetview.UI.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;

/**
 * Driving guidance: hosts the navigation SDK's route-guide view and forwards the lifecycle to it.
 */
public class DriverNavigationActivity extends Activity {
    /**
     * Fetched when the activity object is constructed, before onCreate runs.
     */
    private final IBNRouteGuideManager guideManager = BaiduNaviManagerFactory.getRouteGuideManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = guideManager.onCreate(this);
        // If the manager returns no view, no content view is set and the screen stays blank.
        if (view != null) {
            setContentView(view);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        guideManager.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        guideManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        guideManager.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        guideManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        guideManager.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so whether the screen closes is left to the guide manager.
        guideManager.onBackPressed(false);
    }
}
