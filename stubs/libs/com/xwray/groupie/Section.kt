// Stand-in for Groupie (com.xwray.groupie): a group with an optional header and child groups, written from the app's calls, not the real library.
package com.xwray.groupie

/**
 * A header (optional) followed by child groups, shown as one flat run of items. Changes made
 * after the section was handed to an adapter are passed on to it.
 */
open class Section : Group {
    private var header: Group? = null
    private val children = ArrayList<Group>()
    private val observers = ArrayList<GroupDataObserver>()
    private val childObserver = GroupDataObserver { notifyChanged() }

    fun setHeader(header: Group) {
        detach(this.header)
        this.header = header
        attach(header)
        notifyChanged()
    }

    fun add(group: Group) {
        children.add(group)
        attach(group)
        notifyChanged()
    }

    fun addAll(groups: Collection<Group>) {
        if (groups.isEmpty()) return
        children.addAll(groups)
        groups.forEach(::attach)
        notifyChanged()
    }

    /** Replaces the children (the header stays). */
    fun update(newGroups: Collection<Group>) {
        children.forEach(::detach)
        children.clear()
        children.addAll(newGroups)
        newGroups.forEach(::attach)
        notifyChanged()
    }

    override fun getItemCount(): Int = (header?.getItemCount() ?: 0) + children.sumOf { it.getItemCount() }

    override fun getItem(position: Int): Item<*> {
        var offset = position
        header?.let {
            if (offset < it.getItemCount()) return it.getItem(offset)
            offset -= it.getItemCount()
        }
        for (child in children) {
            val count = child.getItemCount()
            if (offset < count) return child.getItem(offset)
            offset -= count
        }
        throw IndexOutOfBoundsException("Wanted item at $position but there are only ${getItemCount()} items")
    }

    internal fun registerObserver(observer: GroupDataObserver) {
        if (observer !in observers) observers.add(observer)
    }

    internal fun unregisterObserver(observer: GroupDataObserver) {
        observers.remove(observer)
    }

    private fun attach(group: Group?) {
        (group as? Section)?.registerObserver(childObserver)
    }

    private fun detach(group: Group?) {
        (group as? Section)?.unregisterObserver(childObserver)
    }

    private fun notifyChanged() {
        observers.toList().forEach { it.onGroupChanged(this) }
    }
}
