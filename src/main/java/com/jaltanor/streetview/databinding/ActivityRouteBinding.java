/*
 * Finds the route screen's views by id once, in the constructor. The title bar gets its own nested
 * binding built on its sub-view.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.yujie.jiejingditu.R;

// Views of activity_route.
public abstract class ActivityRouteBinding extends SimpleBinding {
    public final ViewTopbarBinding titleBar;
    public final TextView startInput;
    public final TextView endInput;
    public final TextView switchButton;
    public final LinearLayout driverButton;
    public final LinearLayout bikeButton;
    public final LinearLayout walkButton;
    public final TextView driverLabel;
    public final TextView bikeLabel;
    public final TextView walkLabel;
    public final TextView emptyHistory;
    public final LinearLayout historyContainer;
    public final TextView deleteAllButton;
    public final RecyclerView historyList;
    public final FrameLayout adContainer;

    protected ActivityRouteBinding(Object component, View root) {
        super(component, root);
        // The component is cast to DataBindingComponent for the nested binding, so it must be one
        // or null, or the cast throws.
        titleBar = new ViewTopbarBindingImpl((DataBindingComponent) component, root.findViewById(R.id.titleBar));
        // Several fields differ from their ids: startInput is textStart, endInput textEnd,
        // switchButton ivQiehuan, driverButton ivDriver, bikeButton ivBusSubway, walkButton ivWalk
        // and deleteAllButton ivDeleteAllHistory. When editing the layout, search by id rather
        // than by field name.
        startInput = root.findViewById(R.id.textStart);
        endInput = root.findViewById(R.id.textEnd);
        switchButton = root.findViewById(R.id.ivQiehuan);
        driverButton = root.findViewById(R.id.ivDriver);
        bikeButton = root.findViewById(R.id.ivBusSubway);
        walkButton = root.findViewById(R.id.ivWalk);
        driverLabel = root.findViewById(R.id.driverLabel);
        bikeLabel = root.findViewById(R.id.bikeLabel);
        walkLabel = root.findViewById(R.id.walkLabel);
        emptyHistory = root.findViewById(R.id.emptyHistory);
        historyContainer = root.findViewById(R.id.historyContainer);
        deleteAllButton = root.findViewById(R.id.ivDeleteAllHistory);
        historyList = root.findViewById(R.id.historyList);
        // Any id missing from the layout leaves its field null.
        adContainer = root.findViewById(R.id.adContainer);
    }
}
