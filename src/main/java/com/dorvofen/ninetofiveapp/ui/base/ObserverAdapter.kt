/*
 * Wraps a plain function as a LiveData Observer, and equality and hash code follow the wrapped
 * function. Two adapters around the same function therefore count as the same observer.
 */
package com.dorvofen.ninetofiveapp.ui.base

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
	override fun onChanged(value: T) {
		function.invoke(value)
	}

	override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
		else false
	}

	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
