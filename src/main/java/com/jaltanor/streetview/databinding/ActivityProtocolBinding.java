/*
 * Finds the title text and the WebView by id once, in the constructor, for PolicyActivity to fill;
 * a missing id leaves null.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.yujie.jiejingditu.R;

// Views of activity_protocol.
public abstract class ActivityProtocolBinding extends SimpleBinding {
    public final TextView tvTitle;
    public final WebView webView;

    protected ActivityProtocolBinding(Object component, View root) {
        super(component, root);
        tvTitle = root.findViewById(R.id.tvTitle);
        webView = root.findViewById(R.id.webView);
    }
}
