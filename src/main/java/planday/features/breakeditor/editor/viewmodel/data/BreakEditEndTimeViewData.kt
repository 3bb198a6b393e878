/*
 * End-time entry holding only time text, with no enabled flag.
 */
package planday.features.breakeditor.editor.viewmodel.data

internal data class BreakEditEndTimeViewData(val time: String) : BreakEditorViewData()
