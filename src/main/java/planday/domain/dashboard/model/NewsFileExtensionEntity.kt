/*
 * File extension categories for news attachments, with the same six values as the event attachment
 * enum.
 */
package planday.domain.dashboard.model

enum class NewsFileExtensionEntity {
    PNG,
    JPG,
    PDF,
    ZIP,
    OTHER,
    UNKNOWN
}
