/*
 * Creates the singleton image loader for a given context. A fresh builder gets one extra, Unit
 * stored under a key taken from the singleton helper, and is then built.
 */
package unnamed;

import android.content.Context;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

import kotlin.Unit;

public final class AppImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override // coil3.SingletonImageLoader.Factory
    public final ImageLoader a(Context context) {
        AppImageLoaderFactory appImageLoaderFactory = SingletonImageLoaderKt.a;
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = SingletonImageLoaderKt.b;
        // The value is Unit, so what the built loader carries is only that this key is present.
        builder.f.b(key, Unit.INSTANCE);
        return builder.build();
    }
}
