package com.dorvofen.ui.base.fragment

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
