package planday.shared.shared.notificationpreferences.domain.entity

/**
 * Subscription types, each with a requestKey that storage saves and maps back, and a separate
 * availableKey. The two keys can differ in form, as with "openShift" and "OpenShifts".
 */
enum class SubscriptionType(val requestKey: String, val availableKey: String) {
    PunchIn("punchIn", "PunchIn"),
    PunchOut("punchOut", "PunchOut"),
    OpenShifts("openShift", "OpenShifts"),
    NewMessage("newMessage", "NewMessage");

    companion object {}
}
