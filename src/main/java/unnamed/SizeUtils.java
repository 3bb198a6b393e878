/*
 * Returns zzlm.B(i) plus the other int arguments, and builds str followed by the decimal digits of
 * i2 in a StringBuilder presized to i, so buildString(16, 42, "id=") gives "id=42".
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlm;

public abstract class SizeUtils {
    public static int computeSize(int i, int i2, int i3) {
        return zzlm.B(i) + i2 + i3;
    }

    public static int computeSizeWithExtra(int i, int i2, int i3, int i4) {
        return zzlm.B(i) + i2 + i3 + i4;
    }

    public static String buildString(int i, int i2, String str) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }
}
