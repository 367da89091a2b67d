package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_jiaxiang, shown by no screen.
public class FragmentJiaxiangBindingImpl extends SimpleBinding {
    public FragmentJiaxiangBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
