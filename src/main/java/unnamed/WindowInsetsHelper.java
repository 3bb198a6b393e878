/*
 * Static wrappers for window insets calls, mostly setting or clearing bits of the system bar
 * appearance through WindowInsetsController.setSystemBarsAppearance.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

    public static void readHiddenStateInsets(WindowInsetsAnimationController windowInsetsAnimationController) {
        windowInsetsAnimationController.getHiddenStateInsets();
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The second argument is the mask, so only bits set in it change, and they take their
        // values from the first argument. (8, 8) sets that bit and (0, 8) clears it, leaving other
        // appearance bits alone.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Same pattern on bit value 16, independent of bit 8 used above.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
