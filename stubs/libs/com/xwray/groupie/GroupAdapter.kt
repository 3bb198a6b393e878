// Stand-in for Groupie (com.xwray.groupie): a RecyclerView adapter over items and sections, written from the app's calls, not the real library.
package com.xwray.groupie

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shows a list of [Group]s as one flat list of [Item]s. Each item's layout is its view type; the
 * adapter inflates it and lets the item create and bind the view holder. [update] and
 * [updateAsync] diff the new items against the shown ones (by [Item.isSameAs] and
 * [Item.hasSameContentAs]) and dispatch only the changes.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>() {
    private val groups = ArrayList<Group>()
    private var items: List<Item<*>> = emptyList()
    private var updateGeneration = 0
    private val sectionObserver = GroupDataObserver { refresh() }

    fun add(group: Group) {
        val start = items.size
        groups.add(group)
        (group as? Section)?.registerObserver(sectionObserver)
        items = flatten(groups)
        notifyItemRangeInserted(start, items.size - start)
    }

    fun addAll(newGroups: Collection<Group>) {
        val start = items.size
        groups.addAll(newGroups)
        newGroups.forEach { (it as? Section)?.registerObserver(sectionObserver) }
        items = flatten(groups)
        notifyItemRangeInserted(start, items.size - start)
    }

    fun clear() {
        updateGeneration++
        groups.forEach { (it as? Section)?.unregisterObserver(sectionObserver) }
        groups.clear()
        items = emptyList()
        notifyDataSetChanged()
    }

    /** Replaces the shown groups, diffing with move detection. */
    open fun update(newGroups: Collection<Group>) {
        update(newGroups, true)
    }

    open fun update(newGroups: Collection<Group>, detectMoves: Boolean) {
        updateGeneration++
        val oldItems = items
        setGroups(newGroups)
        DiffUtil.calculateDiff(ItemDiff(oldItems, items), detectMoves).dispatchUpdatesTo(this)
    }

    fun updateAsync(newGroups: List<Group>) {
        updateAsync(newGroups, true, null)
    }

    /**
     * Diffs on a background thread, then applies the new groups on the main thread and calls
     * [onAsyncUpdateListener]. A later update (sync or async) supersedes one still running.
     */
    fun updateAsync(newGroups: List<Group>, detectMoves: Boolean, onAsyncUpdateListener: OnAsyncUpdateListener?) {
        val generation = ++updateGeneration
        val groupsSnapshot = ArrayList(newGroups)
        val oldItems = items
        val newItems = flatten(groupsSnapshot)
        DIFF_EXECUTOR.execute {
            val diff = DiffUtil.calculateDiff(ItemDiff(oldItems, newItems), detectMoves)
            MAIN.post {
                if (generation != updateGeneration) return@post
                setGroups(groupsSnapshot)
                diff.dispatchUpdatesTo(this)
                onAsyncUpdateListener?.onUpdateComplete()
            }
        }
    }

    fun getItem(position: Int): Item<*> = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    override fun getItemId(position: Int): Long = items[position].getId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = items.firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("Could not find model for view type: $viewType")
        val itemView = LayoutInflater.from(parent.context).inflate(item.getLayout(), parent, false)
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(itemView) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position].bindHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        items[position].bindHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: VH) {
        holder.boundItem?.unbindHolder(holder)
    }

    private fun setGroups(newGroups: Collection<Group>) {
        groups.forEach { (it as? Section)?.unregisterObserver(sectionObserver) }
        groups.clear()
        groups.addAll(newGroups)
        groups.forEach { (it as? Section)?.registerObserver(sectionObserver) }
        items = flatten(groups)
    }

    /** A section shown by this adapter changed: show its new items. */
    private fun refresh() {
        val oldItems = items
        items = flatten(groups)
        DiffUtil.calculateDiff(ItemDiff(oldItems, items), true).dispatchUpdatesTo(this)
    }

    private class ItemDiff(private val oldItems: List<Item<*>>, private val newItems: List<Item<*>>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItems.size
        override fun getNewListSize() = newItems.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            newItems[newItemPosition].isSameAs(oldItems[oldItemPosition])
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            newItems[newItemPosition].hasSameContentAs(oldItems[oldItemPosition])
    }

    private companion object {
        val MAIN = Handler(Looper.getMainLooper())
        val DIFF_EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "groupie-diff").apply { isDaemon = true }
        }

        fun flatten(groups: List<Group>): List<Item<*>> {
            val out = ArrayList<Item<*>>()
            for (group in groups) {
                for (i in 0 until group.getItemCount()) out.add(group.getItem(i))
            }
            return out
        }
    }
}
