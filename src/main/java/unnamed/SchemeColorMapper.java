/*
 * Implements java.util.function.Function with a kind value that picks one conversion per call.
 * Kinds 0 and 1 pull the value or the key out of a Map.Entry as a String. Kinds 2 and 3 return the
 * result of k() on an ImmutableSet.Builder or j() on an ImmutableList.Builder. Kind 4 gives a
 * Locale's toString form, and the remaining kinds cast the argument to DynamicScheme. The object
 * holds no state beyond kind, so one instance can serve any number of calls.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public final class SchemeColorMapper implements Function {

    /**
     * Read on every apply call, and it must match the argument type. Each branch casts obj
     * straight to its expected type, and a mismatch throws ClassCastException.
     */
    public final int kind;

    public SchemeColorMapper(int kind) {
        this.kind = kind;
    }

    public SchemeColorMapper(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // A non-String value throws ClassCastException here, while a null value passes the
                // cast and is returned as null.
                return (String) ((Map.Entry) obj).getValue();

            case 1:
                return (String) ((Map.Entry) obj).getKey();

            case 2:
                // The builder's result is returned as is; the cast rejects any other builder type.
                return ((ImmutableSet.Builder) obj).k();

            case 3:
                return ((ImmutableList.Builder) obj).j();

            case 4:
                // For example, Locale.US gives "en_US", and a null argument throws
                // NullPointerException.
                return ((Locale) obj).toString();

            case 5:
                ((DynamicScheme) obj).getClass();
                // getClass() dereferences the scheme, so a null argument throws
                // NullPointerException before null can be returned. Kinds 7, 9, 11, 13, 15, 17,
                // 20, 23, 25, 27 and 28 follow the same pattern.
                return null;

            case 6:
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;

            case 7:
                ((DynamicScheme) obj).getClass();
                return null;

            case 8:
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;

            case 9:
                ((DynamicScheme) obj).getClass();
                return null;

            case 10: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 11:
                ((DynamicScheme) obj).getClass();
                return null;

            case 12: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 13:
                ((DynamicScheme) obj).getClass();
                return null;

            case 14: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 15:
                ((DynamicScheme) obj).getClass();
                return null;

            case 16: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 17:
                ((DynamicScheme) obj).getClass();
                return null;

            case 18: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 19: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 20:
                ((DynamicScheme) obj).getClass();
                return null;

            case 21: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 22: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 23:
                ((DynamicScheme) obj).getClass();
                return null;

            case 24:
                MaterialDynamicColors.d((DynamicScheme) obj);
                throw null;

            case 25:
                ((DynamicScheme) obj).getClass();
                return null;

            case 26: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }

            case 27:
                ((DynamicScheme) obj).getClass();
                return null;

            case 28:
                ((DynamicScheme) obj).getClass();
                return null;

            default: {
                DynamicScheme scheme = (DynamicScheme) obj;
                throw null;
            }
        }
    }
}
