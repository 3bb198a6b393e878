/*
 * Total-break entry wrapping a PDStringBuilder rather than a ready String.
 */
package planday.features.breakeditor.editor.viewmodel.data

import com.dorvofen.ui.utils.PDStringBuilder

internal data class TotalEditBreakTimeViewData(val totalBreakTime: PDStringBuilder) : BreakEditorViewData()
