/*
 * Supplies a ViewModel of the given class, scoped to the Fragment that hosts a view, when invoked.
 */
package com.dorvofen.ui.utils.extensions

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer<VM : ViewModel>(
    private val view: View,
    private val clazz: Class<VM>
) : () -> VM {
    override operator fun invoke(): VM {
        val fragment = view.findFragment()
            ?: error("Can't initialize ViewModel from detached Fragments")
        // Repeated calls return the same instance stored for that Fragment.
        return ViewModelProvider(fragment).get(clazz)
    }
}
