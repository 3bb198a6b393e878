/*
 * Marker interface that declares no members at all.
 */
package planday.domain.general.usecases

interface GoToSendNativeSmsUseCase
