/*
 * This is implemented by the menu button's owner, and ControlScheduleMenuButtonUseCase calls it
 * through a weak reference.
 */
package planday.domain.mobile_schedule.usecases

interface MenuButtonController {
    fun showMenuButton()
    fun hideMenuButton()
}
