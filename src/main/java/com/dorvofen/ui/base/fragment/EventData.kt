/*
 * Pairs an event's result with an optional serializable payload for result events.
 */
package com.dorvofen.ui.base.fragment

import java.io.Serializable

data class EventData(
    val result: EventResult,
    val data: Serializable?
)
