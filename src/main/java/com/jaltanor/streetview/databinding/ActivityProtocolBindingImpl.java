/*
 * Concrete binding that only forwards the component and root to ActivityProtocolBinding, where the
 * views are found.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_protocol.
public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {
    public ActivityProtocolBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
