package com.jaltanor.net.net;

import com.jaltanor.net.net.constants.FeatureEnum;
import com.jaltanor.net.net.constants.SysConfigEnum;
import com.jaltanor.net.net.util.SharePreferenceUtils;

// Cached publisher config and bought features; unfilled, it grants no trials and requires payment.
public class CacheUtils {

    public static int getConfigInt(SysConfigEnum config) {
        return (Integer) SharePreferenceUtils.get("config_" + config.name(), 0);
    }

    public static boolean isNeedPay() {
        return (Boolean) SharePreferenceUtils.get("need_pay", true);
    }

    public static boolean canUse(FeatureEnum feature) {
        return (Boolean) SharePreferenceUtils.get("feature_" + feature.name(), false);
    }
}
