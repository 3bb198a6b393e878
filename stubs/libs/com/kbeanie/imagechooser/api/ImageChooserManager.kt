// Stand-in for the image chooser library (com.kbeanie.imagechooser.api): copies a picked or captured image into the app's storage, written from the app's calls, not the real library.
package com.kbeanie.imagechooser.api

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.content.Intent
import java.io.File
import java.io.FileOutputStream

/**
 * Handles the result of an image pick (request code 291) or camera capture (294): the image
 * (the result's data Uri, or for a capture the file given to [reinitialize]) is copied to the
 * app's files under "imagechooser", and with thumbnails asked for, two scaled copies (about a
 * half and a tenth of the size) are written next to it. The work runs on a background thread;
 * the listener hears of it on the main thread.
 */
class ImageChooserManager(
    private val activity: Activity,
    private val type: Int,
    private val shouldCreateThumbnails: Boolean,
) {
    private var listener: ImageChooserListener? = null
    private var capturedPath: String? = null

    fun setImageChooserListener(listener: ImageChooserListener) {
        this.listener = listener
    }

    /** Sets the file a capture was written to (null when there is none), e.g. after the activity was recreated. */
    fun reinitialize(path: String?) {
        capturedPath = path
    }

    fun submit(requestCode: Int, data: Intent?) {
        val source: Uri? = when (requestCode) {
            REQUEST_CAPTURE_PICTURE -> capturedPath?.let { Uri.fromFile(File(it)) } ?: data?.data
            else -> data?.data
        }
        val main = Handler(Looper.getMainLooper())
        if (source == null) {
            main.post { listener?.onError("No image was returned (request $requestCode, type $type)") }
            return
        }
        Thread({
            val result = runCatching { process(source) }
            main.post {
                result.fold(
                    onSuccess = { listener?.onImageChosen(it) },
                    onFailure = { listener?.onError(it.message ?: it.toString()) },
                )
            }
        }, "image-chooser").start()
    }

    private fun process(source: Uri): ChosenImage {
        val folder = File(activity.getExternalFilesDir(null) ?: activity.filesDir, FOLDER).apply { mkdirs() }
        val original = File(folder, "${System.currentTimeMillis()}.jpg")
        val input = activity.contentResolver.openInputStream(source) ?: error("Could not open $source")
        input.use { inStream -> FileOutputStream(original).use { inStream.copyTo(it) } }
        if (!shouldCreateThumbnails) return ChosenImage(original.absolutePath, null, null)
        val thumbnail = scaledCopy(original, 2, "_thumb")
        val thumbnailSmall = scaledCopy(original, 10, "_thumb_small")
        return ChosenImage(original.absolutePath, thumbnail, thumbnailSmall)
    }

    private fun scaledCopy(original: File, sampleSize: Int, suffix: String): String? {
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = BitmapFactory.decodeFile(original.absolutePath, options) ?: return null
        val out = File(original.parentFile, original.nameWithoutExtension + suffix + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    private companion object {
        const val REQUEST_CAPTURE_PICTURE = 294
        const val FOLDER = "imagechooser"
    }
}
