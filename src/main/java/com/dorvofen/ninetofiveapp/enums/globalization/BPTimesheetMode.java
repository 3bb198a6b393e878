/*
 * Three plain constants with no stored value or lookup method.
 */
package com.dorvofen.ninetofiveapp.enums.globalization;

public enum BPTimesheetMode {
    CONFIRM,
    DETAIL,
    AVAILABILITY
}
