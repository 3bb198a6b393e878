package planday.feature.login.usecases

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorvofen.ui.navigation.Navigator

/**
 * Opens a login-flow screen. With clearStack the screens opened before are dropped first, so back
 * navigation cannot return to them; an activity transition fades the screen in instead of using
 * animType.
 */
internal fun Navigator.openFragment(
    fragment: Fragment,
    animType: Navigator.AnimType = Navigator.AnimType.SlideIn,
    clearStack: Boolean = false,
    isActivityTransition: Boolean = false,
    tag: String = fragment::class.java.simpleName,
) {
    if (clearStack) {
        getFragmentManager()?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    navigateTo(
        fragment = fragment,
        animType = if (isActivityTransition) Navigator.AnimType.FadeIn() else animType,
        tag = tag,
    )
}
