/*
 * Row holder that caches child views by id, so findViewById runs once per id per holder, and
 * offers chainable setters that each return the holder. setTextColor decides whether its argument
 * is a colour or a colour resource by testing its top byte and then asking Resources for the type
 * name.
 */
package com.belronor.common.recyclerview.base;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * The item view stays the same for the holder's lifetime, so cached views stay valid; an id
     * that finds nothing is stored as null and searched for again next time.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong type fails with a ClassCastException at
        // the caller's assignment.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Callers pass either a colour or an R.color id; the app's resource ids start with 0x7f.
     */
    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(isColorRes(color) ? ContextCompat.getColor(mContext, color) : color);
        return this;
    }

    private boolean isColorRes(int color) {
        // For example, 0x7f060012 >>> 24 is 0x7f, so it is checked further, while opaque black
        // 0xff000000 gives 0xff and is used as a colour; a half-transparent colour whose alpha
        // byte is 0x7f also passes, which is why the type name is checked.
        if ((color >>> 24) != 0x7f) {
            return false;
        }
        try {
            return "color".equals(mContext.getResources().getResourceTypeName(color));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setTag(int viewId, Object tag) {
        getView(viewId).setTag(tag);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
