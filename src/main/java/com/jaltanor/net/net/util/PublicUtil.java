/*
 * Reads facts about the running app from the package manager and the application info, using the
 * context's own package name. The two lookups that can fail with NameNotFoundException return an
 * empty string instead of throwing.
 */
package com.jaltanor.net.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// Reads the app's label, manifest meta-data, version name and icon.
public class PublicUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String metadata(Context context, String key) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An absent key, or a manifest with no meta-data at all, falls through to the empty
            // string. Non-string values such as integers come back as their String.valueOf text.
            if (bundle != null && bundle.get(key) != null) {
                return String.valueOf(bundle.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getIconDrawable(Context context) {
        return context.getApplicationInfo().icon;
    }
}
