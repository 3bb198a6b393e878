package com.dorvofen.ui.base

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.ParametersHolder

abstract class BaseFragmentViewModelTabsArguments<V : ViewBinding, T : BaseViewModelTabs<*>>(
    @LayoutRes layoutId: Int,
) : BaseFragmentViewModelTabs<V, T>(layoutId) {
    @Suppress("UNCHECKED_CAST")
    final override val viewModel: T get() = tabsArgumentsLazy.value as T

    abstract val parameters: ParametersHolder?

    /**
     * Built once, on the first viewModel read, from parameters. Later calls reuse that
     * instance.
     */
    private val tabsArgumentsLazy = lazy { createViewModel(parameters) }
}
