/*
 * Provides the shared base for the employee tabs: it inflates a list layout, lets subclasses
 * supply the adapter, empty message and data loading, and filters the list when the parent's
 * search text changes. onCreateView finds the views, calls createAdapter, attaches the adapter and
 * only then calls loadData, so subclasses find the adapter and views set when loading starts. The
 * view model comes from the activity store, so each tab sees the lists the parent fragment fills.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.ui.fragments.base.PlandayFragment
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.listener.IFilterList
import org.koin.android.ext.android.getKoinScope
import org.koin.viewmodel.resolveViewModel
import planday.util.logger.TLog

abstract class SelectEmployeeTabAbstractFragment : PlandayFragment(), IFilterList {

    var emptyText: TextView? = null
    var recyclerView: RecyclerView? = null
    var adapter: RecyclerView.Adapter<*>? = null
    var refreshLayout: SwipeRefreshLayout? = null

    // Shared with the parent fragment through the activity's view model store
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        val activity = requireActivity()
        resolveViewModel(
            SelectEmployeeToCreateShiftViewModel::class,
            activity.viewModelStore,
            null,
            activity.defaultViewModelCreationExtras,
            null,
            getKoinScope(),
            null
        )
    }

    /**
     * Only a SelectEmployeeAdapter is filtered; any other adapter ignores the query, and
     * Filter.filter applies the result asynchronously.
     */
    override fun filterByText(query: String) {
        TLog.printInfo("SEARCH : $query")
        with(adapter) {
            if (this is SelectEmployeeAdapter) {
                this.filter.filter(query)
            }
        }
    }

    /**
     * Null and empty lists both show the empty message.
     */
    fun updateEmptyState(itemList: List<*>?) {
        if (itemList != null && itemList.isNotEmpty()) {
            emptyText?.visibility = View.GONE
        } else {
            emptyText?.visibility = View.VISIBLE
        }
    }

    abstract fun getEmptyMessage(): String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_pull_to_refresh_list, container, false)!!

        emptyText = view.findViewById(R.id.text_empty_result)
        recyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout)

        adapter = createAdapter()

        recyclerView?.layoutManager = LinearLayoutManager(context)

        recyclerView?.adapter = adapter

        // Pull-to-refresh is switched off, so the layout serves only as a list with an empty view.
        refreshLayout?.setColorSchemeColors(context!!.getColor(R.color.blue_50))
        refreshLayout?.isRefreshing = false
        refreshLayout?.setEnabled(false)

        emptyText?.setText(getEmptyMessage())

        // Called last, after the adapter is attached, because subclasses write their data into it.
        loadData()

        return view
    }

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    abstract fun loadData()
}
