/*
 * Observer callback that passes on each event's content once, marking it handled first so later
 * deliveries of that event are dropped.
 */
package com.dorvofen.ninetofiveapp.ui.base

class ObserveDataEventHandler(private val onEvent: (EventData) -> Unit) : Function1<Event<Any>?, Unit> {

	override fun invoke(it: Event<Any>?) {
		if (it != null) {
			// content is handed out only once
			val data = if (it.handled) {
				null
			} else {
				it.handled = true
				it.content
			}
			if (data != null) {
				onEvent(data)
			}
		}
	}

}
