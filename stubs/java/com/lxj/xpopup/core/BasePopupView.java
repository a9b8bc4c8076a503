// Stand-in for XPopup's BasePopupView, not the real library: a FrameLayout that inflates
// getInnerLayoutId() and runs init() the first time it is shown, inside a plain Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    protected Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getInnerLayoutId() {
        return 0;
    }

    protected void init() {
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (!created) {
            created = true;
            if (getInnerLayoutId() != 0) inflate(getContext(), getInnerLayoutId(), this);
            init();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void smartDismiss() {
        dismiss();
    }
}
