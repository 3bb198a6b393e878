/*
 * Break list row that carries the total break time as a PDStringBuilder.
 */
package planday.features.breakeditor.list.viewmodel.data

import com.dorvofen.ui.utils.PDStringBuilder

internal data class TotalBreakTimeViewData(
    val totalBreakTime: PDStringBuilder
) : BreakListViewData()
