/*
 * Forwards a show or hide request to a menu button controller that is held only weakly.
 */
package planday.domain.mobile_schedule.usecases

import java.lang.ref.WeakReference

class ControlScheduleMenuButtonUseCase {

    /**
     * The caller must set this before use; while it is null or its target has been collected,
     * setMenuButtonVisible does nothing.
     */
    var menuButtonControllerRef: WeakReference<MenuButtonController>? = null

    fun setMenuButtonVisible(visible: Boolean) {
        if (visible) {
            val menuButtonController = menuButtonControllerRef?.get()
            menuButtonController?.showMenuButton()
        } else {
            val menuButtonController = menuButtonControllerRef?.get()
            menuButtonController?.hideMenuButton()
        }
    }
}
