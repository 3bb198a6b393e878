/*
 * Lists the end-break error kinds, each tied to a fixed type string.
 */
package planday.domain.punchclock.entities

/**
 * The type parameter defaults to null, yet every constant here passes an explicit string.
 */
enum class PunchClockEndBreakErrorType(val type: String? = null) {
    PUNCH_CLOCK_BREAK_TOO_SHORT_EXCEPTION("BreakDurationTooShort"),
    WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION("WiFiAccessIPAddressAndGeoLocationMismatchException"),
    WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION("WiFiAccessIPAddressMismatchException"),
    GEO_LOCATION_MISMATCH_EXCEPTION("GeoLocationMismatchException"),
}
