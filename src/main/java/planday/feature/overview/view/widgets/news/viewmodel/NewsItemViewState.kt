/*
 * Display fields for one news item in the widget; the defaults form the empty item, with id 0 and
 * the generic single-file icon.
 */
package planday.feature.overview.view.widgets.news.viewmodel

import planday.feature.overview.R

data class NewsItemViewState(
    val id: Long = 0L,
    val headline: String = "",
    val creatorName: String = "",
    val date: String = "",
    val attachmentType: AttachmentType = AttachmentType(R.drawable.general_single),
    val hasAttachment: Boolean = false
)
