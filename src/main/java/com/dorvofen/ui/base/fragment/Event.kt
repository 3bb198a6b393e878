package com.dorvofen.ui.base.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(private val content: T) {
    var handled = false
        private set // read public / modify private

    /**
     * Returns content once; later calls give null, so re-observing won't replay it.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

}

/**
 * Observes the given liveData on the view lifecycle and passes each event's content on only once.
 */
inline fun <T> Fragment.observeDataEvent(
    liveData: LiveData<Event<T>>,
    crossinline onEvent: (T) -> Unit
) {
    // viewLifecycleOwner throws when there is no view, so call this only while the view exists;
    // observing stops once the view is destroyed.
    liveData.observe(viewLifecycleOwner) { event ->
        event?.getContentIfNotHandled()?.let { onEvent(it) }
    }
}

/**
 * Observes the given liveData on this lifecycle and passes each event's content on only once.
 */
inline fun <T> LifecycleOwner.observeDataEvent(
    liveData: LiveData<Event<T>>,
    crossinline onEvent: (T) -> Unit
) {
    liveData.observe(this) { event ->
        event?.getContentIfNotHandled()?.let { onEvent(it) }
    }
}

/**
 * Observes this liveData on the given owner and passes each event's content on only once.
 */
inline fun <T> LiveData<out Event<T>>.observeDataEvent(
    owner: LifecycleOwner,
    crossinline onEvent: (T) -> Unit
) {
    observe(owner) { event ->
        event?.getContentIfNotHandled()?.let { onEvent(it) }
    }
}
