package planday.domain.accounts.usecases

import planday.domain.accounts.AccountsRepository

class AddAccountUseCase(private val repository: AccountsRepository)
