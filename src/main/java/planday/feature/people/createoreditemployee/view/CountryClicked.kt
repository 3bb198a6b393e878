/*
 * Turns a country tap into navigation, remembering which field made the request.
 */
package planday.feature.people.createoreditemployee.view

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel

internal class CountryClicked(private val receiver: CreateOrEditEmployeeViewModel) : Function2<String, Long?, Unit> {
    override fun invoke(fieldId: String, countryId: Long?) {
        // Set before navigate runs, and each call overwrites the earlier field id.
        receiver.countryFieldId = fieldId
        receiver.goToSelectCountryUseCase.navigate(countryId)
    }
}
