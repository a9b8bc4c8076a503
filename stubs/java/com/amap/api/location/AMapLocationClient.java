// Stand-in for AMap's location client, not the real library (a device): it reports the position of
// the system property "jiuzhi.location", "lat,lng[,city]" (default Lhasa), on the main looper after
// startLocation(), once or every interval as the option says, until stopped.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(fix);
        main.post(fix);
    }

    public void stopLocation() {
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        String[] p = System.getProperty("jiuzhi.location", "29.65,91.13,拉萨市").split(",");
        AMapLocation location = new AMapLocation(Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim()),
                p.length > 2 ? p[2].trim() : "");
        // Queued before the listener runs, so a listener that stops the client also stops the repeat.
        if (!option.isOnceLocation()) main.postDelayed(fix, option.getInterval());
        if (listener != null) listener.onLocationChanged(location);
    }
}
