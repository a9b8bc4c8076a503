// Stand-in for AMap's AMapLocation, not the real library: a successful fix at a given point and city;
// parts of the address the setting does not give are empty, as the SDK leaves them when unknown.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String city;

    public AMapLocation(double latitude, double longitude, String city) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return city;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getStreet() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getCityCode() {
        return "";
    }
}
