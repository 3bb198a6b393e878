package com.dorvofen.ui.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

inline fun <T> SharedFlow<T>.observeWithLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline block: suspend (T) -> Unit
) = owner.lifecycleScope.launch {
    // Collection stops when the lifecycle falls below the given state and restarts when it reaches
    // it again. The job ends when the lifecycle scope is cancelled.
    flowWithLifecycle(owner.lifecycle, state).collect {
        block(it)
    }
}

/**
 * The same from a composable, bound to the composition's lifecycle owner; collection starts when the
 * composable enters the composition and ends when it leaves.
 */
@Composable
fun <T> SharedFlow<T>.observeWithLifecycle(
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: suspend (T) -> Unit
) {
    val owner = LocalLifecycleOwner.current
    LaunchedEffect(this, owner) {
        flowWithLifecycle(owner.lifecycle, state).collect {
            block(it)
        }
    }
}
