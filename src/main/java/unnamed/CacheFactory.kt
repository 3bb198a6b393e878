/*
 * Builds one of two caches for a Coil ImageLoader.Builder when invoked, choosing by the variant
 * fixed at construction. Variant 0 returns a new memory cache sized from the app's memory class.
 * Any other variant returns the process-wide disk cache stored on SingletonDiskCache, creating it
 * on the first call. The memory path keeps no state, while the disk path reads and writes that
 * shared value under the SingletonDiskCache lock.
 */
package unnamed

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.EmptyStrongMemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealStrongMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache
import coil.util.SingletonDiskCache
import kotlinx.coroutines.Dispatchers
import okio.FileSystem

/**
 * Lazily creates the image loader's memory cache (variant 0) or the shared disk cache.
 */
class CacheFactory(
    val builder: ImageLoader.Builder,
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (variant) {
            0 -> memoryCache()
            else -> diskCache()
        }

    private fun memoryCache(): RealMemoryCache {
        val context = builder.a
        // Strong references may use 20% of the app heap by default, or 15% on low-RAM devices. If
        // the ActivityManager lookup fails, the value stays at 0.2.
        var maxSizePercent = 0.2
        try {
            val activityManager = context.getSystemService(ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice) {
                maxSizePercent = 0.15
            }
        } catch (e: Exception) {
        }
        val weakMemoryCache = RealWeakMemoryCache()
        // With a 256 MB memory class and the default share: 0.2 × 256 × 1024 × 1024 =
        // 53,687,091.2, which toInt truncates to 53,687,091 bytes.
        val maxSize = if (maxSizePercent > 0.0) {
            // A class of 256 MB is assumed when the memory class cannot be read.
            var memoryClassMegabytes = 256
            try {
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                memoryClassMegabytes =
                    if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
            } catch (e: Exception) {
            }
            (maxSizePercent * memoryClassMegabytes * 1024.0 * 1024.0).toInt()
        } else {
            0
        }
        // When the size is zero, the strong cache holds nothing and entries survive only in the
        // weak cache that both caches share.
        val strongMemoryCache: StrongMemoryCache = if (maxSize > 0) {
            RealStrongMemoryCache(maxSize, weakMemoryCache)
        } else {
            EmptyStrongMemoryCache(weakMemoryCache)
        }
        return RealMemoryCache(strongMemoryCache, weakMemoryCache)
    }

    private fun diskCache(): DiskCache? {
        val context = builder.a
        // Holding this lock means concurrent callers build at most one disk cache, and every later
        // caller gets the stored instance.
        synchronized(SingletonDiskCache) {
            var diskCache = SingletonDiskCache.b
            if (diskCache == null) {
                // The budget is 2% of the directory's volume, clamped to 10–250 MiB, so 2% of a
                // 100 MiB volume (2 MiB) is raised to 10 MiB. Cleanup runs on the IO dispatcher.
                val diskCacheBuilder = DiskCache.Builder()
                    .fileSystem(FileSystem.SYSTEM)
                    .maxSizePercent(0.02)
                    .minimumMaxSizeBytes(10L * 1024 * 1024)
                    .maximumMaxSizeBytes(250L * 1024 * 1024)
                    .cleanupDispatcher(Dispatchers.IO)
                // checkNotNull throws IllegalStateException with this message if no cache
                // directory is available. mkdirs creates the directory when missing, and its
                // result is ignored.
                val cacheDir = checkNotNull(context.cacheDir) { "cacheDir == null" }
                cacheDir.mkdirs()
                diskCache = diskCacheBuilder
                    .directory(cacheDir.resolve(CACHE_DIRECTORY))
                    .build()
                // The cache is stored before returning so that later calls reuse it instead of
                // building another.
                SingletonDiskCache.b = diskCache
            }
            return diskCache
        }
    }

    private companion object {

        private const val CACHE_DIRECTORY = "image_cache"
    }
}
