/*
 * Break list row that carries the errors as a PDStringBuilder.
 */
package planday.features.breakeditor.list.viewmodel.data

import com.dorvofen.ui.utils.PDStringBuilder

internal data class BreakErrorsViewData(
        val errors: PDStringBuilder,
): BreakListViewData()
