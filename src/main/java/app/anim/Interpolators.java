/*
 * Holds shared timing curves for animations: linear, decelerate, and three cubic curves that start
 * slow (easeIn), end slow (easeOut) or do both (easeInOut).
 */
package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

public class Interpolators {
    public static final TimeInterpolator linear = new LinearInterpolator();
    /**
     * The arguments are the two inner control points (x1, y1, x2, y2); the end points stay fixed
     * at (0,0) and (1,1).
     */
    public static final TimeInterpolator easeIn = new PathInterpolator(0.4f, 0f, 1f, 1f);
    public static final TimeInterpolator easeOut = new PathInterpolator(0f, 0f, 0.2f, 1f);
    public static final TimeInterpolator easeInOut = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    public static final TimeInterpolator decelerate = new DecelerateInterpolator();
}
