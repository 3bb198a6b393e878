/*
 * Describes a user's Intercom configuration: user id and name, plus accessors for record id,
 * email, hash, creation time and locale.
 */
package planday.shared.shared.intercom.domain.entity

interface IntercomUserConfigurationEntity {
    val userId: String
    val name: String

    fun getUserRecordId(): Long
    fun getEmail(): String
    fun getHash(): String
    fun getCreatedAt(): String
    fun getLocale(): String
}
