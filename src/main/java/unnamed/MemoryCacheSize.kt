/*
 * Computes a memory cache size in bytes as memoryFraction of the app's memory class, using the
 * large-heap class when the app's flags request a large heap.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

class MemoryCacheSize(val memoryFraction: Double, val context: Context) : () -> Long {
    override fun invoke(): Long {
        // Memory class in MB, 256 when it cannot be read
        var memoryClass = 256
        // A null service fails at the !! and the exception is swallowed, leaving the default.
        try {
            val manager = context.getSystemService(ActivityManager::class.java)!!
            memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                manager.largeMemoryClass
            } else {
                manager.memoryClass
            }
        } catch (e: Exception) {
        }
        // Converts MB to bytes: 256 gives 268435456, so a fraction of 0.25 yields 67108864.
        val memoryCacheSize = (memoryClass * 1048576L).toDouble()
        return (memoryFraction * memoryCacheSize).toLong()
    }
}
