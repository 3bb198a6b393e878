/*
 * Carries one event's display-ready state: its id, texts, date with colour, and the attend and
 * decline button texts, backgrounds and colours. Only canAttend and canDecline can change after
 * construction.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.data

import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString
import java.util.Date

data class EventViewData(
    val eventId: Long,
    val headline: String,
    val content: String,
    val dateStart: Date?,
    val dateString: String,
    val dateTextColor: PDColor,
    val hasValidDate: Boolean,
    val hasAttachments: Boolean,
    val canSubscribe: Boolean,
    var canAttend: Boolean,
    var canDecline: Boolean,
    val attendButtonText: PDString,
    val declineButtonText: PDString,
    val attendButtonBackground: PDDrawable,
    val attendButtonTextColor: PDColor,
    val declineButtonBackground: PDDrawable,
    val declineButtonTextColor: PDColor,
) {
    /**
     * This empty companion lets extension functions be declared on EventViewData.Companion.
     */
    companion object
}
