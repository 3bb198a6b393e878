package com.dorvofen.ui.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class HasViewStateImpl<T>(initialState: T) :
    HasViewState<T> {

    /**
     * Always holds a value, starting at initialState. Equal consecutive values are not re-emitted.
     */
    val mutableState = MutableStateFlow(initialState)
    val state = mutableState.asStateFlow()
}
