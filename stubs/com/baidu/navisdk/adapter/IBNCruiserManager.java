// Stand-in for the Baidu navi SDK: cruise mode.
package com.baidu.navisdk.adapter;

public interface IBNCruiserManager {
    boolean isCruiserStarted();
    void stopCruise();
}
