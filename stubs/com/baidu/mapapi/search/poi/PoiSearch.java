// Stand-in for the Baidu search SDK: looks a keyword up in a few shipped places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

public class PoiSearch {
    private static final String[] PLACES = {
            "北京市|天安门|东长安街|39.9151|116.404",
            "北京市|故宫博物院|景山前街4号|39.9241|116.4034",
            "北京市|北京西站|莲花池东路118号|39.901|116.328",
            "上海市|外滩|中山东一路|31.246|121.497",
            "上海市|东方明珠|世纪大道1号|31.2457|121.5064",
            "上海市|虹桥火车站|申贵路1500号|31.2003|121.3268",
            "广州市|广州塔|阅江西路222号|23.1124|113.331",
            "杭州市|西湖|龙井路1号|30.252|120.1565"
    };
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which queries Baidu's service, this stub matches the keyword within the
     * eight shipped names and answers synchronously before returning.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        for (String place : PLACES) {
            String[] f = place.split("\\|");
            if (f[1].contains(option.keyword) && ("全国".equals(option.city) || f[0].equals(option.city))) {
                PoiInfo poi = new PoiInfo();
                poi.name = f[1];
                poi.address = f[2];
                poi.location = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                result.pois.add(poi);
            }
        }
        listener.onGetPoiResult(result);
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
