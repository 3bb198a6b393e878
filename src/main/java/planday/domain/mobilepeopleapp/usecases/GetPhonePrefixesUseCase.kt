/*
 * Loads phone prefixes from the repository. SearchPhonePrefixesUseCase can then filter that list
 * by typed text.
 */
package planday.domain.mobilepeopleapp.usecases

import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity

class GetPhonePrefixesUseCase(
    private val repository: MobilePeopleAppRepository
) {
    suspend operator fun invoke(): List<PhonePrefixEntity> = repository.getPhonePrefixes()
}
