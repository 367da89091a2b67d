// Stand-in for the Baidu bike navi SDK: guidance icon info.
package com.baidu.mapapi.bikenavi.model;

public interface IBRouteIconInfo {
}
