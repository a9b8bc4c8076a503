// Stand-in for XPopup's confirm callback, not the real library.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
