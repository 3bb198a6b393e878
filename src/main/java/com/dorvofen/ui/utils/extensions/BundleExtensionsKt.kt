/*
 * Stores any supported value in a Bundle by choosing the typed put method from the value's runtime
 * type.
 */
package com.dorvofen.ui.utils.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun Bundle.putValue(key: String, value: Any?) {
    // Order matters: String is matched before CharSequence, and Bundle before Parcelable. A null
    // value or any unlisted type falls to else and throws.
    when (value) {
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property Key: $key Value: $value is not supported")
    }
}
