/*
 * Department recipient with a name, an untyped contacts list and an id.
 */
package planday.domain.mobilemessagingapp.entities

interface DepartmentRecipientEntity : HasName, HasContacts {
    override val name: String
    val contacts: List<Any>
    val id: Long
}
