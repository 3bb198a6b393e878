// Stand-in for Groupie's view-binding module (com.xwray.groupie.viewbinding): an item bound through its ViewBinding, written from the app's calls, not the real library.
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item

/**
 * An [Item] whose view holder carries the row's [ViewBinding], made once per view by
 * [initializeViewBinding]; binding hands that binding to [bind].
 */
abstract class BindableItem<T : ViewBinding> : Item<GroupieViewHolder<T>> {
    constructor() : super()
    constructor(id: Long) : super(id)

    override fun createViewHolder(itemView: View): GroupieViewHolder<T> = GroupieViewHolder(initializeViewBinding(itemView))

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int) {
        bind(viewHolder.binding, position)
    }

    override fun bind(viewHolder: GroupieViewHolder<T>, position: Int, payloads: List<Any>) {
        bind(viewHolder.binding, position, payloads)
    }

    abstract fun bind(viewBinding: T, position: Int)

    open fun bind(viewBinding: T, position: Int, payloads: List<Any>) {
        bind(viewBinding, position)
    }

    protected abstract fun initializeViewBinding(view: View): T
}
