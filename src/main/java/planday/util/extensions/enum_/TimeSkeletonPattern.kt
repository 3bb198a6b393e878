/*
 * Holds time pattern strings: 12-hour with AM/PM marker, and two 24-hour forms.
 */
package planday.util.extensions.enum_

/**
 * Time Skeletons:
 *     TWELVE_HOUR: hmma
 */
enum class TimeSkeletonPattern(val pattern: String) {

    TWELVE_HOUR("hmma"),
    TWENTY_FOUR_HOUR("Hmm"),
    TWENTY_FOUR_HOUR_FULL("HH:mm")
}
