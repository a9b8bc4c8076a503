// Stand-in for BasePopup's AnimationHelper, not the real library: builds a ScaleAnimation from a
// ScaleConfig.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
    private static final long DURATION = 300;

    public static AnimationHelper asAnimation() {
        return new AnimationHelper();
    }

    private ScaleConfig scale;

    public AnimationHelper withScale(ScaleConfig scale) {
        this.scale = scale;
        return this;
    }

    public Animation toShow() {
        return build(0f, 1f, scale.fromPivotY);
    }

    public Animation toDismiss() {
        return build(1f, 0f, scale.toPivotY);
    }

    private Animation build(float from, float to, float pivotY) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1f, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, pivotY);
        animation.setDuration(DURATION);
        animation.setFillAfter(true);
        if (scale.interpolator != null) animation.setInterpolator(scale.interpolator);
        return animation;
    }
}
