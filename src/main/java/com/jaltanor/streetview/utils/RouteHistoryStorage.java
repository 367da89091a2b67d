/*
 * Keeps route history as one JSON string: an array of seven-element arrays holding start name,
 * lat, lng, end name, lat, lng and time. Each write reads the whole list, edits it and writes it
 * all back. Adding drops entries with the same endpoints whatever their time and puts the new one
 * first; deleting drops only entries that match time as well.
 */
package com.jaltanor.streetview.utils;

import com.jaltanor.net.net.util.SharePreferenceUtils;
import com.jaltanor.streetview.bean.RouteHistoryBean;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

// Route history kept newest first as a JSON array in SharePreferenceUtils, one entry per route.
public class RouteHistoryStorage {
    private static final String KEY = "route_history";

    public static LinkedList<RouteHistoryBean> getRouteHistory() throws JSONException {
        LinkedList<RouteHistoryBean> list = new LinkedList<>();
        // The cast throws ClassCastException if a non-string is stored under the key; malformed
        // JSON throws JSONException.
        JSONArray array = new JSONArray((String) SharePreferenceUtils.get(KEY, "[]"));
        for (int i = 0; i < array.length(); i++) {
            // Element order here must match toJson; each getter throws JSONException if an element
            // is missing or of the wrong type.
            JSONArray item = array.getJSONArray(i);
            RouteHistoryBean bean = new RouteHistoryBean();
            bean.setNameStart(item.getString(0));
            bean.setLatStart(item.getDouble(1));
            bean.setLngStart(item.getDouble(2));
            bean.setNameEnd(item.getString(3));
            bean.setLatEnd(item.getDouble(4));
            bean.setLngEnd(item.getDouble(5));
            bean.setTime(item.getLong(6));
            list.add(bean);
        }
        return list;
    }

    public static void addRouteHistory(RouteHistoryBean bean) throws JSONException {
        // Matching ignores time, so adding A at time 1, C at 2 and A at 3 leaves A3 then C2.
        LinkedList<RouteHistoryBean> list = remove(bean, false);
        list.addFirst(bean);
        saveRouteHistory(list);
    }

    public static void saveRouteHistory(List<RouteHistoryBean> list) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list saves an empty array, which clears the history.
        if (list != null) {
            for (RouteHistoryBean bean : list) {
                // Saved with time, keeping the seven-element layout that getRouteHistory reads.
                array.put(toJson(bean, true));
            }
        }
        SharePreferenceUtils.put(KEY, array.toString());
    }

    public static void deleteRouteHistory(RouteHistoryBean bean) throws JSONException {
        // Time is part of the match here, so an entry for the same route saved at another time
        // survives.
        saveRouteHistory(remove(bean, true));
    }

    private static LinkedList<RouteHistoryBean> remove(RouteHistoryBean bean, boolean withTime) throws JSONException {
        // Entries are compared by the JSON text of the chosen fields, so coordinates must
        // serialise identically to match.
        String key = toJson(bean, withTime).toString();
        LinkedList<RouteHistoryBean> list = getRouteHistory();
        for (Iterator<RouteHistoryBean> it = list.iterator(); it.hasNext(); ) {
            if (key.equals(toJson(it.next(), withTime).toString())) {
                it.remove();
            }
        }
        return list;
    }

    /**
     * Builds the six endpoint fields, plus time when withTime, serving both as the stored form and
     * as the match key.
     */
    private static JSONArray toJson(RouteHistoryBean bean, boolean withTime) throws JSONException {
        JSONArray json = new JSONArray().put(bean.getNameStart()).put(bean.getLatStart()).put(bean.getLngStart())
                .put(bean.getNameEnd()).put(bean.getLatEnd()).put(bean.getLngEnd());
        return withTime ? json.put(bean.getTime()) : json;
    }
}
