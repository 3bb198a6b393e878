/*
 * Plain enum of four attendance filter modes, with no codes or lookup logic.
 */
package com.dorvofen.ninetofiveapp.enums.view;

public enum FilterAttendanceMode {
    GROUP_EMPLOYEE,
    DEPARTMENT,
    NONE,
    ALL
}
