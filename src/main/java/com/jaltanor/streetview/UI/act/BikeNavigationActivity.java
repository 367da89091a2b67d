/*
 * Hosts the bike navigation screen. onCreate takes the BikeNavigateHelper singleton, sets the view
 * it creates as the content view, calls Constant.hideBaiduLogo on its map, starts navigation and
 * attaches a guidance listener whose callbacks are all empty. The helper follows the activity
 * lifecycle: it pauses and resumes with the activity while the screen is kept on, and it quits in
 * onDestroy. Leaving by back takes two presses within one second.
 */
package com.jaltanor.streetview.UI.act;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBRouteGuidanceListener;
import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo;
import com.baidu.mapapi.bikenavi.model.BikeSimpleMapInfo;
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.jaltanor.streetview.bean.Constant;

public class BikeNavigationActivity extends Activity {

    /**
     * 骑行导航帮助类
     */
    private BikeNavigateHelper navigateHelper;

    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * shows the hint.
     */
    long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+800 ms exit. Presses at t and t+1500 ms only show the hint
        // again and reset the time.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigateHelper = BikeNavigateHelper.getInstance();

        // If the helper returns no view, no content view is set and the logo call is skipped, but
        // navigation is still started.
        View view = navigateHelper.onCreate(this);
        MapView naviMap = navigateHelper.getNaviMap();
        if (view != null) {
            setContentView(view);
            Constant.hideBaiduLogo(naviMap);
        }
        navigateHelper.startBikeNavi(this);
        // Every callback is empty, so guidance events such as arrival or rerouting have no effect
        // in this activity.
        navigateHelper.setRouteGuidanceListener(this, new IBRouteGuidanceListener() {
            @Override
            public void onRouteGuideIconUpdate(Drawable icon) {

            }

            @Override
            public void onRouteGuideKind(RouteGuideKind routeGuideKind) {

            }

            @Override
            public void onRoadGuideTextUpdate(CharSequence charSequence, CharSequence charSequence1) {

            }

            @Override
            public void onRemainDistanceUpdate(CharSequence charSequence) {

            }

            @Override
            public void onRemainTimeUpdate(CharSequence charSequence) {

            }


            @Override
            public void onGpsStatusChange(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onRouteFarAway(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onRoutePlanYawing(CharSequence charSequence, Drawable drawable) {

            }

            @Override
            public void onReRouteComplete() {

            }

            @Override
            public void onArriveDest() {

            }


            @Override
            public void onVibrate() {

            }

            @Override
            public void onGetRouteDetailInfo(BikeRouteDetailInfo bikeRouteDetailInfo) {

            }

            @Override
            public void onNaviLocationUpdate() {

            }

            @Override
            public void onRouteGuideIconInfoUpdate(IBRouteIconInfo ibRouteIconInfo) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the navigation session held by the singleton helper.
        navigateHelper.quit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keep-screen-on flag is held only while the activity is in the foreground, in step
        // with the helper's pause and resume.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        navigateHelper.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        navigateHelper.resume();
    }
}
