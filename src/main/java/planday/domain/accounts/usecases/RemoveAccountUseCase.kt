/*
 * Removes an account by file name, either as a suspend call or as an Rx Observable.
 */
package planday.domain.accounts.usecases

import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import planday.domain.accounts.AccountsRepository

class RemoveAccountUseCase(private val repository: AccountsRepository) {
    suspend fun execute(fileName: String) = repository.removeAccount(fileName)

    fun executeAsObservable(fileName: String): Observable<Unit> {
        // Runs the removal again for each subscription, then emits Unit once or the error.
        return rxSingle { repository.removeAccount(fileName) }.toObservable()
    }

}
