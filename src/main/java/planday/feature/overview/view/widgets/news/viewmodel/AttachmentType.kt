/*
 * Holds the drawable resource id chosen as a news item's attachment icon.
 */
package planday.feature.overview.view.widgets.news.viewmodel

data class AttachmentType(val attachmentIcon: Int)
