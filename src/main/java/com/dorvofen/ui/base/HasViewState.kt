package com.dorvofen.ui.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * A view model's screen state. The view model either delegates to a HasViewStateImpl (viewState is then
 * the holder itself) or overrides viewState with one; the other members read through viewState.
 */
interface HasViewState<T> {
    val viewState: HasViewStateImpl<T>

    /** The same holder as viewState. */
    val viewStateHolder: HasViewStateImpl<T> get() = viewState
    val state: StateFlow<T> get() = viewState.state
    val mutableState: MutableStateFlow<T> get() = viewState.mutableState

    /** The same flow as mutableState, for callers that write it next to viewState.value. */
    val mutableViewState: MutableStateFlow<T> get() = mutableState
    val current: T get() = state.value

    /** Replaces the state with transform(current); the lambda gets the current state as receiver and as it. */
    fun updateState(transform: T.(T) -> T) {
        mutableState.update { it.transform(it) }
    }

    /** The same as updateState. */
    fun setState(transform: T.(T) -> T) = updateState(transform)
}
