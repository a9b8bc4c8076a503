// Stand-in for AMap's PoiSearch, not the real library (a web service): it asks the app's backend,
// GET <BaseUrl.baseUrl>/amap/poi?keywords=&lat=&lng=&radius= (the host setting applies), off the main
// thread, and hands the places to the listener on the main looper: code 1000, or 1900 (the SDK's
// unknown error) with no result when the request fails.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.belronor.common.base.BaseUrl;
import com.belronor.common.network.Interceptor.LocalHostInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String keywords;
        private int pageSize = 20;

        /**
         * Only the keyword is kept, and a null keyword becomes empty. The category and city
         * arguments, which the SDK's query searches by, are ignored here.
         */
        public Query(String query, String ctgr, String city) {
            keywords = query == null ? "" : query;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(() -> {
            PoiResult result = null;
            try {
                result = fetch();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PoiResult r = result;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) listener.onPoiSearched(r, r != null ? 1000 : 1900);
            });
        }).start();
    }

    private PoiResult fetch() throws Exception {
        String url = BaseUrl.baseUrl + "/amap/poi?keywords=" + URLEncoder.encode(query.keywords, "UTF-8");
        if (bound != null) url += "&lat=" + bound.center.getLatitude() + "&lng=" + bound.center.getLongitude()
                + "&radius=" + bound.radius;
        HttpURLConnection c = (HttpURLConnection) new URL(LocalHostInterceptor.redirect(url)).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(15000);
        JSONObject reply;
        try (InputStream in = c.getInputStream()) {
            reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            c.disconnect();
        }
        if (reply.getInt("code") != 200) throw new IllegalStateException(reply.optString("msg"));
        JSONArray data = reply.getJSONArray("data");
        ArrayList<PoiItem> pois = new ArrayList<>();
        // pageSize only caps how many places are kept from the single reply. Unlike the SDK, no
        // page number is sent, so there are no further pages to ask for.
        for (int i = 0; i < data.length() && i < query.pageSize; i++) pois.add(new PoiItem(data.getJSONObject(i)));
        return new PoiResult(pois);
    }
}
