/*
 * Declares an empty singleton object with no members.
 */
package planday.shared.shared.general.telemetry

object TelemetryRemoteConfigKeys
