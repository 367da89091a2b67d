// Stand-in for the Baidu navi SDK: start-up.
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {
    void init(Context context);
    boolean isInited();
}
