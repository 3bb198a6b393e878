/*
 * Loads the next page of colleagues at work for the shift, adds them to the entries collected so
 * far, advances the page cursor and publishes the whole list to the view state.
 */
package planday.feature.feature_shifts.viewmodel

import planday.domain.mobile_schedule.entities.ColleagueEntity

private suspend fun ShiftDetailsViewModel.fetchColleaguesAtWork() {
    runCatching {
        getColleaguesAtWorkUseCase.execute(shiftId, pageEntity.offset.toInt(), pageEntity.limit.toInt())
    }.onSuccess {
        // A null result leaves the list, the cursor and the loading footer unchanged.
        if (it == null) return@onSuccess
        collectedEntries.addAll(it.colleagues)
        pageEntity = getPageUseCase.getNextPage(pageEntity, it.paging.offset)
        viewState.mutableState.value = viewState.state.value.copy(
            colleaguesAtWork = collectedEntries.filterIsInstance<ColleagueEntity>().toColleagueAtWorkViewStates(),
            showColleaguesAtWorkLoadingAsLastItem = false,
        )
    }.onFailure {
        // Entries already loaded stay on screen; the loading footer is replaced by a failure
        // footer.
        viewState.mutableState.value = viewState.state.value.copy(
            showColleaguesAtWorkLoadingAsLastItem = false,
            showColleaguesAtWorkLoadingFailedAsLastItem = true
        )
    }
}
