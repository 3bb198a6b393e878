/*
 * Exposes its MobilePeopleAppRepository through a public val, and its class body is empty.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository

class GetStatesForCountryUseCase(
    val repository: MobilePeopleAppRepository
) {
}
