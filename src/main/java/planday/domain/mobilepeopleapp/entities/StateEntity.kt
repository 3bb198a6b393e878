/*
 * A state record, linked to its country through countryCode.
 */
package planday.domain.mobilepeopleapp.entities

interface StateEntity {

    val id: Long

    val countryCode: String

    val name: String
}
