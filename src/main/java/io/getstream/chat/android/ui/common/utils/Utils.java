/*
 * Sets constant a to zero and constructs, without storing, an en-US POSIX Locale.
 */
package io.getstream.chat.android.ui.common.utils;

import java.util.Locale;

public class Utils {
    public static final int a;

    static {
        a = 0;
        new Locale("en", "US", "POSIX");
    }
}
