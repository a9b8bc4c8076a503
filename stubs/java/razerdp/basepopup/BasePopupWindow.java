// Stand-in for BasePopup's BasePopupWindow, not the real library: wraps android.widget.PopupWindow,
// shown full width in the middle of the activity's window with the subclass's animations.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ActivityUtils;

public class BasePopupWindow {
    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private boolean clipChildren = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setClipChildren(boolean clipChildren) {
        this.clipChildren = clipChildren;
        if (contentView instanceof ViewGroup) ((ViewGroup) contentView).setClipChildren(clipChildren);
    }

    public void setContentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        setClipChildren(clipChildren);
        window.setContentView(contentView);
        onViewCreated(contentView);
    }

    public void onViewCreated(View contentView) {
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void showPopupWindow() {
        Activity activity = activity(context);
        if (activity == null) activity = ActivityUtils.getTopActivity();
        window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) contentView.startAnimation(animation);
    }

    /** The window closes once the dismiss animation's duration has passed. */
    public void dismiss() {
        if (!window.isShowing()) return;
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            window.dismiss();
            return;
        }
        contentView.startAnimation(animation);
        new Handler(Looper.getMainLooper()).postDelayed(window::dismiss, animation.getDuration());
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
