/*
 * Adapter base that inflates getLayoutId for each row, wraps it in a ViewHolder and hands each
 * row's item to convert. A click on a row reports the row's current adapter position to the
 * listener set through setOnItemClickListener. viewType is not used, so every row gets the layout
 * that getLayoutId returns.
 */
package com.belronor.common.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belronor.common.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list the caller keeps: callers change that list and call
 * notifyDataSetChanged. Written in Java so that subclasses may declare convert with nullable or
 * non-null parameters.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    /**
     * This is the caller's own list object; a null list counts as zero rows.
     */
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    protected abstract int getLayoutId();

    public abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        ViewHolder holder = new ViewHolder(mContext, view);
        view.setOnClickListener(v -> {
            // The position is read at click time, not bind time, so it stays right after inserts
            // or moves; NO_POSITION means the row is being removed, and the click is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is passed as well so that convert can use the index.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
