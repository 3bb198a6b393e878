package com.dorvofen.ninetofiveapp.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The handled flag marks content as consumed. A consumer reads content only while the flag is
 * false.
 */
open class Event<out T>(val content: EventData) {

	var handled = false

}

/**
 * Observes this liveData on the given owner and passes the EventData of each event on only once
 * (the event is marked handled first); null events and handled ones are skipped.
 */
fun <T> LiveData<out Event<T>>.observeDataEvent(owner: LifecycleOwner, onEvent: (EventData) -> Unit) {
	observe(owner) { event ->
		if (event != null && !event.handled) {
			event.handled = true
			onEvent(event.content)
		}
	}
}
