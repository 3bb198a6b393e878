/*
 * Pairs each crash tracker name constant with its lowercase string value.
 */
package planday.domain.crashtracker.entities

enum class CrashTrackerNameEntity(val value: String) {
	NAME_LOGIN_LOADING("login_loading"), NAME_CODE_EXCHANGE("code_exchange")
}
