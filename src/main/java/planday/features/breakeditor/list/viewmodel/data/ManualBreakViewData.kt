/*
 * Break list row for one manual break: its punch clock break id, description, duration, and title
 * and description text colors.
 */
package planday.features.breakeditor.list.viewmodel.data

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDStringBuilder

internal data class ManualBreakViewData(
        val punchClockBreakId: Long,
        val description: String,
        val duration: PDStringBuilder,
        val titleTextColor: PDColor,
        val descriptionTextColor: PDColor,
): BreakListViewData()
