package planday.shared.general.contract

/**
 * What a client is built for: the keys it identifies itself with and the environment it talks to.
 */
object User {
    data class ApiKeys(
        val xPlandayApiKey: String,
        val clientId: String,
        val ocpApimSubscriptionKey: String,
    )

    enum class PlandayEnvironment {
        PROD,
    }
}
