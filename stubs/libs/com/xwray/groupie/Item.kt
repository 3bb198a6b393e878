// Stand-in for Groupie (com.xwray.groupie): one adapter row, written from the app's calls, not the real library.
package com.xwray.groupie

import android.view.View
import androidx.annotation.LayoutRes
import java.util.concurrent.atomic.AtomicLong

/**
 * One row of a [GroupAdapter]. Its view type is its layout, and the adapter inflates that layout
 * and asks the item for a view holder. Diffing matches rows by [isSameAs] (same view type and
 * id by default) and compares them by [hasSameContentAs] (equals by default).
 */
abstract class Item<VH : GroupieViewHolder> @JvmOverloads constructor(
    private val id: Long = ID_COUNTER.decrementAndGet(),
) : Group {

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewHolder: VH, position: Int)

    open fun bind(viewHolder: VH, position: Int, payloads: List<Any>) {
        bind(viewHolder, position)
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewHolder(itemView: View): VH = GroupieViewHolder(itemView) as VH

    /** Called when the row is recycled; the holder no longer shows this item afterwards. */
    open fun unbind(viewHolder: VH) {
        viewHolder.boundItem = null
    }

    open fun getId(): Long = id

    open fun getViewType(): Int = getLayout()

    open fun isSameAs(other: Item<*>): Boolean =
        getViewType() == other.getViewType() && getId() == other.getId()

    open fun hasSameContentAs(other: Item<*>): Boolean = this == other

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> {
        if (position != 0) throw IndexOutOfBoundsException("Wanted item at position $position but an Item is a Group of size 1")
        return this
    }

    internal fun bindHolder(holder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        holder.boundItem = this
        @Suppress("UNCHECKED_CAST")
        bind(holder as VH, position, payloads)
    }

    internal fun unbindHolder(holder: GroupieViewHolder) {
        @Suppress("UNCHECKED_CAST")
        unbind(holder as VH)
    }

    private companion object {
        val ID_COUNTER = AtomicLong(0)
    }
}
