// Stand-in for the Baidu map SDK: a marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MarkerOptions extends OverlayOptions {
    public MarkerOptions position(LatLng p) {
        points = List.of(p);
        return this;
    }
}
