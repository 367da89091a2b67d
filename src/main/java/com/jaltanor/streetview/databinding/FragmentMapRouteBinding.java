/*
 * Looks up the map view and wraps the bottomSheet view in its own nested binding, so route screens
 * reach the distance text and start button through bottomSheet.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.MapView;
import com.yujie.jiejingditu.R;

// Views of fragment_map_route.
public abstract class FragmentMapRouteBinding extends SimpleBinding {
    public final MapView mapView;
    public final BottomSheetNavigationBinding bottomSheet;

    protected FragmentMapRouteBinding(Object component, View root) {
        super(component, root);
        mapView = root.findViewById(R.id.mapView);
        // The cast needs component to be a DataBindingComponent or null; any other type throws
        // ClassCastException here.
        bottomSheet = new BottomSheetNavigationBindingImpl((DataBindingComponent) component, root.findViewById(R.id.bottomSheet));
    }
}
