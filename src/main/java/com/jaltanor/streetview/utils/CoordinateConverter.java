/*
 * Projects WGS-84 longitude and latitude onto ellipsoidal Mercator metres, returned in a map under
 * keys x and y.
 */
package com.jaltanor.streetview.utils;

import java.util.HashMap;
import java.util.Map;

// Longitude/latitude to Mercator metres on the WGS-84 ellipsoid.
public class CoordinateConverter {
    private static final double A = 6378137;
    private static final double E = 0.0818191908426;

    public static Map<String, Double> toMercator(double lng, double lat) {
        double phi = Math.toRadians(lat);
        double esin = E * Math.sin(phi);
        Map<String, Double> map = new HashMap<>();
        // Linear in longitude: 116.404 degrees is about 2.0316 rad, times A gives about 12958000
        // m.
        map.put("x", A * Math.toRadians(lng));
        // The eccentricity term corrects the spherical formula for the ellipsoid.
        map.put("y", A * Math.log(Math.tan(Math.PI / 4 + phi / 2) * Math.pow((1 - esin) / (1 + esin), E / 2)));
        return map;
    }
}
