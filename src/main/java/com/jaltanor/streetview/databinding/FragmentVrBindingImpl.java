package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_vr, shown by no screen.
public class FragmentVrBindingImpl extends SimpleBinding {
    public FragmentVrBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
