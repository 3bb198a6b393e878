/*
 * File extension categories for event attachments, with separate OTHER and UNKNOWN values.
 */
package planday.domain.dashboard.model

enum class EventFileExtensionEntity {
    PNG,
    JPG,
    PDF,
    ZIP,
    OTHER,
    UNKNOWN
}
