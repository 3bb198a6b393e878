/*
 * Pairs an icon resource and a message resource with an InfoTileType to render one timesheet
 * warning.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import planday.ui.components.contentstructure.InfoTileType

/**
 * As a data class held in a Set, warnings with equal icon, message and tile type collapse into
 * one.
 */
data class TimesheetWarningViewState(
    @DrawableRes val icon: Int,
    @StringRes val messageId: Int,
    val infoTileType: InfoTileType
) {
    companion object
}
