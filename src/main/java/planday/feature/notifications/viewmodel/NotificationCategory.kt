/*
 * Lists the two categories a notification setting can belong to.
 */
package planday.feature.notifications.viewmodel

enum class NotificationCategory {
    PUNCH_CLOCK,
    GENERAL,
}
