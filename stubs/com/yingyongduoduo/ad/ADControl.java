// Stand-in for the ad SDK (ads are not rebuilt): leaves containers empty.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class ADControl {
    public void addAd(ViewGroup container, Activity activity) {
        container.removeAllViews();
    }

    public void showBannerAd(ViewGroup container, Activity activity) {
        container.removeAllViews();
    }

    public void destroyView() {
    }
}
