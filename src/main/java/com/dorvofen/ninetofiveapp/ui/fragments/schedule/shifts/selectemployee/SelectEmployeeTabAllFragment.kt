/*
 * Shows every assignable employee. It observes unavailableEmployees, which the parent fragment
 * fills with the unfiltered result, puts each new list into the SelectEmployeeAdapter, and keeps
 * the empty message in step. Subclasses can change only the tab type given to the adapter, because
 * createAdapter is final.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import androidx.recyclerview.widget.RecyclerView
import com.dorvofen.ninetofiveapp.R

open class SelectEmployeeTabAllFragment : SelectEmployeeTabAbstractFragment() {
    /**
     * Kept together so the previous observer can be unregistered from the adapter it was
     * registered on.
     */
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    private var dataObserverAdapter: RecyclerView.Adapter<*>? = null

    final override fun createAdapter(): RecyclerView.Adapter<*> =
        SelectEmployeeAdapter(viewModelLazy.value, this, getTabType())

    override fun getEmptyMessage(): String = getString(R.string.NoEmployeesFound)

    override fun loadData() {
        viewModelLazy.value.unavailableEmployees.observe(this) {
            this.refreshLayout?.isRefreshing = false
            updateEmptyState(it)

            val data = it ?: listOf()

            (this.adapter as SelectEmployeeAdapter).apply { items = data; notifyDataSetChanged() }

            // Removes the observer from the previous emission, so only one stays registered at a
            // time.
            dataObserver?.let { dataObserverAdapter?.unregisterAdapterDataObserver(it) }
            dataObserverAdapter = this.adapter
            val observer = object : RecyclerView.AdapterDataObserver() {
                private fun updateEmpty() {
                    // Checks the list captured for this emission, not the adapter's current items.
                    this@SelectEmployeeTabAllFragment.updateEmptyState(data)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    updateEmpty()
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    updateEmpty()
                }
            }
            this.adapter?.registerAdapterDataObserver(observer)
            dataObserver = observer
        }
    }

    open fun getTabType(): SelectEmployeeTabEnum = SelectEmployeeTabEnum.TAB_ALL_EMPLOYEES
}
