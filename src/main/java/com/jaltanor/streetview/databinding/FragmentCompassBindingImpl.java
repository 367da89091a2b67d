package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_compass, shown by no screen.
public class FragmentCompassBindingImpl extends SimpleBinding {
    public FragmentCompassBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
