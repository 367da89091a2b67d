// Stand-in for the Baidu navi SDK: route planning.
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public interface IBNRoutePlanManager {
    boolean routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler);
    void setRouteLinkDataListener(RouteLinkDataListener listener);
    interface RouteLinkDataListener {
        void onDataChange(ArrayList<Bundle> list);
    }
}
