// Stand-in for the Baidu bike navi SDK: guidance callbacks.
package com.baidu.mapapi.bikenavi.adapter;

import android.graphics.drawable.Drawable;

import com.baidu.mapapi.bikenavi.model.BikeRouteDetailInfo;
import com.baidu.mapapi.bikenavi.model.BikeSimpleMapInfo;
import com.baidu.mapapi.bikenavi.model.IBRouteIconInfo;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;

public interface IBRouteGuidanceListener {
    void onRouteGuideIconUpdate(Drawable icon);
    void onRouteGuideKind(RouteGuideKind kind);
    void onRoadGuideTextUpdate(CharSequence road, CharSequence text);
    void onRemainDistanceUpdate(CharSequence text);
    void onRemainTimeUpdate(CharSequence text);
    void onGpsStatusChange(CharSequence text, Drawable icon);
    void onRouteFarAway(CharSequence text, Drawable icon);
    void onRoutePlanYawing(CharSequence text, Drawable icon);
    void onReRouteComplete();
    void onArriveDest();
    void onVibrate();
    void onGetRouteDetailInfo(BikeRouteDetailInfo info);
    void onNaviLocationUpdate();
    void onRouteGuideIconInfoUpdate(IBRouteIconInfo info);

    default void onRemainDistanceUpdate(int distance) {
    }

    default void onRemainTimeUpdate(int time) {
    }

    default void onSimpleMapInfoUpdate(BikeSimpleMapInfo info) {
    }
}
