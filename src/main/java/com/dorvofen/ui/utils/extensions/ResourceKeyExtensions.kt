package com.dorvofen.ui.utils.extensions

import android.content.Context

/**
 * The text of the string resource named [key] in the app's package; a key that names no string
 * resource is returned as it is.
 */
fun resolveKey(context: Context, key: String): String {
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id != 0) context.getString(id) else key
}
