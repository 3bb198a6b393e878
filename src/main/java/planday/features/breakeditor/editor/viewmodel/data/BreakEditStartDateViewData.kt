/*
 * Start-date entry with date text and an enabled flag, matched by isStartDateOrTime.
 */
package planday.features.breakeditor.editor.viewmodel.data

internal data class BreakEditStartDateViewData(val date: String, val isEnabled: Boolean) : BreakEditorViewData()
