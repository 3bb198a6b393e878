package planday.domain.accounts.usecases

import planday.domain.accounts.AccountsRepository

class UpdateActiveAccountUseCase(private val repository: AccountsRepository)
