// Stand-in for AMap's InputtipsQuery, not the real library: a typed keyword to complete.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword, city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
