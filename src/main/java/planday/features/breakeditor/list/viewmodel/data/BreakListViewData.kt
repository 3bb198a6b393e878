/*
 * Sealed base that the break list row data classes here extend.
 */
package planday.features.breakeditor.list.viewmodel.data

internal sealed class BreakListViewData
