// Stand-in for AMap's PoiItem, not the real library: one place of the backend's /amap/poi reply.
package com.amap.api.services.core;

import org.json.JSONObject;

public class PoiItem {
    private final String poiId, title, snippet, provinceName, cityName, adName, cityCode;
    private final LatLonPoint latLonPoint;

    /**
     * Unlike the SDK's PoiItem, this one is built from a JSON place. Missing text keys become
     * empty strings and missing coordinates become NaN.
     */
    public PoiItem(JSONObject place) {
        poiId = place.optString("id");
        title = place.optString("name");
        snippet = place.optString("address");
        provinceName = place.optString("provinceName");
        cityName = place.optString("cityName");
        adName = place.optString("adName");
        cityCode = place.optString("cityCode");
        latLonPoint = new LatLonPoint(place.optDouble("lat"), place.optDouble("lng"));
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getCityCode() {
        return cityCode;
    }
}
