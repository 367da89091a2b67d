// Stand-in for the Baidu bike navi SDK (native): plans a ride, shows it on a MapView.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.bikenavi.adapter.*;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam;
import com.baidu.mapapi.map.*;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();
    private LatLng start;
    private LatLng end;
    private MapView naviMap;

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IBEngineInitListener listener) {
        // This stub reports success at once and never calls engineInitFail, unlike the SDK, whose
        // engine start can fail.
        listener.engineInitSuccess();
    }

    public void routePlanWithRouteNode(BikeNaviLaunchParam param, IBRoutePlanListener listener) {
        listener.onRoutePlanStart();
        double d = DistanceUtil.getDistance(param.getStPt(), param.getEndPt());
        if (d < 30) {
            listener.onRoutePlanFail(BikeRoutePlanError.DISTANCE_LESS_THAN_30M);
        } else if (d > 50000) {
            listener.onRoutePlanFail(BikeRoutePlanError.DISTANCE_MORE_THAN_50KM);
        } else {
            start = param.getStPt();
            end = param.getEndPt();
            listener.onRoutePlanSuccess();
        }
    }

    public View onCreate(Activity activity) {
        naviMap = new MapView(activity);
        if (start != null) {
            BaiduMap map = naviMap.getMap();
            map.addOverlay(new MarkerOptions().position(start));
            map.addOverlay(new MarkerOptions().position(end));
            map.addOverlay(new PolylineOptions().points(List.of(start, end)));
        }
        return naviMap;
    }

    public MapView getNaviMap() {
        return naviMap;
    }

    public boolean startBikeNavi(Activity activity) {
        return start != null;
    }

    /**
     * The listener is ignored here, so unlike the SDK no guidance callback, such as onArriveDest,
     * ever fires.
     */
    public void setRouteGuidanceListener(Activity activity, IBRouteGuidanceListener listener) {
    }

    public void quit() {
        naviMap = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
