/*
 * Start-time entry holding only time text; isStartDateOrTime also matches it.
 */
package planday.features.breakeditor.editor.viewmodel.data

internal data class BreakEditStartTimeViewData(val time: String) : BreakEditorViewData()
