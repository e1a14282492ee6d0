/*
 * Interpolates between two packed ARGB colours for Android property animations. Each int is split
 * into 8-bit channels, the colour channels are blended in linear light, and the result is packed
 * back into an int. The evaluator keeps no state, so the single shared INSTANCE can serve every
 * caller.
 */
package app.anim;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Integer; any other type throws ClassCastException here.
        int startInt = (Integer)startValue;
        int endInt = (Integer)endValue;
        // colour channels are converted to linear space (gamma 2.2) before interpolating
        float alpha = (float)(startInt >> 24 & 255) / 255.0F;
        float red = (float)Math.pow((double)((float)(startInt >> 16 & 255) / 255.0F), 2.2D);
        float green = (float)Math.pow((double)((float)(startInt >> 8 & 255) / 255.0F), 2.2D);
        float blue = (float)Math.pow((double)((float)(startInt & 255) / 255.0F), 2.2D);
        float endRed = (float)Math.pow((double)((float)(endInt >> 16 & 255) / 255.0F), 2.2D);
        float endGreen = (float)Math.pow((double)((float)(endInt >> 8 & 255) / 255.0F), 2.2D);
        float endBlue = (float)Math.pow((double)((float)(endInt & 255) / 255.0F), 2.2D);
        float endAlpha = (float)(endInt >> 24 & 255) / 255.0F;
        // Alpha is blended directly, without the gamma curve used for the colour channels.
        alpha = alpha + fraction * (endAlpha - alpha);
        red = red + fraction * (endRed - red);
        green = green + fraction * (endGreen - green);
        blue = blue + fraction * (endBlue - blue);
        // back to gamma-encoded values
        red = 255.0F * (float)Math.pow((double)red, 0.45454545454545453D);
        green = 255.0F * (float)Math.pow((double)green, 0.45454545454545453D);
        blue = 255.0F * (float)Math.pow((double)blue, 0.45454545454545453D);
        // For black to white at fraction 0.5, each linear channel is 0.5, and 0.5^(1/2.2)*255
        // rounds to 186, giving 0xFFBABABA rather than the plain midpoint 0xFF808080.
        return Integer.valueOf(Math.round(alpha * 255.0F) << 24 | Math.round(red) << 16 | Math.round(green) << 8 | Math.round(blue));
    }
}
