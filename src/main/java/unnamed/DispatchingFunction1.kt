/*
 * Runs one of many small behaviours on each call, chosen by caseIndex, with tagId as the only
 * captured value any behaviour uses. Drawing branches cast the argument to a DrawScope or
 * CacheDrawScope and emit paths, lines, arcs or an image. Modifier branches wrap the given
 * Modifier. Three branches return a copy of a chip-list value with chips removed, and one sets
 * selection-handle semantics. Every index not matched runs a query on a SQLiteConnection and
 * returns WorkSpec rows. Both fields are read-only, so no state carries over between calls, and
 * each branch relies on the caller passing the type it casts to.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat

import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreenKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt
import io.intercom.android.sdk.survey.block.TextBlockKt

import java.util.ArrayList

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData
import planday.feature.people.createoreditemployee.viewmodel.TagsViewData
import planday.feature.schedule.view.components.shifttile.ShiftTileConstants

/**
 * caseIndex picks the branch in invoke and tagId is the only other input, both fixed at
 * construction; indexes 12, 13 and 14 share one branch, and any index outside 0 to 17 falls
 * through to the database query.
 */
class DispatchingFunction1(
    val caseIndex: Int,
    val tagId: Long,
) : Function1<Any?, Any?> {

    /**
     * Each branch starts by casting o with as, so an argument of the wrong type throws
     * ClassCastException before any drawing or query; the branch's last expression is what invoke
     * returns.
     */
    override fun invoke(o: Any?): Any? = when (caseIndex) {
        0 -> {
            // Handle bitmap sized to half the width, tinted with the given color
            val cds = o as CacheDrawScope
            // The high 32 bits of the Long from cds.a.f() are reinterpreted as a Float and halved,
            // so a stored 48f gives circleSize 24f.
            val circleSize = Float.fromBits((cds.a.f() shr 32).toInt()) / 2f
            val image: ImageBitmap = AndroidSelectionHandles_androidKt.d(cds, circleSize)
            val filter: BlendModeColorFilter = ColorFilter.Companion.b(tagId)
            cds.e(HandleImageDrawer(circleSize, image, filter, 0))
        }

        // Cases 1, 7, 15, 16 and 17 only cast o and forward it with tagId to a top-level function,
        // returning that function's result unchanged.
        1 -> AvatarIconKt.h(tagId, o as DrawScope)

        16 -> TeamPresenceComponentKt.e(tagId, o as Modifier)

        // The arguments other than tagId and o are constants, so these three indexes give
        // identical results for equal tagId.
        12, 13, 14 -> BorderKt.a(
            1,
            tagId,
            o as Modifier,
            RoundedCornerShapeKt.b(4),
        )

        8 -> {
            // Filled triangle: top-right, bottom-left, bottom-right
            val scope = o as DrawScope
            val androidPath: AndroidPath =
                AndroidPath_androidKt.a()
            // x comes from the high 32 bits and y from the low 32 bits of scope.f(), each read
            // back as a Float; with halves 100f and 40f the three points passed are (100, 0), (0,
            // 40) and (100, 40).
            androidPath.l(Float.fromBits((scope.f() shr 32).toInt()), 0f)
            androidPath.r(0f, Float.fromBits((scope.f() and 0xffffffffL).toInt()))
            androidPath.r(
                Float.fromBits((scope.f() shr 32).toInt()),
                Float.fromBits((scope.f() and 0xffffffffL).toInt()),
            )
            // close() joins the last point back to the first, so the triangle outline is closed
            // before it is filled.
            androidPath.close()
            DrawScope.j1(scope, androidPath, tagId, 0f, null, null, 60)
            Unit
        }

        11 -> {
            // Filled triangle: top-left, top-right, bottom-right
            val scope = o as DrawScope
            val androidPath: AndroidPath =
                AndroidPath_androidKt.a()
            // Same construction as case 8 but starting at the origin; with halves 100f and 40f the
            // points are (0, 0), (100, 0) and (100, 40).
            androidPath.l(0f, 0f)
            androidPath.r(Float.fromBits((scope.f() shr 32).toInt()), 0f)
            androidPath.r(
                Float.fromBits((scope.f() shr 32).toInt()),
                Float.fromBits((scope.f() and 0xffffffffL).toInt()),
            )
            androidPath.close()
            DrawScope.j1(scope, androidPath, tagId, 0f, null, null, 60)
            Unit
        }

        17 -> TextBlockKt.h(tagId, o as DrawScope)

        15 -> TeamPresenceComponentKt.d(
            tagId,
            o as CacheDrawScope,
        )

        4 -> {
            val v = o as CreateEditValueTypeViewData.EmployeeGroupsValue
            // filter builds a new list and copy builds a new value, so the incoming object is not
            // modified; every chip whose id equals tagId is dropped, duplicates included, and if
            // none match the copy has the same contents. An element that is not a ChipViewData
            // throws ClassCastException.
            v.copy(value = v.value.filter {
                (it as TagsViewData.ChipViewData).id != tagId
            })
        }

        5 -> {
            val v = o as CreateEditValueTypeViewData.SecurityGroupsValue
            // Same removal as case 4, applied to the security groups value.
            v.copy(value = v.value.filter {
                (it as TagsViewData.ChipViewData).id != tagId
            })
        }

        3 -> {
            val v = o as CreateEditValueTypeViewData.DepartmentsValue
            // Same removal again, but each element is cast to DepartmentChipViewData rather than
            // ChipViewData.
            v.copy(value = v.value.filter {
                (it as TagsViewData.DepartmentChipViewData).id != tagId
            })
        }

        // Ignores o and returns tagId boxed, whatever the argument; o is not cast here, so null is
        // accepted.
        6 -> tagId

        2 -> {
            val receiver = o as SemanticsPropertyReceiver
            // Stores a SelectionHandleInfo for Handle.Cursor with anchor Middle under the property
            // SelectionHandlesKt.c; only tagId varies between instances.
            receiver.b(
                SelectionHandlesKt.c,
                SelectionHandleInfo(
                    Handle.Cursor,
                    tagId,
                    SelectionHandleAnchor.Middle,
                    true,
                ),
            )
            Unit
        }

        9 -> {
            // Diagonal stripes covering the whole area
            val drawScope = o as DrawScope
            val dotSize = drawScope.M1(ShiftTileConstants.dividerWidth)
            // M1 is applied to both ShiftTileConstants values, and the interval is spacing plus
            // dotSize, so x advances by both on each pass.
            val dotsInterval = drawScope.M1(ShiftTileConstants.spacing) + dotSize
            val canvasWidth = Float.fromBits((drawScope.f() shr 32).toInt())
            // span adds both halves of drawScope.f(); running x from -span up to span makes the
            // slanted lines cross the whole area. For example, halves 100f and 40f give span 140f,
            // so x starts at -140f.
            val span = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) + canvasWidth

            var x = -span

            while (x < span) {
                val canvasHeight = Float.fromBits((drawScope.f() and 0xffffffffL).toInt())
                // Points are packed with the Float bits of x in the high half and y in the low
                // half, the same layout used when reading f(). Each line runs from (x, height) to
                // (x + span, height - span), a 45-degree rise: with height 40f and span 140f, x =
                // 0f gives (0, 40) to (140, -100).
                val start = (x.toRawBits().toLong() shl 32) or
                        (canvasHeight.toRawBits().toLong() and 0xffffffffL)
                val endY = Float.fromBits((drawScope.f() and 0xffffffffL).toInt()) - span
                val end = ((x + span).toRawBits().toLong() shl 32) or
                        (endY.toRawBits().toLong() and 0xffffffffL)
                // One line is drawn per pass; with span 140f and dotsInterval 10f, x takes 28
                // values from -140f to 130f.
                DrawScope.K0(drawScope, tagId, start, end, dotSize, 0, null, 480)
                x += dotsInterval
            }
            Unit
        }
        7 -> HelpCenterLoadingScreenKt.c(tagId, o as Context)
        10 -> {
            // Eight short arcs spaced 45 degrees apart
            val scope = o as DrawScope
            val radius = 2f
            val metricValue = scope.M1(radius)
            repeat(8) { index ->
                val degrees = (index * 45f) - 90f
                val stroke = Stroke(metricValue, 0f, 0, 0, null, 30)
                // The constant 2f is both converted by M1 and used as the divisor, so inset is
                // half of metricValue. For metricValue 4f the top-left is (2, 2) and each size
                // half is the f() half minus 4. A stroke 4 wide centred on that oval then reaches
                // from 0 to the full f() extent.
                val inset = metricValue / radius
                val topLeft = (inset.toRawBits().toLong() shl 32) or
                        (inset.toRawBits().toLong() and 0xffffffffL)
                val arcWidth = Float.fromBits((scope.f() shr 32).toInt()) - metricValue
                val arcHeight = Float.fromBits((scope.f() and 0xffffffffL).toInt()) - metricValue
                val arcSize = (arcWidth.toRawBits().toLong() shl 32) or
                        (arcHeight.toRawBits().toLong() and 0xffffffffL)
                // The Stroke, topLeft and size are recomputed on every pass although only degrees
                // changes between the eight calls.
                DrawScope.D1(scope, tagId, degrees, 30f, topLeft, arcSize, 0f, stroke, 832)
            }
            Unit
        }

        // Work specs enqueued since the given time, newest first
        else -> {
            // Any caseIndex outside 0 to 17 reaches this branch.
            val connection = o as SQLiteConnection
            val _sql =
                "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC"
            val _stmt: SQLiteStatement = connection.x3(_sql)
            try {
                val _argIndex = 1
                // SQLite parameters are numbered from 1, so index 1 binds tagId to the single ? in
                // the query.
                _stmt.J(_argIndex, tagId)
                // Column positions are resolved by name once, before the row loop, and reused for
                // every row.
                val _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id")
                val _columnIndexOfState = SQLiteStatementUtil.c(_stmt, "state")
                val _columnIndexOfWorkerClassName =
                    SQLiteStatementUtil.c(_stmt, "worker_class_name")
                val _columnIndexOfInputMergerClassName =
                    SQLiteStatementUtil.c(_stmt, "input_merger_class_name")
                val _columnIndexOfInput = SQLiteStatementUtil.c(_stmt, "input")
                val _columnIndexOfOutput = SQLiteStatementUtil.c(_stmt, "output")
                val _columnIndexOfInitialDelay = SQLiteStatementUtil.c(_stmt, "initial_delay")
                val _columnIndexOfIntervalDuration =
                    SQLiteStatementUtil.c(_stmt, "interval_duration")
                val _columnIndexOfFlexDuration = SQLiteStatementUtil.c(_stmt, "flex_duration")
                val _columnIndexOfRunAttemptCount =
                    SQLiteStatementUtil.c(_stmt, "run_attempt_count")
                val _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(_stmt, "backoff_policy")
                val _columnIndexOfBackoffDelayDuration =
                    SQLiteStatementUtil.c(_stmt, "backoff_delay_duration")
                val _columnIndexOfLastEnqueueTime =
                    SQLiteStatementUtil.c(_stmt, "last_enqueue_time")
                val _columnIndexOfMinimumRetentionDuration =
                    SQLiteStatementUtil.c(_stmt, "minimum_retention_duration")
                val _columnIndexOfScheduleRequestedAt =
                    SQLiteStatementUtil.c(_stmt, "schedule_requested_at")
                val _columnIndexOfRunInForeground =
                    SQLiteStatementUtil.c(_stmt, "run_in_foreground")
                val _columnIndexOfOutOfQuotaPolicy =
                    SQLiteStatementUtil.c(_stmt, "out_of_quota_policy")
                val _columnIndexOfPeriodCount = SQLiteStatementUtil.c(_stmt, "period_count")
                val _columnIndexOfGeneration = SQLiteStatementUtil.c(_stmt, "generation")
                val _columnIndexOfNextScheduleTimeOverride =
                    SQLiteStatementUtil.c(_stmt, "next_schedule_time_override")
                val _columnIndexOfNextScheduleTimeOverrideGeneration =
                    SQLiteStatementUtil.c(_stmt, "next_schedule_time_override_generation")
                val _columnIndexOfStopReason = SQLiteStatementUtil.c(_stmt, "stop_reason")
                val _columnIndexOfTraceTag = SQLiteStatementUtil.c(_stmt, "trace_tag")
                val _columnIndexOfBackoffOnSystemInterruptions =
                    SQLiteStatementUtil.c(_stmt, "backoff_on_system_interruptions")
                val _columnIndexOfRequiredNetworkType =
                    SQLiteStatementUtil.c(_stmt, "required_network_type")
                val _columnIndexOfRequiredNetworkRequestCompat =
                    SQLiteStatementUtil.c(_stmt, "required_network_request")
                val _columnIndexOfRequiresCharging =
                    SQLiteStatementUtil.c(_stmt, "requires_charging")
                val _columnIndexOfRequiresDeviceIdle =
                    SQLiteStatementUtil.c(_stmt, "requires_device_idle")
                val _columnIndexOfRequiresBatteryNotLow =
                    SQLiteStatementUtil.c(_stmt, "requires_battery_not_low")
                val _columnIndexOfRequiresStorageNotLow =
                    SQLiteStatementUtil.c(_stmt, "requires_storage_not_low")
                val _columnIndexOfTriggerContentUpdateDelay =
                    SQLiteStatementUtil.c(_stmt, "trigger_content_update_delay")
                val _columnIndexOfTriggerMaxContentDelay =
                    SQLiteStatementUtil.c(_stmt, "trigger_max_content_delay")
                val _columnIndexOfContentUriTriggers =
                    SQLiteStatementUtil.c(_stmt, "content_uri_triggers")
                val _result = ArrayList<WorkSpec>()
                // One WorkSpec is built and appended per pass, so the list keeps the order in
                // which rows come back.
                while (_stmt.s3()) {
                    val _item: WorkSpec
                    val _tmpId: String
                    _tmpId = _stmt.F2(_columnIndexOfId)
                    val _tmpState: WorkInfo.State
                    val _stateCode: Int
                    // Enum-like columns are read as Long, narrowed with toInt() and mapped by a
                    // WorkTypeConverters function; state, backoff policy, out-of-quota policy and
                    // network type all follow this path.
                    _stateCode = _stmt.getLong(_columnIndexOfState).toInt()
                    _tmpState = WorkTypeConverters.e(_stateCode)
                    val _tmpWorkerClassName: String
                    _tmpWorkerClassName = _stmt.F2(_columnIndexOfWorkerClassName)
                    val _tmpInputMergerClassName: String
                    _tmpInputMergerClassName = _stmt.F2(_columnIndexOfInputMergerClassName)
                    val _tmpInput: Data
                    val _inputBytes: ByteArray
                    _inputBytes = _stmt.getBlob(_columnIndexOfInput)
                    // The input and output blobs each pass through Data.Companion.a to become Data
                    // values.
                    _tmpInput = Data.Companion.a(_inputBytes)
                    val _tmpOutput: Data
                    val _outputBytes: ByteArray
                    _outputBytes = _stmt.getBlob(_columnIndexOfOutput)
                    _tmpOutput = Data.Companion.a(_outputBytes)
                    val _tmpInitialDelay: Long
                    _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                    val _tmpIntervalDuration: Long
                    _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                    val _tmpFlexDuration: Long
                    _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                    val _tmpRunAttemptCount: Int
                    _tmpRunAttemptCount =
                        _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                    val _tmpBackoffPolicy: BackoffPolicy
                    val _backoffPolicyCode: Int
                    _backoffPolicyCode = _stmt.getLong(_columnIndexOfBackoffPolicy).toInt()
                    _tmpBackoffPolicy = WorkTypeConverters.b(_backoffPolicyCode)
                    val _tmpBackoffDelayDuration: Long
                    _tmpBackoffDelayDuration =
                        _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                    val _tmpLastEnqueueTime: Long
                    _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                    val _tmpMinimumRetentionDuration: Long
                    _tmpMinimumRetentionDuration =
                        _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                    val _tmpScheduleRequestedAt: Long
                    _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                    val _tmpRunInForeground: Boolean
                    val _runInForegroundFlag: Int
                    _runInForegroundFlag = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                    // Boolean columns hold integers: any nonzero value, such as 1 or 2, reads as
                    // true and only 0 reads as false. The four requires_ columns use the same
                    // rule.
                    _tmpRunInForeground = _runInForegroundFlag != 0
                    val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                    val _outOfQuotaPolicyCode: Int
                    _outOfQuotaPolicyCode = _stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt()
                    _tmpOutOfQuotaPolicy = WorkTypeConverters.d(_outOfQuotaPolicyCode)
                    val _tmpPeriodCount: Int
                    _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                    val _tmpGeneration: Int
                    _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                    val _tmpNextScheduleTimeOverride: Long
                    _tmpNextScheduleTimeOverride =
                        _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                    val _tmpNextScheduleTimeOverrideGeneration: Int
                    _tmpNextScheduleTimeOverrideGeneration =
                        _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration)
                            .toInt()
                    val _tmpStopReason: Int
                    _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                    // trace_tag and backoff_on_system_interruptions are the only columns checked
                    // with isNull, so a SQL NULL in either stays null; the other columns are read
                    // with no such check.
                    val _tmpTraceTag: String?
                    if (_stmt.isNull(_columnIndexOfTraceTag)) {
                        _tmpTraceTag = null
                    } else {
                        _tmpTraceTag = _stmt.F2(_columnIndexOfTraceTag)
                    }
                    val _tmpBackoffOnSystemInterruptions: Boolean?
                    val _backoffOnSystemInterruptionsFlag: Int?
                    if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                        _backoffOnSystemInterruptionsFlag = null
                    } else {
                        _backoffOnSystemInterruptionsFlag =
                            _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions)
                                .toInt()
                    }
                    // For this nullable flag, null stays null, 0 becomes false and any other value
                    // becomes true.
                    _tmpBackoffOnSystemInterruptions =
                        _backoffOnSystemInterruptionsFlag?.let { it != 0 }
                    val _tmpRequiredNetworkType: NetworkType
                    val _requiredNetworkTypeCode: Int
                    _requiredNetworkTypeCode =
                        _stmt.getLong(_columnIndexOfRequiredNetworkType).toInt()
                    _tmpRequiredNetworkType = WorkTypeConverters.c(_requiredNetworkTypeCode)
                    val _tmpRequiredNetworkRequestCompat: NetworkRequestCompat
                    val _requiredNetworkRequestBytes: ByteArray?
                    _requiredNetworkRequestBytes =
                        _stmt.getBlob(_columnIndexOfRequiredNetworkRequestCompat)
                    // The network request blob is read as a nullable ByteArray and handed straight
                    // to its converter, as is the content URI triggers blob below.
                    _tmpRequiredNetworkRequestCompat =
                        WorkTypeConverters.g(_requiredNetworkRequestBytes)
                    val _tmpRequiresCharging: Boolean
                    val _requiresChargingFlag: Int
                    _requiresChargingFlag = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                    _tmpRequiresCharging = _requiresChargingFlag != 0
                    val _tmpRequiresDeviceIdle: Boolean
                    val _requiresDeviceIdleFlag: Int
                    _requiresDeviceIdleFlag =
                        _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                    _tmpRequiresDeviceIdle = _requiresDeviceIdleFlag != 0
                    val _tmpRequiresBatteryNotLow: Boolean
                    val _requiresBatteryNotLowFlag: Int
                    _requiresBatteryNotLowFlag =
                        _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                    _tmpRequiresBatteryNotLow = _requiresBatteryNotLowFlag != 0
                    val _tmpRequiresStorageNotLow: Boolean
                    val _requiresStorageNotLowFlag: Int
                    _requiresStorageNotLowFlag =
                        _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                    _tmpRequiresStorageNotLow = _requiresStorageNotLowFlag != 0
                    val _tmpTriggerContentUpdateDelay: Long
                    _tmpTriggerContentUpdateDelay =
                        _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                    val _tmpTriggerMaxContentDelay: Long
                    _tmpTriggerMaxContentDelay =
                        _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                    val _contentUriTriggersBytes: ByteArray?
                    _contentUriTriggersBytes = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                    val _tmpContentUriTriggers = WorkTypeConverters.a(_contentUriTriggersBytes)
                    // Constraints gathers the network and device-condition values and is nested
                    // inside WorkSpec; all arguments are positional, so their order must match the
                    // constructors.
                    _item =
                        WorkSpec(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, Constraints(_tmpRequiredNetworkRequestCompat, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers), _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions)
                    _result.add(_item)
                }
                // _result is the value of the try block. The finally still closes the statement
                // after it, and also when binding, conversion or construction throws partway, in
                // which case no partial list is returned.
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
