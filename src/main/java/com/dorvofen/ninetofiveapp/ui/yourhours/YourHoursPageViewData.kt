/*
 * Holds the state of one page: its id, the page data, positions and departments keyed by id for
 * lookup, a display label for the date range, the raw from and to strings, and a loading flag. The
 * one-argument constructor builds a loading placeholder with no data. create builds the loaded
 * state. Data class equality is what YourHoursPageView uses to decide whether a page's content
 * changed.
 */
package com.dorvofen.ninetofiveapp.ui.yourhours

import androidx.collection.LongSparseArray
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.yourhour.YourHourPageData
import com.dorvofen.ninetofiveapp.models.ui.department.Department
import java.util.Calendar
import planday.util.extensions.extensions.formatDate
import planday.util.extensions.extensions.toCalendar
import planday.util.extensions.extensions.toDateOrNull

data class YourHoursPageViewData(
    val id: Int,
    val yourHourPageData: YourHourPageData? = null,
    val positions: LongSparseArray<Position>? = null,
    val departments: LongSparseArray<Department>? = null,
    val dateRange: String? = null,
    val from: String? = null,
    val to: String? = null,
    var loading: Boolean,
) {
    constructor(id: Int) : this(id, null, null, null, null, null, null, true)

    companion object {
        // Turns the lists into id-keyed sparse arrays, where a repeated id keeps the last entry.
        // It also marks the page data as having its departments fetched, and builds the range
        // label. A null list gives an empty map rather than null, so the page view's null check
        // passes.
        fun create(
            index: Int,
            from: String,
            to: String,
            yourHourPageData: YourHourPageData?,
            positions: List<Position>?,
            departments: List<Department>?,
        ): YourHoursPageViewData {
            val mapPositions = LongSparseArray<Position>().apply {
                positions?.forEach {
                    put(it.id, it)
                }
            }
            val departmentMap = LongSparseArray<Department>().apply {
                departments?.forEach { department ->
                    put(department.id, department)
                }
            }
            // These calls change the passed object in place, which switches YourHoursPageView to
            // name lookup through the departments map.
            yourHourPageData?.setNeedFetchDepartment(false)
            yourHourPageData?.setDepartmentFetched(true)
            return YourHoursPageViewData(index,
                yourHourPageData,
                mapPositions,
                departmentMap,
                buildString {
                    // Both from and to must parse as dates, or the !! throws. When both dates fall
                    // in the same year, the start omits the year, as "MMM d - MMM d, yyyy".
                    // Otherwise both sides show the year.
                    from.toDateOrNull()!!.let { fromDate ->
                        to.toDateOrNull()!!.let { toDate ->
                            if (fromDate.toCalendar()[Calendar.YEAR] == toDate.toCalendar()[Calendar.YEAR]) {
                                append(fromDate.formatDate("MMM d"))
                                append(" - ")
                                append(toDate.formatDate("MMM d, yyyy"))
                            } else {
                                append(fromDate.formatDate("MMM d, yyyy"))
                                append(" - ")
                                append(toDate.formatDate("MMM d, yyyy"))

                            }

                        }
                    }
                },
                from,
                to,
                false
            )
        }
    }
}
