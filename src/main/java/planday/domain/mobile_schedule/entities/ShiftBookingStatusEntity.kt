/*
 * Booking states, each holding a string equal to its constant name.
 */
package planday.domain.mobile_schedule.entities

enum class ShiftBookingStatusEntity(val status: String) {
    Normal("Normal"),
    Release("Release"),
    HandoverToEmployee("HandoverToEmployee"),
    TradeWithTimeSheet("TradeWithTimeSheet"),
    ForSale("ForSale"),
    Booking("Booking")
}
