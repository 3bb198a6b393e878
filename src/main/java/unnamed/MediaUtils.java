/*
 * Static helpers: frameAt takes the frame at time 0, using option 2 (OPTION_CLOSEST_SYNC) scaled
 * to width and height, and createClassLoader builds a DelegateLastClassLoader over path with the
 * given parent.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import dalvik.system.DelegateLastClassLoader;

public abstract class MediaUtils {
    public static Bitmap frameAt(MediaMetadataRetriever mediaMetadataRetriever, int width, int height) {
        return mediaMetadataRetriever.getScaledFrameAtTime(0L, 2, width, height);
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String path) {
        return new DelegateLastClassLoader(path, classLoader);
    }

    public static void noop() {
    }
}
