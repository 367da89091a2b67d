package com.jaltanor.streetview.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binding for activity_buy_vip, shown by no screen.
public class ActivityBuyVipBindingImpl extends SimpleBinding {
    public ActivityBuyVipBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
