// Stand-in for XPopup's cancel callback, not the real library.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
