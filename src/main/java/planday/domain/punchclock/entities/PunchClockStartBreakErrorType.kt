/*
 * Lists the start-break error kinds with their type strings; unlike the end-break enum, it has no
 * too-short case.
 */
package planday.domain.punchclock.entities

enum class PunchClockStartBreakErrorType(val type: String? = null) {
    WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION("WiFiAccessIPAddressAndGeoLocationMismatchException"),
    WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION("WiFiAccessIPAddressMismatchException"),
    GEO_LOCATION_MISMATCH_EXCEPTION("GeoLocationMismatchException"),
}
