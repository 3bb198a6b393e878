/*
 * Guava predicate testing for null. Kind 0 checks a Map.Entry's key; other kinds check the value
 * itself.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Map;

public final class NonNullPredicate implements Predicate {
    public final int kind;

    public NonNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object value) {
        switch (this.kind) {
            case 0: return ((Map.Entry) value).getKey() != null;
            // Because the value is cast first, a non-String throws ClassCastException, while null
            // passes the cast and yields false.
            default: return (String) value != null;
        }
    }
}
