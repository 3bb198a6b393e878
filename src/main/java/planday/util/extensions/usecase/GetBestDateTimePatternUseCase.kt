/*
 * Declares a skeleton-to-pattern lookup, and the one-argument overload fills in the device's
 * default locale.
 */
package planday.util.extensions.usecase

import java.util.Locale

interface GetBestDateTimePatternUseCase {

    fun getPattern(skeleton: String, locale: Locale): String

    fun getPattern(skeleton: String) = getPattern(
        skeleton = skeleton,
        locale = Locale.getDefault()
    )
}
