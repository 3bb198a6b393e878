/*
 * Wraps a lambda as an Observer whose equality and hash follow the lambda, so two adapters around
 * one lambda match.
 */
package com.dorvofen.ui.utils.extensions

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val onChangedFun: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) = onChangedFun(t)

    override fun getFunctionDelegate(): Function<*> = onChangedFun

    override fun equals(other: Any?): Boolean {
        // Any Observer exposing a function delegate can match, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
