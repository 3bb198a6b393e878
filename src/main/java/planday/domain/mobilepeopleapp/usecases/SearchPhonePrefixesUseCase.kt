/*
 * Filters a given list of phone prefixes by typed text on the provider's default context and keeps
 * the input order. Nothing is fetched here; the caller supplies the list.
 */
package planday.domain.mobilepeopleapp.usecases

import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider

import kotlinx.coroutines.withContext

import planday.domain.mobilepeopleapp.entities.PhonePrefixEntity

class SearchPhonePrefixesUseCase(private val contextProvider: CoroutineContextProvider) {
    suspend fun searchPhonePrefixes(
        text: String,
        phonePrefixes: List<PhonePrefixEntity>
    ): List<PhonePrefixEntity> =
        withContext(contextProvider.default) {
            // The search text is lowercased once, before the loop, so each label needs only its
            // own lowercase.
            val lowerText = text.lowercase()

            // Matches against the shown "Country (dial code)" label, case-insensitively
            phonePrefixes.filter {
                // For example, Denmark with dialCode 45 gives "denmark (45)", so both "45" and
                // "DENM" match it.
                val prefixText = "${it.countryName} (${it.dialCode})".lowercase()
                prefixText.contains(lowerText)
            }
        }
}
