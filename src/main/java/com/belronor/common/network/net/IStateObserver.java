package com.belronor.common.network.net;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belronor.common.network.BaseResp;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Observes a StateLiveData and hands its data on by state. The view, when it is a refresh layout,
 * has its refresh or load-more finished on every answer. Java, so that overrides may declare
 * their parameters nullable or not.
 */
public abstract class IStateObserver<T> implements Observer<BaseResp<T>> {
    private final View view;

    public IStateObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(BaseResp<T> resp) {
        if (resp == null || resp.getDataState() == null) return;
        if (view instanceof RefreshLayout) {
            ((RefreshLayout) view).finishRefresh();
            ((RefreshLayout) view).finishLoadMore();
        }
        switch (resp.getDataState()) {
            case STATE_SUCCESS:
                onDataChange(resp.getData());
                break;
            case STATE_EMPTY:
                // an empty first page still reaches onDataChange, so that lists clear
                onDataChange(resp.getData());
                onDataEmpty();
                break;
            default:
                break;
        }
    }

    public void onDataChange(T data) {
    }

    public void onDataEmpty() {
    }

    public void onReload(View v) {
    }
}
