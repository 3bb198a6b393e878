// Stand-in for RecyclerView fast scroll (com.futuremind.recyclerviewfastscroll): the adapter's section titles, written from the app's calls, not the real library.
package com.futuremind.recyclerviewfastscroll

/** Implemented by an adapter: the text the scroller's bubble shows while at [position]. */
interface SectionTitleProvider {
    fun getSectionTitle(position: Int): String
}
