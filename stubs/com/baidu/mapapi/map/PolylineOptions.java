// Stand-in for the Baidu map SDK: a line.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class PolylineOptions extends OverlayOptions {
    public PolylineOptions points(List<LatLng> p) {
        points = p;
        return this;
    }
}
