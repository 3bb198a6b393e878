/*
 * Gives each category an Int id that is matched against active notification ids.
 */
package planday.domain.notificationpreferences.entities

enum class NotificationCategoryEntity(val notificationCategoryId: Int) {
    RUNNING_PUNCH_CLOCK(1)
}
