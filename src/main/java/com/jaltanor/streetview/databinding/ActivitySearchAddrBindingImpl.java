/*
 * Concrete binding that only forwards the component and root to ActivitySearchAddrBinding, which
 * looks up the three views.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_search_addr.
public class ActivitySearchAddrBindingImpl extends ActivitySearchAddrBinding {
    public ActivitySearchAddrBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
