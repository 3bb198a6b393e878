/*
 * Immutable portal settings value holding a single chat-enabled flag, compared by value.
 */
package planday.shared.shared.webmessageapp.domain.entity

data class PortalSettingsEntity(
    val isChatEnabled: Boolean
)
