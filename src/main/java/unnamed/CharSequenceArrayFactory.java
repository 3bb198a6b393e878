package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.lang3.CharUtils;

public final class CharSequenceArrayFactory implements IntFunction {
    public final int kind;

    public CharSequenceArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int i) {
        // Kind 0 returns a one-character String, and the cast keeps only the low 16 bits of i.
        // Other kinds return a CharSequence array of length i, and a negative i throws.
        switch (kind) {
            case 0:
                char i2 = CharUtils.NUL;
                return String.valueOf((char) i);
            case 1:
                return new CharSequence[i];
            default:
                return new CharSequence[i];
        }
    }
}
