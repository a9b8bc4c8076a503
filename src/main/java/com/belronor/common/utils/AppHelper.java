package com.belronor.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context for code that has none at hand; the Application sets it first thing.
 */
public class AppHelper {
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    public static Context getMContext() {
        return mContext;
    }
}
