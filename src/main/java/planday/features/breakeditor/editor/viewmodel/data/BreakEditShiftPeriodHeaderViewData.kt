/*
 * Header entry carrying a single text value and nothing else.
 */
package planday.features.breakeditor.editor.viewmodel.data

internal data class BreakEditShiftPeriodHeaderViewData(val headerText: String) : BreakEditorViewData()
