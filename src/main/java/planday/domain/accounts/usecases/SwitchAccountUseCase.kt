/*
 * Keeps a private switch-account helper and declares no methods.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.SwitchAccountHelper

class SwitchAccountUseCase(private val switchAccountHelper: SwitchAccountHelper)
