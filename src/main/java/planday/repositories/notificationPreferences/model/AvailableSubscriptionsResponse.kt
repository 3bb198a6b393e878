/*
 * Turns one decoded available-subscription item, read from the JSON keys "type" and "category",
 * into the domain's AvailableSubscriptionsEntity. The wire enums stay private, and each domain
 * property converts them again on every read.
 */
package planday.repositories.notificationPreferences.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import planday.domain.notificationpreferences.entities.AvailableSubscriptionsEntity
import planday.domain.notificationpreferences.entities.NotificationTypeEntity
import planday.domain.notificationpreferences.entities.SubscriptionCategoryEntity

@Serializable
data class AvailableSubscriptionsResponse(
    @SerialName("type")
    private val typeDto: NotificationType,
    @SerialName("category")
    private val categoryDto: SubscriptionCategory
) : AvailableSubscriptionsEntity {
    /**
     * NotificationType.UNKNOWN, the default its serializer is given, matches no named branch and
     * falls to else, which returns NotificationTypeEntity.UNKNOWN.
     */
    override val type: NotificationTypeEntity
        get() = when (typeDto) {
            NotificationType.PUNCH_IN -> NotificationTypeEntity.PUNCH_IN
            NotificationType.PUNCH_OUT -> NotificationTypeEntity.PUNCH_OUT
            NotificationType.LOCK_SCREEN -> NotificationTypeEntity.LOCK_SCREEN
            NotificationType.OPEN_SHIFTS -> NotificationTypeEntity.OPEN_SHIFTS
            NotificationType.NEW_MESSAGE -> NotificationTypeEntity.NEW_MESSAGE
            else -> NotificationTypeEntity.UNKNOWN
        }
    /**
     * No else is needed because both SubscriptionCategory values are covered, so a new value
     * breaks compilation here.
     */
    override val category: SubscriptionCategoryEntity
        get() = when (categoryDto) {
            SubscriptionCategory.PUNCH_CLOCK -> SubscriptionCategoryEntity.PUNCH_CLOCK
            SubscriptionCategory.GENERAL -> SubscriptionCategoryEntity.GENERAL
        }
}
