package app.anim;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * One shared instance per curve, reused by every animation instead of allocated per use.
 */
public class Interpolators {
    public static final TimeInterpolator linear = new LinearInterpolator();
    public static final TimeInterpolator easeIn = new a.l.a.a.b_2();
    public static final TimeInterpolator easeOut = new a.l.a.a.a_2();
    public static final TimeInterpolator easeInOut = new a.l.a.a.c_2();
    public static final TimeInterpolator decelerate = new DecelerateInterpolator();
}
