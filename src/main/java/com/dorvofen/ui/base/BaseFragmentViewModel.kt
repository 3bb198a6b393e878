package com.dorvofen.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.extensions.observe
import com.dorvofen.ui.utils.extensions.setVisible
import com.dorvofen.ui.utils.view.SnackBarMessageType
import com.dorvofen.ui.utils.view.ViewUtils
import java.lang.reflect.ParameterizedType
import java.net.UnknownHostException
import kotlin.reflect.KClass

abstract class BaseFragmentViewModel<V : ViewBinding, T : BaseViewModel<*>>(
    @LayoutRes layoutId: Int
) : BaseFragment<V>(layoutId) {

    abstract fun setupViews()
    /**
     * Lazy, so the provider is first reached in onCreate. Owner is this fragment, so the ViewModel
     * is scoped to it.
     */
    private val viewModelLazy: Lazy<BaseViewModel<*>> =
        lazy { ViewModelProvider(this, viewModelFactory)[getViewModelClass().java] }
    open val viewModel: BaseViewModel<*> get() = viewModelLazy.value

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): KClass<T> {
        // Reads the direct superclass of the runtime class. A subclass must extend this class
        // directly with concrete type arguments, or the cast or index fails.
        val superClass = javaClass.genericSuperclass as ParameterizedType
        val classType = superClass.actualTypeArguments[1] as Class<T>
        return classType.kotlin
    }

    /**
     * Final so subclasses cannot skip onFragmentCreated. Their hook is setupViews.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onFragmentCreated()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBaseView(view)
        observe(viewModel.generalEvents()) { event ->
            when (event) {
                is BaseViewModel.GeneralEvent.Error -> {
                    val throwable = event.error
                    // PDString's own text wins. Otherwise a host lookup failure shows the
                    // no-internet message and anything else the general error.
                    if (throwable is PDString) {
                        ViewUtils.showSnackBarText(
                            requireActivity(),
                            throwable.asString(context),
                            SnackBarMessageType.ERROR
                        )
                    } else if (throwable is UnknownHostException) {
                        ViewUtils.showSnackBarRes(
                            requireActivity(),
                            R.string.ErrorNoInternetBody,
                            SnackBarMessageType.ERROR
                        )
                    } else {
                        ViewUtils.showSnackBarRes(
                            requireActivity(),
                            R.string.GeneralErrorDetails,
                            SnackBarMessageType.ERROR
                        )
                    }
                }

                is BaseViewModel.GeneralEvent.FullScreenError -> {
                    baseBinding!!.error.setVisible(event.show)
                }

                is BaseViewModel.GeneralEvent.FullScreenEmpty -> {
                    baseBinding!!.empty.setVisible(event.show)
                }
                is BaseViewModel.GeneralEvent.ErrorInternetConnection -> {
                    // The context is null once detached, and the event is then dropped with no
                    // snackbar.
                    context?.let { ctx ->
                        ViewUtils.showSnackBarOnView(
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

        // Runs after the observer is registered.
        setupViews()
    }
}
