/*
 * A country with its numeric id, code and an active flag.
 */
package planday.domain.mobilepeopleapp.entities

interface CountryEntity {
    val id: Long
    val code: String
    val isActive : Boolean
}
