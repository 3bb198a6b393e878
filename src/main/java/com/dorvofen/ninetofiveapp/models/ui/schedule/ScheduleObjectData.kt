/*
 * Carries the lists and settings a schedule view is built from as one mutable, Serializable object
 * that callers fill and read field by field. Every list starts empty and every string field starts
 * null, so a fresh instance never holds a null list.
 */
package com.dorvofen.ninetofiveapp.models.ui.schedule

import com.example.domain_scheduling_cost.entities.ShiftTimeAndCostEntity
import com.dorvofen.ninetofiveapp.models.network.response.position.Category
import com.dorvofen.ninetofiveapp.models.network.response.position.Position
import com.dorvofen.ninetofiveapp.models.network.response.schedule.DayScheduleResponse
import com.dorvofen.ninetofiveapp.models.network.schedule.EmployeeInShift
import com.dorvofen.ninetofiveapp.models.network.schedule.RoleInShift
import java.io.Serializable
import java.util.Date
import planday.repositories.mobile_schedule.network.model.ScheduleShiftType

/**
 * Java serialization of an instance succeeds only if the objects stored in every list are
 * themselves serializable.
 */
class ScheduleObjectData : Serializable {
    var listHeader: MutableList<HeaderItem> = mutableListOf()
    var listSubHeader: MutableList<SubHeaderItem> = mutableListOf()
    var listRoles: MutableList<RoleInShift> = mutableListOf()
    var listEmployees: MutableList<EmployeeInShift> = mutableListOf()
    var listCategory: MutableList<Category> = mutableListOf()
    var listPosition: MutableList<Position> = mutableListOf()
    /**
     * Typed as a read-only List, so callers replace the whole list rather than add to it, even
     * though the default value is a mutable list.
     */
    var listScheduleShiftType: List<ScheduleShiftType> = mutableListOf()
    var listDaysHasShift: MutableList<String> = mutableListOf()
    var costShiftList: MutableList<ShiftTimeAndCostEntity> = mutableListOf()
    var listDayScheduleResponse: MutableList<DayScheduleResponse> = mutableListOf()
    var departmentDate: String? = null
    var listIndexHideDate: MutableList<Date> = mutableListOf()
    var listIndexHideDay: MutableList<Int> = mutableListOf()
    var formatCurrency: String? = null
    var currencySymbol: String? = null
}
