/*
 * Concrete binding that only forwards the component and root to ActivityRouteBinding, which builds
 * the nested title bar binding.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_route.
public class ActivityRouteBindingImpl extends ActivityRouteBinding {
    public ActivityRouteBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
