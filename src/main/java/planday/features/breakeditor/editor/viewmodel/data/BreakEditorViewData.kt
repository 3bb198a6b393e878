/*
 * Sealed root of the entries, letting a when over them be exhaustive without else.
 */
package planday.features.breakeditor.editor.viewmodel.data

sealed class BreakEditorViewData
