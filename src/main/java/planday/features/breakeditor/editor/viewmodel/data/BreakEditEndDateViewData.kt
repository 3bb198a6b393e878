/*
 * End-date entry of the editor's view data: date text plus an enabled flag.
 */
package planday.features.breakeditor.editor.viewmodel.data

internal data class BreakEditEndDateViewData(val date: String, val isEnabled: Boolean) : BreakEditorViewData()
