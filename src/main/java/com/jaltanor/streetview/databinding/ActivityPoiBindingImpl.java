package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_poi, shown by no screen.
public class ActivityPoiBindingImpl extends SimpleBinding {
    public ActivityPoiBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
