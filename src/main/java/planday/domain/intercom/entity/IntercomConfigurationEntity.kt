/*
 * Configuration contract: whether the integration is enabled, plus an optional API key.
 */
package planday.domain.intercom.entity

interface IntercomConfigurationEntity {
    val isEnabled: Boolean
    val apiKey: String?
}
