/*
 * Orders Position objects by sort_value parsed as Int, so "9" comes before "10". Every argument is
 * cast to Position.
 */
package com.dorvofen.ninetofiveapp.core.biz

import com.dorvofen.ninetofiveapp.models.network.response.position.Position

import java.util.Comparator

import kotlin.comparisons.compareValues

class ScheduleServiceGetListPositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // sort values are numeric strings
        return compareValues(((o1 as Position).sort_value).toInt(), (o2 as Position).sort_value.toInt())
    }
}
