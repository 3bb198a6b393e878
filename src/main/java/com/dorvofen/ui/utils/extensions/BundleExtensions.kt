package com.dorvofen.ui.utils.extensions

import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

/**
 * Puts the [value] into the bundle based on its type
 *
 * @param key key to store the value under
 * @param value value to be set
 */
fun Bundle.putAny(key: String, value: Any?) {
    // Branch order matters. String precedes CharSequence, and Bundle precedes Parcelable and
    // Serializable. A null value matches nothing and throws IllegalStateException.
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
        else -> error("Type of property Key: $key Value: $value is not supported")
    }
}
