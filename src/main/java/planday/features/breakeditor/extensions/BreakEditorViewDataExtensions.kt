/*
 * Predicate separating start-side date or time entries from every other entry kind.
 */
package planday.features.breakeditor.extensions

import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartDateViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditStartTimeViewData
import planday.features.breakeditor.editor.viewmodel.data.BreakEditorViewData

/**
 * Type checks only, so a start date yields true whatever its isEnabled value.
 */
internal fun BreakEditorViewData.isStartDateOrTime() =
    this is BreakEditStartTimeViewData || this is BreakEditStartDateViewData
