/*
 * Reacts to each back stack change in two steps. It reads an optional is_fullscreen flag from the
 * last fragment's arguments and, if found, sets it as the value of the navigator's result event;
 * then it sets accessibility importance on every fragment's view.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentManager
import com.dorvofen.ui.navigation.NavigatorImpl

internal class FragmentBackStackListener(
    private val fragmentManager: FragmentManager,
    private val navigator: NavigatorImpl,
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        // Nothing is set when there are no fragments, the last one has no arguments or the key is
        // absent, so a missing key differs from false.
        fragmentManager.fragments.lastOrNull()?.let {
            it.arguments?.let { args ->
                if (args.containsKey("is_fullscreen")) {
                    args.getBoolean("is_fullscreen")
                } else {
                    null
                }
            }
        }?.let {
            navigator.getResultEvent().setValue(it)
        }

        /*
         * Only the topmost fragment that has a view stays visible to
         * accessibility services; the views of all other fragments are hidden.
         */
        fragmentManager.fragments.lastOrNull { it.view != null }
            .let { currentFragment ->
                fragmentManager.fragments.forEach {
                    if (it == currentFragment) {
                        it.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    } else {
                        it.view?.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }
                }
            }
    }
}
