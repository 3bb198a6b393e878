/*
 * Names the three hours-and-pay segments: shifts, hours and pay.
 */
package planday.feature.hoursandpay.viewmodel

enum class HoursAndPaySegment {
    SHIFTS,
    HOURS,
    PAY,
}
