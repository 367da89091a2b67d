/*
 * Concrete binding for the route map screen; it passes its typed component and root straight up.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_map_route.
public class FragmentMapRouteBindingImpl extends FragmentMapRouteBinding {
    public FragmentMapRouteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
