/*
 * Exposes the toolbar and its title text, looked up by id under the root of the top bar layout.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.yujie.jiejingditu.R;

// Views of view_topbar.
public abstract class ViewTopbarBinding extends SimpleBinding {
    public final Toolbar toolbar;
    public final TextView titleText;

    protected ViewTopbarBinding(Object component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        titleText = root.findViewById(R.id.titleText);
    }
}
