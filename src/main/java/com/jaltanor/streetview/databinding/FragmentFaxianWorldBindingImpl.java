package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for fragment_faxian_world, shown by no screen.
public class FragmentFaxianWorldBindingImpl extends SimpleBinding {
    public FragmentFaxianWorldBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
