package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_gps, shown by no screen.
public class FragmentGpsBindingImpl extends SimpleBinding {
    public FragmentGpsBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
