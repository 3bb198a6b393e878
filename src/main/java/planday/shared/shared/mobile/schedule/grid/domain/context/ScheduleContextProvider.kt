package planday.shared.shared.mobile.schedule.grid.domain.context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.mobile.schedule.grid.data.storage.ScheduleGridPreferencesStorage
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleGridDepartment

/**
 * Provides the [ScheduleContext] the grid operates within: the signed-in account's
 * portalId/userId plus the selected department, which is null when none is stored.
 *
 * [refresh] reloads the account and resolves the chosen department from the persisted
 * preferences. [selectDepartment] persists the choice and updates the context with it.
 */
class ScheduleContextProvider internal constructor(
    private val accountRepository: AccountRepository,
    internal val preferencesStorage: ScheduleGridPreferencesStorage,
) {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope, so later refresh calls
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal val contextState = MutableStateFlow<ScheduleContext?>(null)
    val context: StateFlow<ScheduleContext?> = contextState.asStateFlow()

    fun refresh() {
        scope.launch {
            // Any failure loading the account counts as no account and clears the context.
            val account = runCatching { accountRepository.getCurrentAccount() }.getOrNull()
            if (account == null) {
                contextState.value = null
                return@launch
            }
            val portalId = account.portalId
            val userId = account.userId
            val department =
                preferencesStorage.load(userId = userId, companyId = portalId).selectedDepartment
            contextState.value =
                ScheduleContext(
                    portalId = portalId,
                    userId = userId,
                    departmentId = department?.id,
                )
        }
    }

    /** Persists the chosen department and updates the context when the department changes. */
    fun selectDepartment(department: ScheduleGridDepartment) {
        // The preference is keyed by user and portal, so a selection made before any context loads
        // is dropped.
        val current = contextState.value ?: return
        // Saved even when the id is unchanged, so the stored department data is still rewritten.
        preferencesStorage.saveDepartment(
            userId = current.userId,
            companyId = current.portalId,
            department = department,
        )
        // Only a different id publishes a new context, so collectors see no change when the same
        // department is reselected.
        if (current.departmentId != department.id) {
            contextState.value = current.copy(departmentId = department.id)
        }
    }
}
