/*
 * Lists the end-shift error kinds, each tied to a type string.
 */
package planday.domain.punchclock.entities

enum class PunchClockEndShiftErrorType(val type: String? = null) {
    /**
     * Unlike the two start enums, this one adds a too-short case; the three mismatch cases recur
     * in all four error enums.
     */
    PUNCH_CLOCK_SHIFT_TOO_SHORT_EXCEPTION("PunchClockShiftTooShortException"),
    WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION("WiFiAccessIPAddressAndGeoLocationMismatchException"),
    WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION("WiFiAccessIPAddressMismatchException"),
    GEO_LOCATION_MISMATCH_EXCEPTION("GeoLocationMismatchException"),
}
