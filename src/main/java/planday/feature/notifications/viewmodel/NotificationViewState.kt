/*
 * Holds the display state of one notification setting; a default instance is hidden, enabled,
 * checked and in the GENERAL category.
 */
package planday.feature.notifications.viewmodel

data class NotificationViewState(
        val isVisible: Boolean = false,
        val isEnabled: Boolean = true,
        val isChecked: Boolean = true,
        val category: NotificationCategory = NotificationCategory.GENERAL
)
