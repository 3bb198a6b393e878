/*
 * Applies EXIF orientation only for the JPEG, WebP, HEIC and HEIF MIME types; null or any other
 * type gets false, and the source is never read.
 */
package unnamed

import coil3.decode.ExifOrientationStrategy

class ImageMimeTypeChecker : ExifOrientationStrategy {
    override fun supports(mimeType: String?, source: okio.BufferedSource): Boolean {
        return mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" ||
            mimeType == "image/heic" || mimeType == "image/heif")
    }
}
