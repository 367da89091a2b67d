/*
 * Finds the three launcher buttons by id once, in the constructor; each field is null if its id is
 * missing from the layout.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.widget.Button;

import com.yujie.jiejingditu.R;

// Views of activity_main.
public abstract class ActivityMainBinding extends SimpleBinding {
    public final Button routeButton;
    public final Button streetButton;
    public final Button aboutButton;

    protected ActivityMainBinding(Object component, View root) {
        super(component, root);
        // Field names equal their ids here.
        routeButton = root.findViewById(R.id.routeButton);
        streetButton = root.findViewById(R.id.streetButton);
        aboutButton = root.findViewById(R.id.aboutButton);
    }
}
