/*
 * Pairs an event's outcome with the error behind it, if any.
 */
package com.dorvofen.ninetofiveapp.ui.base

data class EventData(val result: EventResult, val data: Throwable?)
