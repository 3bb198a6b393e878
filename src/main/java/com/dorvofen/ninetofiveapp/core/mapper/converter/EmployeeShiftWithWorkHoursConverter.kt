/*
 * Declares a class holding only an empty companion object, with no state.
 */
package com.dorvofen.ninetofiveapp.core.mapper.converter

class EmployeeShiftWithWorkHoursConverter {
    companion object
}
