package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_gps_speed, shown by no screen.
public class ActivityGpsSpeedBindingImpl extends SimpleBinding {
    public ActivityGpsSpeedBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
