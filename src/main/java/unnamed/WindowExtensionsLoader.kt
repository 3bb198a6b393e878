/*
 * Loads window extensions classes through the provider's class loader field a. Mode 0 returns the
 * WindowExtensionsProvider class. Any other mode returns a Boolean from two ReflectionUtils checks
 * on its getWindowExtensions method.
 */
package unnamed

import androidx.window.SafeWindowExtensionsProvider
import androidx.window.reflection.ReflectionUtils

class WindowExtensionsLoader(@JvmField val provider: SafeWindowExtensionsProvider, @JvmField val mode: Int) :
    () -> Any {
    override operator fun invoke(): Any =
        when (mode) {
            0 -> { provider.a.loadClass("androidx.window.extensions.WindowExtensionsProvider") }
            else -> {
                val classLoader = provider.a
                val providerClass = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val getWindowExtensions = providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass = classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // Uses &&, so ReflectionUtils.c runs only when ReflectionUtils.a returns true. A
                // missing class or method throws from loadClass or getDeclaredMethod first.
                ReflectionUtils.a(extensionsClass, getWindowExtensions) && ReflectionUtils.c(getWindowExtensions)
            }
        }
}
