/*
 * Pairs each clock format with an integer code and a string name.
 */
package com.dorvofen.biz.enums

enum class TimeFormat (
    val timeFormat: Int,
    val stringTimeFormat: String
) {
    TWELVE(1, "TwelveHourAmPm"), TWENTYFOUR(0, "TwentyFourHour");

    companion object
}
