/*
 * Serializable form section that implements FormSectionEntity, renaming its wire fields through
 * getters rather than copying them.
 */
package planday.repositories.mobilepeopleapp.network.model

import kotlinx.serialization.Serializable
import planday.domain.mobilepeopleapp.entities.FormSectionEntity

@Serializable
data class FormSection(
    private val label: String?,
    private val translationTerm: String?,
    override val fields: List<FormField>
) : FormSectionEntity {
    /**
     * Null whenever label is null, with no fallback.
     */
    override val title: String?
        get() = label

    /**
     * Mirrors translationTerm.
     */
    override val description: String?
        get() = translationTerm
}
