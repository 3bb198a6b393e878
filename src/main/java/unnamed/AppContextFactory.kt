/*
 * Ignores both arguments and, by kind, returns the context cast to Application for 0, the context
 * itself for 1, or for any other kind this package's launch intent, throwing when there is none.
 */
package unnamed

import android.app.Application
import android.content.Context

class AppContextFactory(val context: Context, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any =
        when (kind) {
            0 -> context as Application
            1 -> context
            else -> {
                val packageManager = context.packageManager
                packageManager.getLaunchIntentForPackage(context.packageName)!!
            }
        }
}
