// Stand-in for the Baidu bike navi SDK: the ends of a ride.
package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

public class BikeNaviLaunchParam {
    private LatLng start;
    private LatLng end;

    public BikeNaviLaunchParam stPt(LatLng p) {
        start = p;
        return this;
    }

    public BikeNaviLaunchParam endPt(LatLng p) {
        end = p;
        return this;
    }

    public LatLng getStPt() {
        return start;
    }

    public LatLng getEndPt() {
        return end;
    }
}
