// Stand-in for the Baidu map SDK: something drawn on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public abstract class OverlayOptions {
    List<LatLng> points = List.of();
}
