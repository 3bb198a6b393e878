/*
 * Contract with one no-argument execute call that starts an activity.
 */
package planday.domain.general.usecases

interface StartPlandayActivityUseCase {
    fun execute()
}
