// Stand-in for the Baidu bike navi SDK: route details.
package com.baidu.mapapi.bikenavi.model;

public class BikeRouteDetailInfo {
}
