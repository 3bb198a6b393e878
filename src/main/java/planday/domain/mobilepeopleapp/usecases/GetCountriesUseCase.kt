/*
 * Returns the repository's country list as is, with no filtering or sorting, and suspends until it
 * arrives.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.CountryEntity

class GetCountriesUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend operator fun invoke(): List<CountryEntity> = repository.getCountries()
}
