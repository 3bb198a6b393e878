package com.dorvofen.ninetofiveapp.ui.base

/**
 * The handled flag marks content as consumed. A consumer reads content only while the flag is
 * false.
 */
open class Event<out T>(val content: EventData) {

	var handled = false

}
