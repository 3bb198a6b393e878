package com.dorvofen.ui.utils.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/**
 * The drawable of the given resource (vector drawables included), or null if it can't be loaded.
 */
fun Context.loadDrawable(@DrawableRes drawableRes: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableRes)

/**
 * The drawable of the given resource in the given context, or null if it can't be loaded.
 */
fun getDrawableFromRes(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    context.loadDrawable(drawableRes)
