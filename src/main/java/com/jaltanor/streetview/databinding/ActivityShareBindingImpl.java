package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_share, shown by no screen.
public class ActivityShareBindingImpl extends SimpleBinding {
    public ActivityShareBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
