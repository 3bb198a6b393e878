package planday.feature.people.country.viewmodel

import planday.domain.mobilepeopleapp.entities.CountryEntity

class SelectedCountryEntity(
    variable: CountryViewState
) : CountryEntity {
    override val id: Long = variable.id
    override val code: String = variable.shortName
    /**
     * isActive comes from hasStates, the reverse of the view model's isActive-to-hasStates
     * mapping.
     */
    override val isActive: Boolean = variable.hasStates
}
