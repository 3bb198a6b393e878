/*
 * Contract with one no-argument call that opens Intercom.
 */
package planday.domain.general.usecases

interface GoToIntercomUseCase {
    fun execute()
}
