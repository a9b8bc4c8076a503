/*
 * Builds a title bar in code rather than from a layout. The constructor stacks four child views in
 * one FrameLayout, sizes them from a 48dp unit, and reads android:text from the XML attributes as
 * the title. The right-hand text and icon start hidden, and each appears only once its setter
 * runs. Both share one click listener. The default back action finishes the host only when the
 * context is an Activity. setBackClickListener replaces that action rather than adding to it.
 */
package com.belronor.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belronor.common.R;

/**
 * Title bar: a back button on the left, the title (android:text in XML) in the middle, and a text
 * or an icon on the right. The back button finishes the screen unless a listener is set.
 */
public class MyToolbar extends FrameLayout {
    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp converted to pixels. It sets the bar's minimum height and the square size of both
        // icons, and a quarter of it pads the sides of the right text.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(size);
        ivBack = new ImageView(context);
        ivBack.setScaleType(ImageView.ScaleType.CENTER);
        ivBack.setImageResource(R.drawable.ic_back);
        ivBack.setOnClickListener(v -> {
            // A context that is not itself an Activity, such as a wrapper around one, makes the
            // default tap do nothing.
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
        addView(ivBack, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setSingleLine();
        // The title is centred across the whole bar, not between the side buttons, so a long
        // single-line title can run beneath them.
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvRight = new TextView(context);
        tvRight.setPadding(size / 4, 0, size / 4, 0);
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
        ivRight.setVisibility(GONE);
        // The text and the icon share the same end slot, so showing both makes them overlap.
        addView(ivRight, new LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        // The TypedArray is recycled once the title has been read. With no android:text in XML,
        // the title stays empty.
        a.recycle();
        if (title != null) tvTitle.setText(title);
    }

    public void setTitleName(String title) {
        tvTitle.setText(title);
    }

    public String getTitleName() {
        return tvTitle.getText().toString();
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * Takes a color resource id, not a color value. The id is resolved against the context's
     * theme.
     */
    public void setTitleColor(int colorRes) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setLeftButtonIcon(int res) {
        ivBack.setImageResource(res);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightIcon(int res) {
        ivRight.setImageResource(res);
        ivRight.setVisibility(VISIBLE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        // With one listener on both views, the same handler runs whichever right-hand control is
        // shown.
        ivRight.setOnClickListener(listener);
    }
}
