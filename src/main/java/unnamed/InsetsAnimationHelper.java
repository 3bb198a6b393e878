/*
 * Static one-line wrappers over platform window-insets and shortcut calls: building animation
 * bounds and animations, getting cached shortcuts, checking whether a shortcut is cached, and
 * setting insets on a WindowInsets.Builder.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class InsetsAnimationHelper {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask is a WindowInsets.Type bit set, and durationMillis is the length of the animation
     * in milliseconds.
     */
    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getShortcuts(ShortcutManager shortcutManager) {
        // Only cached shortcuts are returned, not
        // dynamic, pinned or manifest ones.
        return shortcutManager.getShortcuts(ShortcutManager.FLAG_MATCH_CACHED);
    }

    public static void doNothing() {}

    public static void checkCached(ShortcutInfo shortcutInfo) {
        shortcutInfo.isCached();
    }

    /**
     * Sets the same insets for every type in the mask; a mask that combines status and navigation
     * bars applies them to both.
     */
    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
