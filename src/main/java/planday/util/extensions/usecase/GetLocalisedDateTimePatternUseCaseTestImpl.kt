/*
 * A pattern lookup for tests in which each known date or time skeleton maps to one hard-coded
 * pattern, so formatted output is the same on every device. The locale argument is ignored, and
 * the interface's default-locale overload also ends up here. Skeletons are compared by exact
 * string equality against each enum value's pattern, checked from top to bottom, and anything not
 * listed throws IllegalArgumentException.
 */
package planday.util.extensions.usecase

import java.util.Locale

import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.enum_.TimeSkeletonPattern

class GetLocalisedDateTimePatternUseCaseTestImpl : GetBestDateTimePatternUseCase {

    /**
     * For example, the DATE_GENERIC skeleton gives "MMM d, yyyy" for any locale, and if two enum
     * entries shared a pattern string the earlier branch would win.
     */
    override fun getPattern(skeleton: String, locale: Locale): String = when {
        skeleton == DateSkeletonPattern.DATE_COMPACT.pattern -> "d.M.yyyy"
        skeleton == DateSkeletonPattern.DATE_COMPACT_OMITDAY.pattern -> "M.yyyy"
        skeleton == DateSkeletonPattern.DATE_COMPACT_OMITYEAR.pattern -> "d.M"
        skeleton == DateSkeletonPattern.DATE_GENERIC.pattern -> "MMM d, yyyy"
        skeleton == DateSkeletonPattern.DATE_GENERIC_OMITDAY.pattern -> "MMM yyyy"
        skeleton == DateSkeletonPattern.DATE_GENERIC_OMITYEAR.pattern -> "MMM d"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC.pattern -> "EEE, MMM d, yyyy"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_OMITYEAR.pattern -> "EEE, MMM d"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH.pattern -> "EEE, MMMM d, yyyy"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMITDAY.pattern -> "MMMM yyyy"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMITYEAR.pattern -> "EEE, MMMM d"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY.pattern -> "MMMM d, yyyy"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEDAY.pattern -> "EEEE, MMM d, yyyy"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEDAY_OMITYEAR.pattern -> "EEEE, MMM d"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTHDAY.pattern -> "EEEE, MMMM d, yyyy"
        skeleton == DateSkeletonPattern.DATE_SPECIFIC_VERBOSEMONTHDAY_OMITYEAR.pattern -> "EEEE, MMMM d"
        // Standalone forms use the standalone letters L for the month and c for the weekday.
        skeleton == DateSkeletonPattern.DATE_STANDALONE_MONTH.pattern -> "LLL"
        skeleton == DateSkeletonPattern.DATE_STANDALONE_DAY.pattern -> "d"
        skeleton == DateSkeletonPattern.DATE_STANDALONE_WEEKDAY.pattern -> "EEEE"
        skeleton == DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK.pattern -> "ccc"
        skeleton == DateSkeletonPattern.DATE_STANDALONE_YEAR.pattern -> "yyyy"
        skeleton == DateSkeletonPattern.DATE_DAY_FULL_MONTH.pattern -> "d MMMM"
        // In the time patterns, h with a gives a 12-hour clock with a marker, H gives an unpadded
        // 24-hour hour and HH a zero-padded one.
        skeleton == TimeSkeletonPattern.TWELVE_HOUR.pattern -> "h:mm a"
        skeleton == TimeSkeletonPattern.TWENTY_FOUR_HOUR.pattern -> "H:mm"
        skeleton == TimeSkeletonPattern.TWENTY_FOUR_HOUR_FULL.pattern -> "HH:mm"
        else -> throw IllegalArgumentException("Not supported skeleton pattern")
    }

}
