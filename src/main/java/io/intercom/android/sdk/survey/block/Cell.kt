package io.intercom.android.sdk.survey.block

/** A single rendered table cell: the cell's blocks flattened to plain text, joined with `\n`. */
internal data class Cell(val text: String)
