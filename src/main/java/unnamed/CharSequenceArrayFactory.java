package unnamed;

import java.util.function.IntFunction;

public final class CharSequenceArrayFactory implements IntFunction {
    public final int kind;

    public CharSequenceArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int value) {
        // Kind 0 returns a one-character String, and the cast keeps only the low 16 bits of value.
        // Other kinds return a CharSequence array of length value, and a negative value throws.
        switch (kind) {
            case 0:
                return String.valueOf((char) value);
            case 1:
                return new CharSequence[value];
            default:
                return new CharSequence[value];
        }
    }
}
