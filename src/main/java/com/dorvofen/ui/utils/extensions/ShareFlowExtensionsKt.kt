package com.dorvofen.ui.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

inline fun <T> SharedFlow<T>.observeWithLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    crossinline block: suspend (T) -> Unit
) = owner.lifecycleScope.launch {
    // Collection stops when the lifecycle falls below the given state and restarts when it reaches
    // it again. The job ends when the lifecycle scope is cancelled.
    flowWithLifecycle(owner.lifecycle, state).collect {
        block(it)
    }
}
