/*
 * A java.util.function.Function over DynamicScheme whose behaviour is fixed by kind. apply casts
 * its argument to DynamicScheme before branching, so an input of any other type fails with
 * ClassCastException whatever the kind. Kind 9 is the only branch that returns a value from
 * MaterialDynamicColors. Branches that call scheme.getClass() fall through to return null, and the
 * remaining branches end in a throw.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {
    public final int kind;

    public DynamicSchemeFunction(int i) {
        kind = i;
    }

    /**
     * Both constructors keep only kind, so objects built either way behave the same for the same
     * kind value.
     */
    public DynamicSchemeFunction(MaterialDynamicColors colors, int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        // A null input passes this cast, so what happens to null depends on the branch taken
        // below.
        DynamicScheme scheme = (DynamicScheme) o;
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 11, 13 and 27 pass the scheme to MaterialDynamicColors.e first, so
                    // any effect of that call happens before the branch leaves by the throw.
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }
            case 1:
                {
                    // getClass throws NullPointerException on a null scheme. For non-null input,
                    // this group of kinds breaks out and returns null.
                    scheme.getClass();
                    break;
                }
            case 2:
                throw null;
            case 3:
                {
                    scheme.getClass();
                    break;
                }
            case 4:
                throw null;
            case 5:
                {
                    scheme.getClass();
                    break;
                }
            case 6:
                throw null;
            case 7:
                {
                    scheme.getClass();
                    break;
                }
            case 8:
                throw null;
            case 9:
                // Kind 9 does not use the scheme, so it returns the same call's result even for
                // null input.
                return MaterialDynamicColors.c();
            case 10:
                {
                    scheme.getClass();
                    break;
                }
            case 11:
                {
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }
            case 12:
                {
                    scheme.getClass();
                    break;
                }
            case 13:
                {
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }
            case 14:
                {
                    scheme.getClass();
                    break;
                }
            case 15:
                {
                    scheme.getClass();
                    break;
                }
            case 16:
                throw null;
            case 17:
                {
                    scheme.getClass();
                    break;
                }
            case 18:
                throw null;
            case 19:
                {
                    scheme.getClass();
                    break;
                }
            case 20:
                throw null;
            case 21:
                {
                    scheme.getClass();
                    break;
                }
            case 22:
                throw null;
            case 23:
                {
                    scheme.getClass();
                    break;
                }
            case 24:
                throw null;
            case 25:
                throw null;
            case 26:
                {
                    scheme.getClass();
                    break;
                }
            case 27:
                {
                    MaterialDynamicColors.e(scheme);
                    throw null;
                }
            case 28:
                {
                    scheme.getClass();
                    break;
                }
            // Any kind above 28 or below 0 lands here.
            default:
                throw null;
        }
        // Reached only by kinds 1, 3, 5, 7, 10, 12, 14, 15, 17, 19, 21, 23, 26 and 28.
        return null;
    }
}
