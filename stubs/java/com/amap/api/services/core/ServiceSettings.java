// Stand-in for AMap's ServiceSettings, not the real library: the privacy consent calls are accepted
// and need no record, since the stand-in services ask no consent.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
