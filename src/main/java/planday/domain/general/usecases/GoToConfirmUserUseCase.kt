/*
 * Contract for opening user confirmation with an id, a public key and an employee name.
 */
package planday.domain.general.usecases

interface GoToConfirmUserUseCase {
    fun openConfirmUser(confirmationId: String, publicKey: String, employeeName: String)
}
