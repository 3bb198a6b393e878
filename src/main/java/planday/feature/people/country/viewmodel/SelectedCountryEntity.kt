/*
 * Adapts a chosen row back into a CountryEntity, taking the code from shortName and isActive from
 * hasStates.
 */
package planday.feature.people.country.viewmodel

import planday.domain.mobilepeopleapp.entities.CountryEntity

class SelectedCountryEntity(
    country: CountryViewState
) : CountryEntity {
    override val id: Long = country.id
    override val code: String = country.shortName
    override val isActive: Boolean = country.hasStates
}
