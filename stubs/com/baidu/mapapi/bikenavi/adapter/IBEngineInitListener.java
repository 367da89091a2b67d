// Stand-in for the Baidu bike navi SDK: engine start-up callback.
package com.baidu.mapapi.bikenavi.adapter;

public interface IBEngineInitListener {
    void engineInitSuccess();
    void engineInitFail();
}
