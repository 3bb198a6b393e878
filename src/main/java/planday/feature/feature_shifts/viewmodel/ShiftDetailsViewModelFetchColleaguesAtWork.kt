package planday.feature.feature_shifts.viewmodel

/**
 * Appends to the list of pages loaded so far. A failure leaves the list and pageEntity unchanged,
 * so the next call requests the same page again.
 */
private suspend fun ShiftDetailsViewModel.fetchColleaguesAtWork() {
    runCatching {
        getColleaguesAtWorkUseCase.repository.getColleaguesAtWork(shiftId, pageEntity.offset.toInt(), pageEntity.limit.toInt())
    }.onSuccess {
        tempListColleaguesAtWork.addAll(it.colleagues)
        // Advances from the offset the server returned, not the one requested.
        pageEntity = getPageUseCase.getNextPage(pageEntity, it.paging.offset)
        _state.value = _state.value.copy(
            colleaguesAtWorkItems = tempListColleaguesAtWork.toColleagueAtWorkViewStates(),
            isColleaguesItemsLoading = false,
        )
    }.onFailure {
        _state.value = _state.value.copy(
            isColleaguesItemsLoading = false,
            isColleaguesItemsError = true
        )
    }
}
