/*
 * Describes one event row in the events widget: its date columns, headline, body, date text,
 * attachment icon and RSVP details.
 */
package planday.feature.overview.view.widgets.events.viewmodel

import androidx.compose.runtime.Immutable
import com.dorvofen.ui.utils.PDStringBuilder
import planday.feature.overview.R

@Immutable
data class EventsItemViewState(
    val id: Long = 0,
    val hasStartDate: Boolean = true,
    val dayOfMonth: String = "",
    val dayOfWeek: String = "",
    val headline: String = "",
    val body: String? = null,
    val dateTimeString: PDStringBuilder = PDStringBuilder(),
    val attachmentType: AttachmentType = AttachmentType(attachmentIcon = R.drawable.general_single),
    val hasAttachment: Boolean = false,
    val isToday: Boolean = false,
    val hasRSVP: Boolean = false,
    val rsvpInfo: RSVPInfo = RSVPInfo()
)
