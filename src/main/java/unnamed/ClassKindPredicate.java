/*
 * Tests an object in a way picked by the kind given at construction.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.function.Predicate;

import org.apache.commons.lang3.ArrayUtils;

public final class ClassKindPredicate implements Predicate {
    public final int kind;

    public ClassKindPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the argument to Class, so a non-Class argument throws
                // ClassCastException; it passes when the class is Annotation or any type
                // assignable to it.
                return Annotation.class.isAssignableFrom((Class) obj);
            // Every kind other than 0 goes to ArrayUtils.a with a null second argument.
            default:
                return ArrayUtils.a(obj, null);
        }
    }
}
