/*
 * Outcome of a punch-clock check: either Granted or one of four Denied cases, which keeps a when
 * over Denied exhaustive.
 */
package planday.feature.overview.view.widgets.punchclock.viewmodel

sealed class PunchClockAlertState {
    sealed class Denied : PunchClockAlertState() {
        data object WiFiAlert : Denied()
        data object LocationMismatch : Denied()
        data object LocationOff : Denied()
        data object PreciseLocationOff : Denied()
    }
    data object Granted : PunchClockAlertState()
}
