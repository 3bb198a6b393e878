/*
 * Builds legacy REST date values from a LocalDateTime, and copies a timesheet type colour entity
 * into its network model. toTimeDateObject pairs the /Date(epochMillis)/ text with the same time
 * formatted by the REST_VALUE pattern.
 */
@file:JvmName("CommonRestExtensionsKt")

package com.dorvofen.ninetofiveapp.models.network.extensions

import com.dorvofen.ninetofiveapp.models.network.shift.TimeDateObject
import com.dorvofen.ninetofiveapp.models.network.shift.TimesheetTypeColor
import java.time.LocalDateTime
import java.time.ZoneOffset
import planday.domain.shiftrequests.entities.TimesheetTypeColorEntity
import planday.util.extensions.extensions.OutputDatePattern
import planday.util.extensions.extensions.formatWithPattern

fun LocalDateTime.toRestDate(): String {
    // The local time is treated as UTC with no zone shift, so midnight at the epoch start gives
    // /Date(0)/.
    val timeMillis = this.toInstant(ZoneOffset.UTC).toEpochMilli()

    return "/Date(${timeMillis})/"
}

fun LocalDateTime.toTimeDateObject(): TimeDateObject =
    TimeDateObject(
        date = toRestDate(),
        value = this.formatWithPattern(OutputDatePattern.REST_VALUE)
    )

/**
 * The arguments are positional, so their order must match TimesheetTypeColor's constructor.
 */
fun TimesheetTypeColorEntity.toTimesheetTypeColor(): TimesheetTypeColor =
    TimesheetTypeColor(
        a,
        r,
        g,
        b,
        isEmpty
    )
