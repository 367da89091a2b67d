/*
 * Checks rules behind the screens: route history order and deduplication, my location taken from
 * the last GPS fix, the Mercator projection, defaults with an empty cache, inflating a layout
 * through DataBindingUtil, and how the binder mapper treats layout tags.
 */
package com.jaltanor.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jaltanor.net.net.CacheUtils;
import com.jaltanor.net.net.constants.FeatureEnum;
import com.jaltanor.net.net.constants.SysConfigEnum;
import com.jaltanor.streetview.bean.RouteHistoryBean;
import com.jaltanor.streetview.databinding.ActivityRouteBinding;
import com.jaltanor.streetview.utils.CoordinateConverter;
import com.jaltanor.streetview.utils.RouteHistoryStorage;
import com.yujie.jiejingditu.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Routes differ only by start name and time; every end is the same.
     */
    private static RouteHistoryBean route(String start, long time) {
        RouteHistoryBean bean = new RouteHistoryBean();
        bean.setNameStart(start);
        bean.setNameEnd("外滩");
        bean.setLngEnd(121.5);
        bean.setTime(time);
        return bean;
    }

    @Test
    public void routeHistoryKeepsNewestFirstOncePerRouteAndDeletes() throws Exception {
        RouteHistoryStorage.addRouteHistory(route("A", 1));
        RouteHistoryStorage.addRouteHistory(route("C", 2));
        // Same endpoints as the first entry with a newer time: it replaces that entry at the
        // front, leaving A3 then C2.
        RouteHistoryStorage.addRouteHistory(route("A", 3));
        List<RouteHistoryBean> saved = RouteHistoryStorage.getRouteHistory();
        assertEquals("A3 C2", saved.get(0).getNameStart() + saved.get(0).getTime() + " " + saved.get(1).getNameStart() + saved.get(1).getTime());
        // Coordinates survive the round trip through JSON.
        assertEquals(121.5, saved.get(1).getLngEnd(), 0);
        assertEquals(2, saved.size());
        // Deletes the exact stored entry, time included.
        RouteHistoryStorage.deleteRouteHistory(saved.get(1));
        assertEquals(1, RouteHistoryStorage.getRouteHistory().size());
        // null clears the store.
        RouteHistoryStorage.saveRouteHistory(null);
        assertTrue(RouteHistoryStorage.getRouteHistory().isEmpty());
    }

    @Test
    public void applicationTakesMyLocationFromTheLastKnownFix() {
        BaseApplication app = BaseApplication.getInstance();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2457);
        fix.setLongitude(121.5064);
        // Permission and last fix are set before onCreate runs again, since the location is read
        // there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        app.onCreate();
        // The name is fixed as my location, and the coordinates are copied from the fix.
        assertEquals("我的位置 31.2457,121.5064", BaseApplication.myLocation.getName() + " "
                + BaseApplication.myLocation.getLatitude() + "," + BaseApplication.myLocation.getLongitude());
    }

    @Test
    public void mercatorMatchesTheStreetViewServicesProjection() {
        Map<String, Double> point = CoordinateConverter.toMercator(116.404, 39.915);
        // Tolerance is 0.1% of each expected value: 12958 m on x and 4826 m on y.
        assertEquals(12958000, point.get("x"), 12958);
        assertEquals(4826000, point.get("y"), 4826);
    }

    @Test
    public void emptyCacheGivesNoTrialsAndNeedsPayment() {
        // With nothing cached there are zero trials, payment is needed and the paid feature is
        // unavailable.
        assertEquals(0, CacheUtils.getConfigInt(SysConfigEnum.FREE_TRIALS));
        assertTrue(CacheUtils.isNeedPay());
        assertFalse(CacheUtils.canUse(FeatureEnum.MAP_VR));
    }

    @Test
    public void layoutComesBackBoundThroughDataBindingUtil() {
        // DataBindingUtil must hand back the hand-written binding for this layout.
        ActivityRouteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.activity_route, null, false);
        assertEquals(R.id.textStart, binding.startInput.getId());
        // Binding field names differ from view ids, so these checks catch a lookup by the wrong
        // id.
        assertEquals(R.id.ivDeleteAllHistory, binding.deleteAllButton.getId());
        // The included toolbar is reached through the nested titleBar binding.
        assertEquals(R.id.toolbar, binding.titleBar.toolbar.getId());
        // The root is tagged with its binding, so getBinding returns the same object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void mapperChecksTagsAndMapsThemBack() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag names a different layout from the one requested next.
        view.setTag("layout/activity_main_0");
        try {
            // A tag for another layout must be rejected, with the requested layout named in the
            // message.
            mapper.getDataBinder(null, view, R.layout.activity_about);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("activity_about"));
        }
        // item_route_history gets no binding from the mapper, so null comes back.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_route_history));
        assertEquals(R.layout.activity_route, mapper.getLayoutId("layout/activity_route_0"));
        // Unknown tags map to 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
