// Stand-in for the Baidu bike navi SDK: why planning failed.
package com.baidu.mapapi.bikenavi.model;

public enum BikeRoutePlanError {
    DISTANCE_LESS_THAN_30M, DISTANCE_MORE_THAN_50KM
}
