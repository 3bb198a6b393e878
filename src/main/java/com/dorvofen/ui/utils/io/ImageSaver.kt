package com.dorvofen.ui.utils.io

import android.content.Context

internal class ImageSaver(context: Context) {
    /**
     * Default location and name; both are mutable.
     */
    private var directory = "images"
    private var fileName = "image.png"

    companion object
}
