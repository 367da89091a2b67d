// Stand-in for the Baidu navi SDK: a route point.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
    private double lat;
    private double lng;

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    public static class Builder {
        private final BNRoutePlanNode node = new BNRoutePlanNode();

        public Builder latitude(double v) {
            node.lat = v;
            return this;
        }

        public Builder longitude(double v) {
            node.lng = v;
            return this;
        }

        public BNRoutePlanNode build() {
            return node;
        }
    }
}
