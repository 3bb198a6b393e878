/*
 * Contract that resolves an integer resource id to its localized string text.
 */
package planday.domain.general.usecases

interface GetLocalizedStringUseCase {
    fun getLocalizedString(resId: Int): String
}
