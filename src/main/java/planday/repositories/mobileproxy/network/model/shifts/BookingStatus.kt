/*
 * Shift booking states, each with a numeric code and serialized under the string given in its
 * SerialName.
 */
package planday.repositories.mobileproxy.network.model.shifts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BookingStatus(val code: Int) {
    /**
     * The wire form is the SerialName string, so the serializer does not use code.
     */
    @SerialName("Normal")
    NORMAL(0),
    @SerialName("Release")
    RELEASE(1),
    @SerialName("HandoverToEmployee")
    HANDOVER_TO_EMPLOYEE(2),
    @SerialName("TradeWithTimeSheet")
    TRADE_WITH_TIMESHEET(3),
    @SerialName("ForSale")
    FOR_SALE(4),
    @SerialName("Booking")
    BOOKING(5),
}
