// Stand-in for BasePopup's ScaleConfig, not the real library: a vertical scale that grows from, or
// shrinks towards, the edge its name starts or ends at.
package razerdp.util.animation;

import android.view.animation.Interpolator;

public class ScaleConfig {
    public static final ScaleConfig BOTTOM_TO_TOP = new ScaleConfig(1f, 0f, null);
    public static final ScaleConfig TOP_TO_BOTTOM = new ScaleConfig(0f, 1f, null);

    final float fromPivotY, toPivotY;
    final Interpolator interpolator;

    private ScaleConfig(float fromPivotY, float toPivotY, Interpolator interpolator) {
        this.fromPivotY = fromPivotY;
        this.toPivotY = toPivotY;
        this.interpolator = interpolator;
    }

    /** Returns a copy, so the shared constants stay unchanged. */
    public ScaleConfig interpolator(Interpolator interpolator) {
        return new ScaleConfig(fromPivotY, toPivotY, interpolator);
    }
}
