/*
 * One form field: key, title, type name, value and required and read-only flags.
 */
package planday.domain.mobilepeopleapp.entities

interface FormFieldEntity {
    val key: String
    val title: String
    val type: String
    val value: ValueTypeEntity
    val isRequired: Boolean
    val isReadOnly: Boolean
}
