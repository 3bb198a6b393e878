/*
 * Contract for navigating back while passing a nullable value of any type.
 */
package planday.domain.general.usecases

interface GoBackWithDataUseCase {
    fun goBackWithData(data: Any?)
}
