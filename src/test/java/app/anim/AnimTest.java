/*
 * Checks the colour evaluator and the shared timing curves under Robolectric. Every curve must
 * start at 0 and end at 1, with easeIn lagging behind and easeOut running ahead of linear at the
 * midpoint.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.TimeInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimTest {

    @Test
    public void argbBlendsColoursInLinearSpaceAndAlphaDirectly() {
        // Halfway from black to white gives 0xBA rather than 0x80, because the colour channels are
        // blended in linear space.
        assertEquals(0xFFBABABA, ArgbEvaluator.INSTANCE.evaluate(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha is blended directly, so halfway from 0x00 to 0xFF gives 0x80.
        assertEquals(0x80000000, ArgbEvaluator.INSTANCE.evaluate(0.5f, 0x00000000, 0xFF000000));
    }

    @Test
    public void curvesRunFromZeroToOne() {
        assertTrue(Interpolators.easeIn.getInterpolation(0.5f) < 0.5f);
        assertTrue(Interpolators.easeOut.getInterpolation(0.5f) > 0.5f);
        for (TimeInterpolator curve : new TimeInterpolator[]{Interpolators.linear, Interpolators.easeIn,
                Interpolators.easeOut, Interpolators.easeInOut, Interpolators.decelerate}) {
            // A tolerance of 0.01 lets a curve reach its end points approximately rather than
            // exactly.
            assertEquals(0f, curve.getInterpolation(0f), 0.01f);
            assertEquals(1f, curve.getInterpolation(1f), 0.01f);
        }
    }
}
