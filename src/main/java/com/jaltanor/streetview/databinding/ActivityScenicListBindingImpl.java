package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_scenic_list, shown by no screen.
public class ActivityScenicListBindingImpl extends SimpleBinding {
    public ActivityScenicListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
