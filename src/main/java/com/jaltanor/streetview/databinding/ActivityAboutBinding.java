/*
 * Looks up each about-screen view by id from the root once, in the constructor, and exposes it as
 * a public final field.
 */
package com.jaltanor.streetview.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yujie.jiejingditu.R;

// Views of activity_about.
public abstract class ActivityAboutBinding extends SimpleBinding {
    public final ImageView ivBack;
    public final ImageView ivIcon;
    public final TextView tvAppName;
    public final TextView tvVersion;
    public final TextView tvKefu;
    public final TextView tvUserAgreement;
    public final TextView tvPrivacyPolicy;
    public final TextView tvAppNo;
    public final LinearLayout adLinearLayout;

    /**
     * component is only passed on to SimpleBinding. Any id absent from the layout leaves its field
     * null, since findViewById returns null.
     */
    protected ActivityAboutBinding(Object component, View root) {
        super(component, root);
        // Field names match their ids one to one here.
        ivBack = root.findViewById(R.id.ivBack);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvAppName = root.findViewById(R.id.tvAppName);
        tvVersion = root.findViewById(R.id.tvVersion);
        tvKefu = root.findViewById(R.id.tvKefu);
        tvUserAgreement = root.findViewById(R.id.tvUserAgreement);
        tvPrivacyPolicy = root.findViewById(R.id.tvPrivacyPolicy);
        tvAppNo = root.findViewById(R.id.tvAppNo);
        adLinearLayout = root.findViewById(R.id.adLinearLayout);
    }
}
