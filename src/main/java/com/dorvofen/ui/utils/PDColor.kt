/*
 * Holds a color as a color resource id, a color string, or both, and turns it into a color int
 * against a Context. The resource id is tried first.
 */
package com.dorvofen.ui.utils

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import com.dorvofen.ui.utils.extensions.resolveColorRes
import java.io.Serializable

class PDColor : Serializable {
    val color: String?
    val colorRes: Int?

    constructor(color: String?, @ColorRes colorRes: Int?) {
        this.color = color
        this.colorRes = colorRes
    }

    constructor(@ColorRes colorInteger: Int) : this(null, colorInteger)

    fun resolve(context: Context): Int {
        // If colorRes is null, or resolving it gives null, the string is tried next. An empty
        // string counts as no color.
        val parsedColor = colorRes?.let {
            resolveColorRes(context, it)
        } ?: color?.let {
            when (it.length) {
                0 -> null
                else -> Color.parseColor(it)
            }
        }

        // 0 is returned when neither value gives a color.
        return parsedColor ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PDColor) return false

        if (color != other.color) return false
        if (colorRes != other.colorRes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = 31 * result + (colorRes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PDColor(color=$color, colorRes=$colorRes)"
    }
}
