/*
 * Save failure kinds: NETWORK for NetworkUnavailableException, GENERIC for any other failure.
 */
package planday.feature.schedule.v2.viewmodel.daynote

enum class DayNoteSaveError { NETWORK, GENERIC }
