// Stand-in for AndroidPicker's DatimePicker, not the real library: ok hands back the selected date
// and time.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

public class DatimePicker extends ModalDialog {
    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        DatimeWheelLayout w = wheelLayout;
        if (listener != null) {
            listener.onDatimePicked(w.getSelectedYear(), w.getSelectedMonth(), w.getSelectedDay(),
                    w.getSelectedHour(), w.getSelectedMinute(), w.getSelectedSecond());
        }
    }
}
