/*
 * Declares the use-case type, with no state or members of its own.
 */
package planday.domain.general.usecases

class GetIsAppInTheForegroundUseCase
