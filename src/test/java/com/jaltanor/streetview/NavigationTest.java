/*
 * Tests starting navigation from a planned route. plan drives the route screen to its map by
 * feeding both endpoints back as search results, then returns the map's start button. click drains
 * the main looper after clicking, started reads the next started screen's simple class name, and
 * confirm presses the latest dialog's positive button. The tests cover free trials running out
 * into the VIP dialog, a bought feature skipping trials, bike navigation and its failure, walk
 * mode, and back handling in the guidance screens.
 */
package com.jaltanor.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.jaltanor.net.net.util.SharePreferenceUtils;
import com.jaltanor.streetview.UI.act.BikeNavigationActivity;
import com.jaltanor.streetview.UI.act.DriverNavigationActivity;
import com.jaltanor.streetview.UI.act.RouteActivity;
import com.jaltanor.streetview.bean.PoiBean;
import com.jaltanor.streetview.widget.dialog.VipDialog;
import com.yujie.jiejingditu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Start point for every plan call.
     */
    private static final PoiBean XIZHAN = poi("北京西站", 39.8955, 116.3282);
    private static final PoiBean GUGONG = poi("故宫", 39.9242, 116.4034);
    /**
     * Set by each plan call; started reads launches from this screen.
     */
    private RouteActivity route;

    private static PoiBean poi(String name, double lat, double lng) {
        PoiBean poi = new PoiBean();
        poi.setName(name);
        poi.setLatitude(lat);
        poi.setLongitude(lng);
        return poi;
    }

    /** Chooses the mode, then both ends as the address search hands them back, and returns the map's start button. */
    private View plan(int modeButton, PoiBean end) {
        route = RouteTest.startRoute();
        route.findViewById(modeButton).performClick();
        // Start first, then end: each click starts the address search for a result, answered as if
        // a place was picked.
        for (int field : new int[]{R.id.textStart, R.id.textEnd}) {
            route.findViewById(field).performClick();
            // The request's own intent is passed back so the request code matches the one the
            // screen expects.
            shadowOf(route).receiveResult(shadowOf(route).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("poi", field == R.id.textStart ? XIZHAN : end));
        }
        assertTrue(RouteTest.mapShown(route));
        // Drops the search launches so started sees only screens opened by the start button.
        shadowOf(route).clearNextStartedActivities();
        // The map fragment fills android.R.id.content; the start button lives in its nested bottom
        // sheet.
        return route.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView().findViewById(R.id.btnStartNavi);
    }

    private static void click(View view) {
        view.performClick();
        // Runs posted work such as showing dialogs and their callbacks before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String started() {
        Intent next = shadowOf(route).getNextStartedActivity();
        // Strips the package, so a.b.DriverNavigationActivity gives DriverNavigationActivity; null
        // when nothing started.
        return next == null ? null : next.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    private static void confirm() {
        // Presses the positive button on whichever dialog was shown last.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void freeTrialOpensGuidanceOnceThenTheVipDialog() {
        // One free trial, set through the cached config key.
        SharePreferenceUtils.put("config_FREE_TRIALS", 1);
        View go = plan(R.id.ivDriver, GUGONG);
        // Read before the click: if the navigation SDK was not ready, the first confirmation only
        // initialises it and starts nothing, so the test clicks and confirms again.
        boolean sdkReady = BaiduNaviManagerFactory.getBaiduNaviManager().isInited();
        click(go);
        // The trial prompt reports the remaining count, 1 here.
        assertEquals("当前可免费体验1次", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        if (!sdkReady) {
            assertTrue(BaiduNaviManagerFactory.getBaiduNaviManager().isInited());
            assertNull(started());
            click(go);
            confirm();
        }
        assertEquals("DriverNavigationActivity", started());
        // The use is counted once guidance starts, so 1 of 1 trials is now spent.
        assertEquals(1, SharePreferenceUtils.get("used_count", 0));

        click(go);
        // With no trial left and nothing bought, the VIP dialog shows and no screen starts.
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipDialog && ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
    }

    @Test
    public void boughtMapVrNavigatesWithoutTrialsAndAMissingEndIsAskedFor() {
        // The bought feature bypasses the trial prompt, so one click starts guidance.
        SharePreferenceUtils.put("feature_MAP_VR", true);
        View go = plan(R.id.ivDriver, GUGONG);
        // The SDK is initialised up front so the first click navigates directly.
        BaseApplication.getInstance().initNavi();
        click(go);
        assertEquals("DriverNavigationActivity", started());
        // A null end is rejected with a toast before any planning.
        route.startNavigation(XIZHAN, null);
        assertEquals("请选择目的地", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bikeOpensBikeNavigationOrReportsAFailedPlanAndWalkOnlyShowsTheRoute() {
        // With ivBusSubway chosen, the start button opens BikeNavigationActivity.
        click(plan(R.id.ivBusSubway, GUGONG));
        assertEquals("BikeNavigationActivity", started());
        // An end 0.0001 degrees of latitude away, about 11 m, makes the bike plan fail: a toast
        // and no screen.
        click(plan(R.id.ivBusSubway, poi("北京西站北广场", 39.8956, 116.3282)));
        assertEquals("骑行路线规划失败", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        View go = plan(R.id.ivWalk, GUGONG);
        // Walk mode hides the start button but still fills the distance text beside it.
        assertEquals(View.GONE, go.getVisibility());
        // Expected text is start, arrow, end, then the distance in kilometres to one decimal.
        assertEquals("北京西站 → 故宫  约7.2公里", ((TextView) ((View) go.getParent()).findViewById(R.id.tvDistance)).getText().toString());
    }

    @Test
    public void guidanceClosesOnBackAndBikeNavigationNeedsTwoBacks() {
        // Driver guidance finishes on the first back.
        DriverNavigationActivity guide = Robolectric.buildActivity(DriverNavigationActivity.class).setup().get();
        guide.onBackPressed();
        assertTrue(guide.isFinishing());

        ActivityController<BikeNavigationActivity> controller = Robolectric.buildActivity(BikeNavigationActivity.class).setup();
        BikeNavigationActivity bike = controller.get();
        // Bike navigation keeps the screen on while resumed; the flag must be cleared after pause.
        assertTrue((bike.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The bike navigation map's second child must be hidden.
        assertEquals(View.INVISIBLE, BikeNavigateHelper.getInstance().getNaviMap().getChildAt(1).getVisibility());
        bike.onBackPressed();
        // The first back only warns with a toast; the second finishes.
        assertEquals("再按一次返回退出", ShadowToast.getTextOfLatestToast());
        assertFalse(bike.isFinishing());
        bike.onBackPressed();
        assertTrue(bike.isFinishing());
        controller.pause();
        assertEquals(0, bike.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
