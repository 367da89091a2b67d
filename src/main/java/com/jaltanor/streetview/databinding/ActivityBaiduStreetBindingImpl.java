/*
 * Concrete binding that adds nothing; it passes the component and root straight to
 * ActivityBaiduStreetBinding.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_baidu_street.
public class ActivityBaiduStreetBindingImpl extends ActivityBaiduStreetBinding {
    public ActivityBaiduStreetBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
