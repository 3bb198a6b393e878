package com.dorvofen.ui.custom.fastscrollindex.layout

/**
 * Gives the fast-scroll index the text shown for the item at an adapter position.
 */
interface TextGetter {
    fun getTextFromAdapter(position: Int): String
}
