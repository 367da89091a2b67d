/*
 * Concrete binding for the top bar; it passes its typed component and root straight up.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for view_topbar.
public class ViewTopbarBindingImpl extends ViewTopbarBinding {
    public ViewTopbarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
