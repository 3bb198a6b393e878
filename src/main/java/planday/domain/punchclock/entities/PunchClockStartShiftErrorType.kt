/*
 * Lists the start-shift error kinds with their type strings, holding just the three Wi-Fi and
 * location mismatch cases.
 */
package planday.domain.punchclock.entities

enum class PunchClockStartShiftErrorType(val type: String? = null) {
    WIFI_ACCESS_IP_ADDRESS_MISMATCH_EXCEPTION("WiFiAccessIPAddressMismatchException"),
    GEO_LOCATION_MISMATCH_EXCEPTION("GeoLocationMismatchException"),
    WIFI_ACCESS_AND_GEO_LOCATION_MISMATCH_EXCEPTION("WiFiAccessIPAddressAndGeoLocationMismatchException"),
}
