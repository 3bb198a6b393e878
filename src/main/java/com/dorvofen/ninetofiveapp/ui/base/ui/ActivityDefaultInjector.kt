/*
 * Lazy value supplier that throws NullPointerException on every call.
 */
package com.dorvofen.ninetofiveapp.ui.base.ui

class ActivityDefaultInjector : Function0<Any> {
	override fun invoke(): Any {
		throw NullPointerException()
	}
}
