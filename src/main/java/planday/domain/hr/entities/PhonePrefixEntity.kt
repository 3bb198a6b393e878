/*
 * Holds one phone prefix entry with its id and short name.
 */
package planday.domain.hr.entities

data class PhonePrefixEntity(
    val id: Long,
    val shortName: String,
    val phonePrefix: String
)
