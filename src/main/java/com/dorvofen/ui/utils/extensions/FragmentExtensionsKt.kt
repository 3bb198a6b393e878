/*
 * Ties back presses and LiveData observers to the fragment's view lifecycle, so they stop when the
 * view is destroyed.
 */
package com.dorvofen.ui.utils.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.dorvofen.ui.base.BaseFragmentViewModel
import kotlinx.coroutines.flow.Flow
import reactivecircus.flowbinding.activity.backPressedFlow

fun BaseFragmentViewModel<*, *>.onBackPressedFlow(): Flow<Unit> =
    requireActivity().onBackPressedDispatcher.backPressedFlow(this.viewLifecycleOwner)

/**
 * Call this only while the view exists, because viewLifecycleOwner throws before onCreateView and
 * after onDestroyView.
 */
fun <T> Fragment.observe(dataSource: LiveData<T>, observer: (T) -> Unit){
    dataSource.observe(this.viewLifecycleOwner, observer)
}

fun Fragment.addOnBackPressedCallback(onBackPressedCallback: OnBackPressedCallback){
    // Does nothing when the fragment has no activity.
    activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, onBackPressedCallback)
}
