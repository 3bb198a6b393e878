/*
 * Identifies the four tabs of the employee picker; ProcessData branches on it.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule.shifts.selectemployee

enum class SelectEmployeeTabEnum {
    TAB_ALL_EMPLOYEES,
    TAB_WORKING_EMPLOYEES,
    TAB_AVAILABLE_EMPLOYEES,
    TAB_RANDSTAD_EMPLOYEES
}
