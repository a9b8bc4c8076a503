// Stand-in for AMap's Inputtips, not the real library (a web service): it completes a keyword with the
// places the backend holds, through the PoiSearch stand-in's /amap/poi request, on the main looper.
package com.amap.api.services.help;

import android.content.Context;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        PoiSearch search = new PoiSearch(context, new PoiSearch.Query(query.getKeyword(), "", query.getCity()));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                List<Tip> tips = new ArrayList<>();
                if (result != null) for (PoiItem place : result.getPois()) tips.add(new Tip(place));
                if (listener != null) listener.onGetInputtips(tips, code);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        search.searchPOIAsyn();
    }
}
