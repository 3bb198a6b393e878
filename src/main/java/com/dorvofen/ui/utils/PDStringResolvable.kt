package com.dorvofen.ui.utils

import android.content.Context

import java.io.Serializable

/**
 * An interface for string resolution that needs a [Context].
 * The [PDStringResolvable.resolve] method is meant for passing [Context] instance from the caller for resolving the string.
 * */
fun interface PDStringResolvable : Serializable {
    /**
     * Resolves an string representation from context. */
    fun resolve(context: Context): String
}
