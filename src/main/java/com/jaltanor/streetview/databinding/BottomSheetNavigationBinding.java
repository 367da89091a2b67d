/*
 * Exposes the sheet's distance text and start-navigation button, each looked up by id under the
 * given root after SimpleBinding has set up the base binding.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yujie.jiejingditu.R;

// Views of bottom_sheet_navigation.
public abstract class BottomSheetNavigationBinding extends SimpleBinding {
    public final TextView tvDistance;
    public final Button btnStartNavi;

    protected BottomSheetNavigationBinding(Object component, View root) {
        super(component, root);
        tvDistance = root.findViewById(R.id.tvDistance);
        btnStartNavi = root.findViewById(R.id.btnStartNavi);
    }
}
