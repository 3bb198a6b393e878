/*
 * Holds the title, icon and tile style shown for an event's RSVP state, along with the state
 * itself.
 */
package planday.feature.overview.view.widgets.events.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import planday.domain.dashboard.model.EventRSVPStateEntity
import planday.feature.overview.R
import planday.ui.components.contentstructure.InfoTileType

data class RSVPInfo(
    @StringRes val rsvpTitle: Int,
    @DrawableRes val rsvpIcon: Int,
    val infoTileType: InfoTileType,
    val rsvpStateEntity: EventRSVPStateEntity
) {
    /**
     * Defaults to UNKNOWN; text, icon and INFO tile stay the same whatever state is passed.
     */
    constructor(rsvpStateEntity: EventRSVPStateEntity = EventRSVPStateEntity.UNKNOWN) : this(
        R.string.Attendance_required_default,
        R.drawable.info_circle,
        InfoTileType.INFO,
        rsvpStateEntity
    )
}
