/*
 * A form section with optional title and description and its fields.
 */
package planday.domain.mobilepeopleapp.entities

interface FormSectionEntity {
    val title: String?
    val description: String?
    val fields: List<FormFieldEntity>
}
