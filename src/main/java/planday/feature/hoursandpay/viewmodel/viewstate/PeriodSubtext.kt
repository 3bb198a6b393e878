/*
 * Marks a period as current, looking back, looking ahead or custom.
 */
package planday.feature.hoursandpay.viewmodel.viewstate

enum class PeriodSubtext {
    CurrentPeriod,
    LookingBack,
    LookingAhead,
    CustomPeriod,
}
