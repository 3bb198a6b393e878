/*
 * Wraps a drawable resource id as a Serializable value that is compared by that id. The extension
 * below loads the Drawable from a Context.
 */
package com.dorvofen.ui.utils

import android.content.Context
import android.graphics.drawable.Drawable
import java.io.Serializable

class PDDrawable(val drawableRes: Int) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PDDrawable) return false

        if (drawableRes != other.drawableRes) return false

        return true
    }

    override fun hashCode(): Int {
        return drawableRes
    }

    override fun toString(): String {
        return "PDDrawable(drawableRes=$drawableRes)"
    }
}

fun PDDrawable.toDrawable(context: Context): Drawable? {
    // Context.getDrawable throws Resources.NotFoundException for an id that does not exist, rather
    // than returning null.
    return context.getDrawable(drawableRes)
}
