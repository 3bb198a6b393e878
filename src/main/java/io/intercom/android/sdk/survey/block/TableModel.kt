package io.intercom.android.sdk.survey.block

/** Rectangular grid built from a block's rows: first row is the header, the rest are body rows. */
internal data class TableModel(
    val header: List<Cell>,
    val rows: List<List<Cell>>,
) {
    /**
     * Every row is padded to the header's width; 0 for an empty block.
     */
    val columnCount: Int get() = header.size
}
