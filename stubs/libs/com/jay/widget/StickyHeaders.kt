// Stand-in for the sticky-headers library (com.jay.widget): the adapter side of sticky headers, written from the app's calls, not the real library.
package com.jay.widget

/** Implemented by an adapter: which of its positions are headers that stick to the top. */
interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean
}
