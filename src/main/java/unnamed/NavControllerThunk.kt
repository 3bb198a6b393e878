/*
 * Wraps a NavController and a kind code into a no-argument function. Kind 0 updates a back-press
 * callback's enabled state, and any other kind builds a NavInflater.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

class NavControllerThunk(val controller: NavController, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val callback: OnBackPressedCallback = controller.f_2
                // The callback is enabled only when controller.g is true and controller.a()
                // exceeds 1. Otherwise false is passed.
                val enabled = if (controller.g) controller.a() > 1 else false
                callback.f(enabled)
                Unit
            }
            else -> {
                // A new inflater is built on every invoke from the controller's context and
                // navigator provider.
                val context: Context = controller.a
                val navigatorProvider: NavigatorProvider = controller.b.t
                NavInflater(context, navigatorProvider)
            }
        }
    }
}
