/*
 * Narrow contract exposing a single yes-or-no check for basic schedule access.
 */
package planday.repository.portal

interface LegacyAccessHelper {
    fun isBasicScheduleEnabled() : Boolean
}
