/*
 * Holds one news attachment's id, display name and file-type icon resource.
 */
package planday.feature.news.details.viewmodel

import androidx.annotation.DrawableRes

data class AttachmentViewData(
    val guid: String,
    val fileName: String,
    @DrawableRes val fileTypeImage: Int
)
