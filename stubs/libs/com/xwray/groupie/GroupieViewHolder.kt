// Stand-in for Groupie (com.xwray.groupie): the RecyclerView view holder of an item, written from the app's calls, not the real library.
package com.xwray.groupie

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one row's view and the item currently bound to it. */
open class GroupieViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    internal var boundItem: Item<*>? = null
}
