package planday.util.extensions.usecase

import android.text.format.DateFormat
import java.util.Locale

/**
 * Turns a skeleton such as "MMMd" into the locale's own pattern, with the locale's field order and
 * separators.
 */
class DateExtensionsGetBestDateTimePatternUseCaseImpl : GetBestDateTimePatternUseCase {
    override fun getPattern(skeleton: String, locale: Locale): String =
        DateFormat.getBestDateTimePattern(locale, skeleton)
}
