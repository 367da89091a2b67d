package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_ditu, shown by no screen.
public class FragmentDituBindingImpl extends SimpleBinding {
    public FragmentDituBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
