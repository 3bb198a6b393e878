/*
 * Sorts Employee objects by the given first comparator and breaks ties by name. For example, two
 * employees with equal sortOrder are then ordered alphabetically by name.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employee

import java.util.Comparator

import kotlin.comparisons.compareValues

class ScheduleServiceHandleSubHeaderForEmployeeModeThenByComparator<T>(val first: ScheduleServiceHandleSubHeaderForEmployeeModeComparator<T>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        var result = first.compare(o1, o2)
        if (result != 0) return result
        // Reached only when first reports a tie.
        result = compareValues((o1 as Employee).name, (o2 as Employee).name)
        return if (result != 0) result else 0
    }
}
