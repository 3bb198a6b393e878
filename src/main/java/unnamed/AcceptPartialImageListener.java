/*
 * Lets an ImageDecoder hand back a partially decoded image on a decode error instead of failing
 * the whole decode.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class AcceptPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        // Returning true accepts the partial image for any decode exception.
        return true;
    }
}
