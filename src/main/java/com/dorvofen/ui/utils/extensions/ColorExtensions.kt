package com.dorvofen.ui.utils.extensions

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The colour of the given colour resource, resolved against the context's theme.
 */
@ColorInt
fun resolveColorRes(context: Context, @ColorRes colorRes: Int): Int =
    ContextCompat.getColor(context, colorRes)
