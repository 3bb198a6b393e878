package planday.shared.shared.account.domain.usecase

import org.koin.core.component.KoinComponent

/**
 * UseCase for removing all accounts.
 */
public class RemoveAllAccountsUseCase : KoinComponent
