// Stand-in for the Baidu bike navi SDK: simple map info.
package com.baidu.mapapi.bikenavi.model;

public class BikeSimpleMapInfo {
}
