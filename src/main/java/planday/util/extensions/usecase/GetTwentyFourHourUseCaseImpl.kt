/*
 * Implements GetTwentyFourHourUseCase with no members or state of its own.
 */
package planday.util.extensions.usecase

class GetTwentyFourHourUseCaseImpl : GetTwentyFourHourUseCase
