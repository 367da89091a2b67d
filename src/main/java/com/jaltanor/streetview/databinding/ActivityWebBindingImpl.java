package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_web, shown by no screen.
public class ActivityWebBindingImpl extends SimpleBinding {
    public ActivityWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
