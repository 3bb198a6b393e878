/*
 * Holds a filter type enum with five plain constants and no data.
 */
package com.dorvofen.ninetofiveapp.enums.globalization;

public class Message {
    public enum FilterType {
        PRIMARY_DEPARTMENT,
        DEPARTMENT,
        ROLE,
        SKILL,
        EMPLOYEE_WITH_SKILL
    }
}
