/*
 * Adapts an animated-frame transformation to the platform's PostProcessor callback. It draws
 * through the transformation on the frame's Canvas and turns the opacity the transformation
 * reports into a PixelFormat constant. The selector picks the type the stored object is cast to: 0
 * for the coil.transform type, any other value for the coil3.gif type. The constructor caller must
 * pair the selector with a matching object, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.PostProcessor;

import coil.transform.AnimatedTransformation;
import coil.transform.PixelOpacity;

import kotlin.NoWhenBranchMatchedException;

public final class AnimatedTransformationPostProcessor implements PostProcessor {
    /**
     * Typed Object because its runtime type depends on the selector; it is cast again on every
     * onPostProcess call.
     */
    public final Object transformation;
    public final int selector;

    public AnimatedTransformationPostProcessor(Object transformation, int selector) {
        this.selector = selector;
        this.transformation = transformation;
    }

    @Override // android.graphics.PostProcessor
    public final int onPostProcess(Canvas canvas) {
        // Return values follow the PostProcessor contract: PixelFormat.UNKNOWN leaves the opacity
        // unchanged.
        int pixelFormat;
        switch (this.selector) {
            case 0:
                PixelOpacity transform = ((AnimatedTransformation) this.transformation).transform(canvas);
                // getClass() only forces a NullPointerException if transform returned null, before
                // any comparison runs.
                transform.getClass();
                if (transform == PixelOpacity.UNCHANGED) {
                    pixelFormat = PixelFormat.UNKNOWN;
                } else if (transform == PixelOpacity.TRANSLUCENT) {
                    pixelFormat = PixelFormat.TRANSLUCENT;
                } else {
                    // Null was already rejected above, so this throw is reached only for an
                    // opacity other than the three handled.
                    if (transform != PixelOpacity.OPAQUE) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pixelFormat = PixelFormat.OPAQUE;
                }
                return pixelFormat;
            default:
                // Same mapping as case 0 for the other library's types: TRANSLUCENT gives
                // PixelFormat.TRANSLUCENT, OPAQUE gives PixelFormat.OPAQUE.
                coil3.gif.PixelOpacity opacity = ((coil3.gif.AnimatedTransformation) this.transformation).transform(canvas);
                opacity.getClass();
                if (opacity == coil3.gif.PixelOpacity.UNCHANGED) {
                    pixelFormat = PixelFormat.UNKNOWN;
                } else if (opacity == coil3.gif.PixelOpacity.TRANSLUCENT) {
                    pixelFormat = PixelFormat.TRANSLUCENT;
                } else {
                    if (opacity != coil3.gif.PixelOpacity.OPAQUE) {
                        throw new NoWhenBranchMatchedException();
                    }
                    pixelFormat = PixelFormat.OPAQUE;
                }
                return pixelFormat;
        }
    }
}
