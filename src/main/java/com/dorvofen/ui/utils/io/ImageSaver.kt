/*
 * Holds a mutable directory and file name, defaulting to "images" and "image.png"; the context is
 * not stored.
 */
package com.dorvofen.ui.utils.io

import android.content.Context

internal class ImageSaver(context: Context) {
    var directory = "images"
    var fileName = "image.png"

    companion object
}
