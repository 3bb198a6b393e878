/*
 * Holds the drawable resource used as an event's attachment icon.
 */
package planday.feature.overview.view.widgets.events.viewmodel

import androidx.annotation.DrawableRes

data class AttachmentType(@DrawableRes val attachmentIcon: Int)
