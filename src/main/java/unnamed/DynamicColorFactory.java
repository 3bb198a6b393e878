/*
 * Maps a DynamicScheme to a DynamicColor according to a mode fixed at construction. Only mode 2
 * builds a new color, and mode 12 returns MaterialDynamicColors.c(). Any mode not listed returns
 * null after checking the scheme, and every other listed mode ends by throwing.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFactory implements Function {
    public final int mode;

    public DynamicColorFactory(MaterialDynamicColors materialDynamicColors, int i) {
        this.mode = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        DynamicScheme scheme = (DynamicScheme) obj;
        switch (this.mode) {
            case 1:
            case 4:
            case 6:
            case 9:
            case 11:
            case 14:
            case 16:
            case 21:
            case 23:
            case 25:
                // throw null raises a NullPointerException, so these modes never return a value.
                throw null;
            case 2:
                // Named background color whose two scheme functions are DynamicSchemeFunction
                // instances built with modes 25 and 26. The true flag and the three null arguments
                // are passed as they stand.
                return new DynamicColor("background", new DynamicSchemeFunction(25), new DynamicSchemeFunction(26), true, null, null, null);
            case 8:
            case 27:
            case 28:
                MaterialDynamicColors.e(scheme);
                throw null;
            case 12:
                return MaterialDynamicColors.c();
            case 19:
                MaterialDynamicColors.d(scheme);
                throw null;
            default:
                // getClass() fails with a NullPointerException when scheme is null, so a null
                // input throws here instead of returning null.
                scheme.getClass();
                break;
        }
        return null;
    }

    public DynamicColorFactory(int i) {
        this.mode = i;
    }
}
