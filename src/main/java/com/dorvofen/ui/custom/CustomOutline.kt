package com.dorvofen.ui.custom

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines the view by its bounds, with the given [alpha] (0 to 1) for the shadow it casts.
 */
class CustomOutline @JvmOverloads constructor(
    private val alpha: Float = 1f
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, view.width, view.height)
        outline.alpha = alpha
    }
}
