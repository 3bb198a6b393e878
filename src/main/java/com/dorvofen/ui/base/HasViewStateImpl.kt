package com.dorvofen.ui.base

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the state. Always holds a value, starting at initialState; equal consecutive values are not
 * re-emitted. It is itself the mutable state flow, so viewState.value and viewState.update { } work too.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class HasViewStateImpl<T>(initialState: T) :
    HasViewState<T>, MutableStateFlow<T> by MutableStateFlow(initialState) {

    override val mutableState: MutableStateFlow<T> get() = this
    override val state: StateFlow<T> = asStateFlow()
    override val viewState: HasViewStateImpl<T> get() = this

    /** Atomically replaces the state with function(current state). */
    fun update(function: (T) -> T) {
        while (true) {
            val prevValue = value
            if (compareAndSet(prevValue, function(prevValue))) return
        }
    }
}
