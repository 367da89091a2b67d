package com.jaltanor.streetview.databinding;

import android.view.View;

// Binding for activity_baidu_street; the screen finds its views by id.
public abstract class ActivityBaiduStreetBinding extends SimpleBinding {
    protected ActivityBaiduStreetBinding(Object component, View root) {
        super(component, root);
    }
}
