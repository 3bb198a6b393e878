/*
 * Navigation contract for a country picker, given an optional country code.
 */
package planday.domain.mobilepeopleapp.usecases

interface GoToSelectCountryUseCase {
    fun navigate(countryEntityCode: Long?)
}
