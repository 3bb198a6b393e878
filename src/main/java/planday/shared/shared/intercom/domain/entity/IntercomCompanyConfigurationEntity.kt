/*
 * Describes a company's Intercom configuration: id, name, type and url, plus accessors for record
 * id, API key, app id and secret.
 */
package planday.shared.shared.intercom.domain.entity

interface IntercomCompanyConfigurationEntity {
    val id: Long
    val name: String
    val type: String
    val url: String

    fun getCompanyRecordId(): Long
    fun getApiKey(): String
    fun getAppId(): String
    fun getSecret(): String
}
