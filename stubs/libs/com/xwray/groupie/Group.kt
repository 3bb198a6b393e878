// Stand-in for Groupie (com.xwray.groupie): a group of adapter items, written from the app's calls, not the real library.
package com.xwray.groupie

/** Something the adapter shows as a run of items: one [Item] or a [Section] of them. */
interface Group {
    fun getItemCount(): Int

    fun getItem(position: Int): Item<*>
}

/** Told when the items of a group change, so the adapter showing it can refresh. */
internal fun interface GroupDataObserver {
    fun onGroupChanged(group: Group)
}
