/*
 * Flattens a NewsEntity into display-ready strings and flags for one list row, and keeps the
 * entity itself for navigation to details. fromEntity picks the date format from the 24-hour
 * setting and from whether the post is from the current year.
 */
package planday.feature.news.list.viewmodel

import planday.domain.news.entities.NewsEntity
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern

import java.time.LocalDateTime

data class NewsViewData(
    val id: Long,
    val createdById: Long,
    val createdByFirstName: String,
    val createdByLastName: String,
    val createdByFullName: String,
    val created: String?,
    val headline: String?,
    val text: String?,
    val showText: Boolean,
    val showAttachments: Boolean,
    val newsEntity: NewsEntity,
) {

    companion object {
        fun fromEntity(newsEntity: NewsEntity, is24HoursFormat: Boolean): NewsViewData {
            val firstName = newsEntity.createdByFirstName.orEmpty()
            val lastName = newsEntity.createdByLastName.orEmpty()

            return with(newsEntity) {
                // A null createdDateTime makes this false and selects a pattern with the year, but
                // created is then null anyway.
                val isCurrentYear = createdDateTime?.year == LocalDateTime.now().year
                val outputPattern = when {
                    is24HoursFormat && isCurrentYear -> OutputDatePattern.MONTH_DATE_TIME
                    is24HoursFormat -> OutputDatePattern.MONTH_DATE_YEAR_TIME
                    isCurrentYear -> OutputDatePattern.MONTH_DATE_TIME_TWELVE
                    else -> OutputDatePattern.MONTH_DATE_YEAR_TIME_TWELVE
                }

                NewsViewData(
                    id = id,
                    createdById = createdById,
                    createdByFirstName = firstName,
                    createdByLastName = lastName,
                    createdByFullName = "$firstName $lastName",
                    created = createdDateTime?.formatWithPattern(outputPattern),
                    headline = headline,
                    text = body.orEmpty(),
                    showText = body?.trim()?.isNotEmpty() == true,
                    showAttachments = attachments.orEmpty().isNotEmpty(),
                    newsEntity = newsEntity,
                )
            }
        }
    }
}
