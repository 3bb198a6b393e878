/*
 * Serializable model of one automatic break within BreaksResponse; the JSON key startOffset fills
 * startOffsetInSeconds through TimeSpanSecondsSerializer, and duration is read through
 * TimeSpanSerializer.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlin.time.Duration
import kotlinx.datetime.LocalTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.shared.shared.serialization.TimeSpanSecondsSerializer
import planday.shared.shared.serialization.TimeSpanSerializer

/**
 * Only type, startTime and startOffset may be absent from the input, and each then defaults to
 * null.
 */
@Serializable
data class AutomaticBreakResponse(
    val breakRuleId: Long,
    val title: String,
    val type: String? = null,
    val startTime: LocalTime? = null,
    @SerialName("startOffset")
    @Serializable(TimeSpanSecondsSerializer::class)
    val startOffsetInSeconds: Long? = null,
    @Serializable(TimeSpanSerializer::class)
    val duration: Duration,
    val isPaid: Boolean,
    val isModified: Boolean,
    val isForecasted: Boolean,
    val isDisabled: Boolean,
)
