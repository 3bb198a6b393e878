package com.dorvofen.ui.utils.extensions

import android.content.Context

/**
 * The text of the string resource named by the translation [term] in the app's package, or null
 * when no string resource has that name (callers then fall back to the raw term).
 */
fun translate(context: Context, term: String): String? {
    val id = context.resources.getIdentifier(term, "string", context.packageName)
    return if (id != 0) context.getString(id) else null
}

@JvmName("translateIn")
fun Context.translate(term: String): String? = translate(this, term)

fun Context.getTranslation(key: String): String? = translate(this, key)
