/*
 * Contract with one no-argument call that opens payslips.
 */
package planday.domain.general.usecases

interface GoToPayslipsUseCase {
    fun execute()
}
