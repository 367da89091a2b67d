// Stand-in for the Baidu navi SDK: travel mode.
package com.baidu.datahub;

public enum NavigationType {
    DRIVER, WALK, BIKE
}
