/*
 * Starts the app: it stores the Application instance, opens the preferences store and seeds the
 * shared myLocation point from a last known fix.
 */
package com.jaltanor.streetview;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.jaltanor.net.net.util.SharePreferenceUtils;
import com.jaltanor.streetview.bean.PoiBean;

// The app's Application: instance, last known location, navigation SDK start-up.
public class BaseApplication extends Application {
    private static BaseApplication instance;
    /**
     * Shared, mutable current position that other screens read; its coordinates stay 0.0 until
     * onCreate finds a last known fix.
     */
    public static PoiBean myLocation = new PoiBean();

    static {
        myLocation.setName("我的位置");
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharePreferenceUtils.init(this);
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS is tried before network and the first non-null fix wins and returns. A
        // SecurityException from a missing permission just moves on to the next provider.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    myLocation.setLatitude(location.getLatitude());
                    myLocation.setLongitude(location.getLongitude());
                    return;
                }
            } catch (SecurityException e) {
            }
        }
    }

    public void initNavi() {
        BaiduNaviManagerFactory.getBaiduNaviManager().init(this);
    }
}
