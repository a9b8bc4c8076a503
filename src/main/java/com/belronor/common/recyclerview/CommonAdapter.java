/*
 * Single-layout adapter: the id given at construction is what getLayoutId returns, and
 * MultiItemTypeAdapter inflates that layout for each row.
 */
package com.belronor.common.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * An adapter whose rows all use one layout.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return mLayoutId;
    }
}
