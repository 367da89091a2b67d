/*
 * Makes the map view's second child INVISIBLE, keeping its space, but only when that child is an
 * ImageView.
 */
package com.jaltanor.streetview.bean;

import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.MapView;

// Shared map helpers.
public class Constant {

    public static void hideBaiduLogo(MapView mapView) {
        if (mapView != null && mapView.getChildAt(1) instanceof ImageView) {
            mapView.getChildAt(1).setVisibility(View.INVISIBLE);
        }
    }
}
