// Stand-in for the Baidu map SDK: the overlays a MapView draws.
package com.baidu.mapapi.map;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<OverlayOptions> overlays = new ArrayList<>();
    private final View surface;

    BaiduMap(View surface) {
        this.surface = surface;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
        surface.postInvalidate();
    }

    public void clear() {
        overlays.clear();
        surface.postInvalidate();
    }
}
