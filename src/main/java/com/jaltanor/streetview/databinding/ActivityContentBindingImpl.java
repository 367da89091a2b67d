package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_content, shown by no screen.
public class ActivityContentBindingImpl extends SimpleBinding {
    public ActivityContentBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
