// Stand-in for AndroidPicker's OnOptionPickedListener, not the real library.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
