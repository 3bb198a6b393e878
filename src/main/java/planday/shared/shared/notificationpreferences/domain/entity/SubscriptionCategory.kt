package planday.shared.shared.notificationpreferences.domain.entity

/**
 * Subscription categories, each carrying a backend key equal to its name.
 */
enum class SubscriptionCategory(val backendKey: String) {
    PunchClock("PunchClock"),
    General("General");

    companion object {}
}
