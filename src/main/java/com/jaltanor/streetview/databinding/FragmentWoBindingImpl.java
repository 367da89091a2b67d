package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_wo, shown by no screen.
public class FragmentWoBindingImpl extends SimpleBinding {
    public FragmentWoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
