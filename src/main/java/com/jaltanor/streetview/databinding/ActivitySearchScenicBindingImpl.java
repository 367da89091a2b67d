package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_search_scenic, shown by no screen.
public class ActivitySearchScenicBindingImpl extends SimpleBinding {
    public ActivitySearchScenicBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
