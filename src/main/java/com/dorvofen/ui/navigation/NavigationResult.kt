/*
 * Contract for passing an untyped, nullable result back through navigation.
 */
package com.dorvofen.ui.navigation

interface NavigationResult {
    fun setResult(result: Any?)
}
