package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_yijianfanhui, shown by no screen.
public class ActivityYijianfanhuiBindingImpl extends SimpleBinding {
    public ActivityYijianfanhuiBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
