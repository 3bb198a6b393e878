package com.dorvofen.ninetofiveapp.utils

/**
 * Callback for async chat availability check.
 * Called on the main (Dispatchers.Main) thread.
 */
interface ChatAvailabilityCallback {
    /**
     * Receives the use case's result unchanged.
     */
    fun onAvailabilityChecked(isAvailable: Boolean)
}
