/*
 * Marks whether an event's operation succeeded or failed.
 */
package com.dorvofen.ninetofiveapp.ui.base

enum class EventResult {
	SUCCESS, ERROR
}
