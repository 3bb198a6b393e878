/*
 * Contract with one no-argument call that opens the profile activity.
 */
package planday.domain.general.usecases

interface GoToProfileActivity {
    fun execute()
}
