/*
 * Wraps a nullable Fragment supplier as a ViewModelStoreOwner supplier, asking it on each call and
 * throwing when it returns null.
 */
package com.dorvofen.ui.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val fragmentProvider: () -> Fragment?,
) : () -> ViewModelStoreOwner {
    override operator fun invoke() = fragmentProvider()
            ?: error("Can't access ViewModels from destroyed Fragments")
}
