// Stand-in for the Baidu walk navi SDK: kind of turn.
package com.baidu.mapapi.walknavi.model;

public enum RouteGuideKind {
    FRONT, LEFT, RIGHT, ARRIVE
}
