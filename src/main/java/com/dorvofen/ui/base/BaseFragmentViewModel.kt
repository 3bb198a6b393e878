/*
 * Base fragment that resolves its view model from Koin and routes the view model's general events
 * to the UI. The view-model class comes from the second generic argument of the concrete subclass.
 * onCreate resets a view model with no data and then calls onFragmentCreated. onViewCreated
 * registers the event observer before the base implementation runs, then calls bindViewModel.
 * Errors become snackbars, and the full-screen error and empty events toggle views in the base
 * binding.
 */
package com.dorvofen.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import java.lang.reflect.ParameterizedType
import java.net.UnknownHostException
import org.koin.android.compat.ViewModelCompat
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

abstract class BaseFragmentViewModel<V : ViewBinding, T : BaseViewModel<*>>(
    @LayoutRes layoutId: Int
) : BaseFragment<V>(layoutId) {

    open fun bindViewModel() {}
    /**
     * Created on first access with no parameters; a subclass needing parameters can override
     * viewModel and call createViewModel itself.
     */
    private val viewModelLazy: Lazy<T> = lazy { createViewModel(null) }
    open val viewModel: T get() = viewModelLazy.value

    /** Gets the view model of class T from Koin, scoped to this fragment, with the given parameters. */
    fun createViewModel(parameters: ParametersHolder?): T =
        ViewModelCompat.getViewModel(this, getViewModelClass(), null, null) { parameters ?: parametersOf() }

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<T> {
        // Only the direct superclass is read, so the concrete fragment must extend this class
        // directly with concrete type arguments. Otherwise a cast here throws at runtime. Index 1
        // is T, because V is index 0.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        return superClass.actualTypeArguments[1] as Class<T>
    }

    /**
     * Final so subclasses cannot skip onFragmentCreated. Their hooks are initView and bindViewModel.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // The first viewModel access below triggers the lazy Koin lookup.
        super.onCreate(savedInstanceState)
        // A view model without data yet starts from its initial state (BaseViewModel.reset).
        if (viewModel.dataLiveData.value == null) viewModel.reset()
        viewModel.onFragmentCreated()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(viewModel.event) { event ->
            when (event) {
                is BaseViewModel.GeneralEvent.Error -> {
                    val throwable = event.message
                    // PDString messages are resolved against the current context and shown as
                    // text. UnknownHostException gets the no-internet text, and any other value
                    // gets the generic error text.
                    if (throwable is PDString) {
                        ViewUtils.showActivitySnackBar(
                            requireActivity(),
                            throwable.resolveIn(context),
                            SnackBarMessageType.ERROR
                        )
                    } else if (throwable is UnknownHostException) {
                        ViewUtils.showActivitySnackBarRes(
                            requireActivity(),
                            R.string.ErrorNoInternetBody,
                            SnackBarMessageType.ERROR
                        )
                    } else {
                        ViewUtils.showActivitySnackBarRes(
                            requireActivity(),
                            R.string.GeneralErrorDetails,
                            SnackBarMessageType.ERROR
                        )
                    }
                }

                is BaseViewModel.GeneralEvent.FullScreenError -> {
                    // event.show drives visibility both ways, so hiding the view needs an event
                    // with show false.
                    baseBinding.fullscreenErrorView.setVisible(event.show)
                }

                is BaseViewModel.GeneralEvent.FullScreenEmpty -> {
                    baseBinding.fullScreenEmptyView.setVisible(event.show)
                }
                is BaseViewModel.GeneralEvent.ErrorInternetConnection -> {
                    // Skipped when the fragment has no context. Unlike Error, this snackbar is
                    // attached to the fragment's own view rather than the activity.
                    context?.let { ctx ->
                        ViewUtils.showViewSnackBarRes(
                            ctx,
                            this@BaseFragmentViewModel.view,
                            R.string.ErrorNoInternetBody,
                            SnackBarMessageType.ERROR
                        )
                    }
                }
                else -> {}
            }
        }

        // Runs after the observer is registered: initView, then the subclass's observers.
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
    }
}
