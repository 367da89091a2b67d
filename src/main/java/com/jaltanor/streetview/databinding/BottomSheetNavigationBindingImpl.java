/*
 * Concrete binding for the navigation bottom sheet; it takes the component as a
 * DataBindingComponent and passes it and the root up unchanged.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for bottom_sheet_navigation.
public class BottomSheetNavigationBindingImpl extends BottomSheetNavigationBinding {
    public BottomSheetNavigationBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
