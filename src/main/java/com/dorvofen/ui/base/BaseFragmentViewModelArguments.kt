package com.dorvofen.ui.base

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.ParametersHolder

abstract class BaseFragmentViewModelArguments<V : ViewBinding, T : BaseViewModel<*>>(
    @LayoutRes layoutId: Int,
) : BaseFragmentViewModel<V, T>(layoutId) {
    @Suppress("UNCHECKED_CAST")
    final override val viewModel: T get() = argumentsLazy.value as T

    abstract val parameters: ParametersHolder?

    /**
     * Built once, on the first viewModel read, from parameters. Later calls reuse that
     * instance.
     */
    private val argumentsLazy = lazy { createViewModel(parameters) }
}
