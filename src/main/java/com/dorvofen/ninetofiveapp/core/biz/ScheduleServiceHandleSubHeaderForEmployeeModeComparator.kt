/*
 * Orders Employee objects by sortOrder through compareValues. Every argument is cast to Employee.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.models.network.response.scheduling.Employee

import java.util.Comparator

import kotlin.comparisons.compareValues

class ScheduleServiceHandleSubHeaderForEmployeeModeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Employee).sortOrder, (o2 as Employee).sortOrder)
    }
}
