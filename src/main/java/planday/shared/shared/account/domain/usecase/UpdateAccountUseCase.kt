/*
 * Declares an empty Koin component with no members or behavior.
 */
package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent

class UpdateAccountUseCase : KoinComponent
