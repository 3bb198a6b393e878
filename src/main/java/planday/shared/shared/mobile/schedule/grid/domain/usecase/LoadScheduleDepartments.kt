/*
 * Reads the current account and asks the repository for departments under its portalId and userId,
 * passing the result straight back. JvmName puts this function on the
 * GetScheduleDepartmentsUseCaseKt facade class for Java callers.
 */
@file:JvmName("GetScheduleDepartmentsUseCaseKt")

package planday.shared.shared.mobile.schedule.grid.domain.usecase

import planday.shared.shared.account.domain.repository.AccountRepository
import planday.shared.shared.mobile.schedule.grid.data.response.ScheduleDepartmentDto
import planday.shared.shared.mobile.schedule.grid.domain.MobileScheduleGridRepository
import unnamed.CoroutineStateGuard

/**
 * forceRefresh is passed on unchanged, with the current account's portalId and userId.
 */
internal suspend fun loadScheduleDepartments(
    repository: MobileScheduleGridRepository,
    accountRepository: AccountRepository,
    forceRefresh: Boolean,
): List<ScheduleDepartmentDto>? {
    val account = accountRepository.getCurrentAccount()
    // With no account there is no portalId or userId to query, so the repository is not called.
    if (account == null) {
        CoroutineStateGuard.fail("No current account when loading schedule departments")
        // A caller that gets null here cannot tell it apart from any other null result, so it must
        // handle both the same way.
        return null
    }
    return repository.getDepartments(
        account.portalId,
        account.userId,
        forceRefresh,
    )
}
