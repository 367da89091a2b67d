/*
 * Wires the three launcher buttons in initView, while initContentView supplies the layout.
 */
package com.jaltanor.streetview.UI.act;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jaltanor.streetview.BaseApplication;
import com.jaltanor.streetview.databinding.ActivityMainBinding;
import com.yujie.jiejingditu.R;

/**
 * Launcher: one entry each for route planning, street view at my location and the about page.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public void initView() {
        // Passes null for both the start and the end point.
        viewBinding.routeButton.setOnClickListener(v -> RouteActivity.startIntent(this, null, null));
        // Reads myLocation at click time, so street view opens at 0.0, 0.0 if no last known fix
        // was found at start-up.
        viewBinding.streetButton.setOnClickListener(v -> BaiduPanoramaActivity.startMe(this,
                BaseApplication.myLocation.getLatitude(), BaseApplication.myLocation.getLongitude()));
        viewBinding.aboutButton.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
    }

    @Override
    protected int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }
}
