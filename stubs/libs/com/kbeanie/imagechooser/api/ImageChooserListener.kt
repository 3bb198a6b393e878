// Stand-in for the image chooser library (com.kbeanie.imagechooser.api): the chooser's callbacks, written from the app's calls, not the real library.
package com.kbeanie.imagechooser.api

/** Told, on the main thread, about the image an [ImageChooserManager] processed. Both callbacks are optional. */
interface ImageChooserListener {
    fun onImageChosen(image: ChosenImage) {}

    fun onError(reason: String) {}
}

/** The picked image copied into the app's storage, with thumbnails when asked for. */
class ChosenImage(
    val filePathOriginal: String,
    val fileThumbnail: String?,
    val fileThumbnailSmall: String?,
)
