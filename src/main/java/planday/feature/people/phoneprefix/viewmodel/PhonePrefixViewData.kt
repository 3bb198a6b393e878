/*
 * Holds the display form of one phone prefix, built from an entity as a combined label with an
 * unselected state.
 */
package planday.feature.people.phoneprefix.viewmodel

import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity

data class PhonePrefixViewData(
    val id: Long,
    val countryAndPrefix: String,
    val isSelected: Boolean
) {
    companion object {
        /**
         * Gives a label such as "Denmark (+45)"; isSelected always starts false, and callers mark
         * the chosen entry through copy.
         */
        fun fromEntity(phonePrefixEntity: PhonePrefixEntity) =
            PhonePrefixViewData(
                id = phonePrefixEntity.id,
                countryAndPrefix = "${phonePrefixEntity.countryName} (${phonePrefixEntity.dialCode})",
                isSelected = false
            )
    }
}
