/*
 * Flattens a block's rows into a rectangular TableModel and sizes columns from measured cell
 * widths.
 */
@file:JvmName("TableModelKt")

package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell

internal fun Block.toTableModel(): TableModel {
    val allRows = rows
    if (allRows.isEmpty()) return TableModel(header = emptyList(), rows = emptyList())

    // The longest row sets the column count; rows of 2 and 3 cells give 3, so shorter rows get
    // empty cells.
    val columns = allRows.maxOf { it.cells.size }
    val header = allRows.first().cells.toCells(columns)
    val body = allRows.drop(1).map { it.cells.toCells(columns) }
    return TableModel(header = header, rows = body)
}

/** Widest cell per column, capped at [maxColumnWidth]. */
internal fun columnWidths(cellWidths: List<List<Int>>, maxColumnWidth: Int): List<Int> {
    if (cellWidths.isEmpty()) return emptyList()
    // The first row sets the column count; column maxima of 40 and 120 with a cap of 100 give [40,
    // 100].
    return List(cellWidths.first().size) { column ->
        minOf(cellWidths.maxOf { row -> row[column] }, maxColumnWidth)
    }
}

private fun List<TableCell>.toCells(columns: Int): List<Cell> =
    map { it.toCell() } + List(columns - size) { Cell("") } // pad short rows to the widest row

/**
 * Content texts are joined by newlines, then outer whitespace is trimmed.
 */
private fun TableCell.toCell(): Cell =
    Cell(text = content.joinToString("\n") { it.text }.trim())
