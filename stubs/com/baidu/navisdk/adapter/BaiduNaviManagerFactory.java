// Stand-in for the Baidu navi SDK (native): hands out its managers.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class BaiduNaviManagerFactory {
    private static final Navi NAVI = new Navi();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI;
    }

    public static IBNCruiserManager getCruiserManager() {
        return NAVI;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return NAVI;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return NAVI;
    }
}

class Navi implements IBaiduNaviManager, IBNCruiserManager, IBNRoutePlanManager, IBNRouteGuideManager {
    private boolean inited;
    private List<BNRoutePlanNode> nodes;
    private RouteLinkDataListener listener;
    private Activity activity;

    public void init(Context context) {
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public boolean isCruiserStarted() {
        return false;
    }

    public void stopCruise() {
    }

    /**
     * No real planning happens here. Once init was called and two or more nodes are given, it
     * succeeds, sends its handler messages at once and posts the nodes as link data.
     */
    public boolean routePlan(List<BNRoutePlanNode> list, int preference, Bundle extras, Handler handler) {
        handler.sendEmptyMessage(1000);
        if (!inited || list.size() < 2) {
            handler.sendEmptyMessage(1003);
            return false;
        }
        List<BNRoutePlanNode> planned = nodes = new ArrayList<>(list);
        handler.sendMessage(handler.obtainMessage(1002, new Bundle()));
        handler.sendEmptyMessage(8000);
        handler.post(() -> {
            if (listener != null) {
                ArrayList<Bundle> links = new ArrayList<>();
                for (BNRoutePlanNode n : planned) {
                    Bundle b = new Bundle();
                    b.putDouble("latitude", n.getLatitude());
                    b.putDouble("longitude", n.getLongitude());
                    links.add(b);
                }
                listener.onDataChange(links);
            }
        });
        return true;
    }

    public void setRouteLinkDataListener(RouteLinkDataListener listener) {
        this.listener = listener;
    }

    public View onCreate(Activity activity) {
        this.activity = activity;
        TextView view = new TextView(activity);
        // A text view stands in for the SDK's guidance screen.
        view.setText("正在导航");
        if (nodes != null) {
            BNRoutePlanNode s = nodes.get(0);
            BNRoutePlanNode e = nodes.get(nodes.size() - 1);
            view.append("\n" + s.getLatitude() + "," + s.getLongitude() + " → " + e.getLatitude() + "," + e.getLongitude());
        }
        return view;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        activity = null;
    }

    public void onBackPressed(boolean isLandscape) {
        if (activity != null) {
            activity.finish();
        }
    }
}
