/*
 * Holds a string and a selector. On every construct call it passes the same string to one of six
 * static ConstructorConstructor methods picked by kind and returns what that method gives.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

/**
 * Gson object constructor built around a message.
 * kind picks the ConstructorConstructor entry.
 */
public final class GsonMessageConstructor implements ObjectConstructor {
    public final int kind;

    public final String value;

    public GsonMessageConstructor(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object construct() {
        String value = this.value;
        // Kinds 0 to 4 each map to their own method. Any other value, including negatives, falls
        // to the default branch, so kind 5 and kind 99 behave alike.
        switch (kind) {
            case 0:
                return ConstructorConstructor.o(value);
            case 1:
                return ConstructorConstructor.n(value);
            case 2:
                return ConstructorConstructor.k(value);
            case 3:
                return ConstructorConstructor.q(value);
            case 4:
                return ConstructorConstructor.d(value);
            default:
                return ConstructorConstructor.u(value);
        }
    }
}
