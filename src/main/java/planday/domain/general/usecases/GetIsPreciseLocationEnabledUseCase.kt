/*
 * Contract that reports whether precise location is enabled, as one Boolean check.
 */
package planday.domain.general.usecases

interface GetIsPreciseLocationEnabledUseCase {
    fun execute(): Boolean
}
