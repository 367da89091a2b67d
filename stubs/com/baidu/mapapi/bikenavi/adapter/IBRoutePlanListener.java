// Stand-in for the Baidu bike navi SDK: planning callback.
package com.baidu.mapapi.bikenavi.adapter;

import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;

public interface IBRoutePlanListener {
    void onRoutePlanStart();
    void onRoutePlanSuccess();
    void onRoutePlanFail(BikeRoutePlanError error);
}
