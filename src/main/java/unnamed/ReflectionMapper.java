/*
 * A java.util.function.Function whose behavior is chosen by an int selector. Selector 4 returns a
 * Method's toString() text, and any value outside 0 to 4 returns a Field's name. Selectors 0 and 2
 * cast the input to DynamicScheme, throw NullPointerException for null input, and otherwise return
 * null.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.Function;

public final class ReflectionMapper implements Function {
    public final int selector;

    public ReflectionMapper(int selector) {
        this.selector = selector;
    }

    // Always selects variant 3; the colors argument is not kept.
    public ReflectionMapper(MaterialDynamicColors colors) {
        this.selector = 3;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.selector) {
            case 0:
                ((DynamicScheme) input).getClass();
                return null;
            case 1:
                DynamicScheme dynamicScheme = (DynamicScheme) input;
                throw null;
            case 2:
                ((DynamicScheme) input).getClass();
                return null;
            case 3:
                DynamicScheme dynamicScheme2 = (DynamicScheme) input;
                throw null;
            case 4:
                return ((Method) input).toString();
            // Negative selectors also land here, so the input must then be a Field or the cast
            // throws ClassCastException.
            default:
                return ((Field) input).getName();
        }
    }
}
