// Stand-in for AMap's input Tip, not the real library: a place matching the typed keyword.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class Tip {
    private final PoiItem place;

    Tip(PoiItem place) {
        this.place = place;
    }

    public String getPoiID() {
        return place.getPoiId();
    }

    public LatLonPoint getPoint() {
        return place.getLatLonPoint();
    }

    public String getName() {
        return place.getTitle();
    }

    /** Province, city and district run together, as the service writes it. */
    public String getDistrict() {
        return place.getProvinceName() + place.getCityName() + place.getAdName();
    }

    public String getAddress() {
        return place.getSnippet();
    }
}
