/*
 * Supplies Coil's singleton loader by returning the same stored loader on every call, ignoring the
 * given context.
 */
package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.RealImageLoader
import coil3.SingletonImageLoader

internal class CoilImageLoaderFactory(
    val imageLoader: RealImageLoader,
) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader = imageLoader
}
