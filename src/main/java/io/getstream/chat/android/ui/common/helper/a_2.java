/*
 * Supplies a date pattern when invoked: it asks Android's DateFormat for the best localized
 * pattern for a "yy MM dd" skeleton, using the locale held by the date context.
 */
package io.getstream.chat.android.ui.common.helper;

import android.text.format.DateFormat;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final DefaultDateFormatter.DefaultDateContext a;

    public a_2(DefaultDateFormatter.DefaultDateContext a) {
        this.a = a;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DateFormat.getBestDateTimePattern(this.a.b, "yy MM dd");
    }
}
