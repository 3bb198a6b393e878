/*
 * Holds twelve unrelated bodies picked by variant. Each works from the captured index and the
 * single argument, so a caller must pair each variant with the argument type its branch casts to,
 * or the cast throws. The small branches copy a model with index, compute an offset, set semantics
 * values, call a prefetch scope, or throw an index-out-of-bounds error. The else branch reads rows
 * from the workspec table over an SQLiteConnection, uses index as the bound in the LIMIT subquery,
 * and turns each row into a WorkSpec with its Constraints. The statement is closed in a finally
 * block whether reading succeeds or throws.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters

import io.getstream.chat.android.client.audio.TrackInfo
import io.getstream.chat.android.models.ChannelData
import io.intercom.android.sdk.ui.common.TransitionsKt

import planday.feature.people.createoreditemployee.viewmodel.CreateEditValueTypeViewData

// Shared lambda body for several call sites; [variant] selects the body and [index] is the captured value.
class WorkSpecDatabaseFunction(val index: Int, val variant: Int) :
    Function1<Any?, Any?> {

    /**
     * The LazyListState is ignored and variant is fixed to 4, the NestedPrefetchScope branch, so
     * index becomes the first value passed to scope.a.
     */
    constructor(state: LazyListState, index: Int) : this(index, 4)

    override fun invoke(argument: Any?): Any? {
        val index = this.index

        when (variant) {
            0 -> {
                // The cast accepts null; a null ChannelData then yields null through the safe call
                // instead of a copy with messageCount set to index.
                val channelData = argument as ChannelData?
                return channelData?.copy(messageCount = index)
            }

            1 -> {
                // The Int argument is only cast. This branch always throws, and its message names
                // index rather than the argument. A null or non-Int argument fails the cast first.
                argument as Int
                throw IndexOutOfBoundsException(
                    "Collection doesn't contain element at index $index."
                )
            }

            2 -> {
                val dropDownValue = argument as CreateEditValueTypeViewData.DropDownValue
                // The condition is equivalent to selected != index. With index 3, selected 3 gives
                // null, while selected 5 or null gives 3.
                val selected = dropDownValue.selected
                // Selecting the already selected entry clears the selection.
                return dropDownValue.copy(
                    selected = if (selected == null || selected != index) index else null
                )
            }

            3 -> {
                // Only the cast touches the argument; the branch reads DatePickerKt.a and returns
                // index unchanged, so index 4 returns 4 for any Int.
                argument as Int
                val datePickerValue = DatePickerKt.a
                return index
            }

            4 -> {
                val scope = argument as NestedPrefetchScope
                // The three Snapshot.Companion calls always run before the loop, even when the
                // loop then makes no calls.
                val snapshot = Snapshot.Companion.a()
                val observer = snapshot?.e()
                Snapshot.Companion.e(snapshot, Snapshot.Companion.b(snapshot), observer)
                // A -1 from scope.b() falls back to 2 calls; any other value is used as the count,
                // and 0 or another negative value skips the loop. With index 10 and -1, the loop
                // calls scope.a(10) and then scope.a(11).
                val count = if (scope.b() == -1) 2 else scope.b()
                for (i in 0 until count) {
                    scope.a(index + i)
                }
                return Unit
            }

            5 -> {
                val itemInfo = argument as LazyStaggeredGridItemInfo
                val measureResult: LazyStaggeredGridMeasureResult = LazyStaggeredGridMeasureResultKt.a
                // Gives the item's position relative to index. Item 7 with index 3 returns 4, and
                // items before index give negative values.
                return itemInfo.index - index
            }

            6 -> {
                // Like branch 1, this always throws after the cast; only the message names a
                // Sequence instead of a Collection.
                argument as Int
                throw IndexOutOfBoundsException(
                    "Sequence doesn't contain element at index $index."
                )
            }

            7 -> {
                // The result depends only on index: it is true only when index is 0.
                argument as TrackInfo
                return index == 0
            }

            8 -> {
                // The Int index is widened to Float before adding, so index 0 passes 1.0f and
                // index 4 passes 5.0f.
                SemanticsPropertiesKt.s(argument as SemanticsPropertyReceiver, index + 1.0f)
                return Unit
            }

            9 -> {
                // Adds index to 12 as a Float, so index 3 passes 15.0f.
                SemanticsPropertiesKt.s(argument as SemanticsPropertyReceiver, 12.toFloat() + index)
                return Unit
            }

            10 -> {
                // Returns whatever TransitionsKt.a gives for index and the Int argument, in that
                // order.
                return TransitionsKt.a(index, argument as Int)
            }

            else -> {
                val connection = argument as SQLiteConnection
                // Takes rows with state 0 and schedule_requested_at -1, oldest last_enqueue_time
                // first. The LIMIT is the bound minus the count of rows that have
                // schedule_requested_at not -1, empty content_uri_triggers and a state outside 2,
                // 3 and 5, floored at 0. For example, index 20 with 15 such rows gives LIMIT 5;
                // with 25 rows, MAX(-5, 0) gives 0 and an empty list.
                val sqLiteStatement = connection.x3(
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))"
                )
                // Returned as filled, so no matching rows or a LIMIT of 0 gives an empty list,
                // never null.
                val workSpecs = arrayListOf<WorkSpec>()
                try {
                    // The query's only ? placeholder sits in the LIMIT subquery, and J receives
                    // position 1 together with index widened to Long.
                    sqLiteStatement.J(1, index.toLong())
                    // These index values come from SQLiteStatementUtil.c with each column name.
                    // They are computed once, before the row loop, and reused for every row.
                    val idIndex = SQLiteStatementUtil.c(sqLiteStatement, "id")
                    val stateIndex = SQLiteStatementUtil.c(sqLiteStatement, "state")
                    val workerClassNameIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "worker_class_name")
                    val inputMergerClassNameIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "input_merger_class_name")
                    val inputIndex = SQLiteStatementUtil.c(sqLiteStatement, "input")
                    val outputIndex = SQLiteStatementUtil.c(sqLiteStatement, "output")
                    val initialDelayIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "initial_delay")
                    val intervalDurationIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "interval_duration")
                    val flexDurationIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "flex_duration")
                    val runAttemptCountIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "run_attempt_count")
                    val backoffPolicyIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "backoff_policy")
                    val backoffDelayDurationIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "last_enqueue_time")
                    val minimumRetentionDurationIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "schedule_requested_at")
                    val runInForegroundIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "run_in_foreground")
                    val outOfQuotaPolicyIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "out_of_quota_policy")
                    val periodCountIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "period_count")
                    val generationIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "generation")
                    val nextScheduleTimeOverrideIndex =
                        SQLiteStatementUtil.c(
                            sqLiteStatement,
                            "next_schedule_time_override"
                        )
                    val nextScheduleTimeOverrideGenerationIndex = SQLiteStatementUtil.c(
                        sqLiteStatement,
                        "next_schedule_time_override_generation"
                    )
                    val stopReasonIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "stop_reason")
                    val traceTagIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex = SQLiteStatementUtil.c(
                        sqLiteStatement,
                        "backoff_on_system_interruptions"
                    )
                    val requiredNetworkTypeIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "required_network_type")
                    val requiredNetworkRequestIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "required_network_request")
                    val requiresChargingIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "requires_charging")
                    val requiresDeviceIdleIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "requires_device_idle")
                    val requiresBatteryNotLowIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "trigger_max_content_delay")
                    val contentUriTriggersIndex =
                        SQLiteStatementUtil.c(sqLiteStatement, "content_uri_triggers")
                    // Each pass, while s3() returns true, builds one WorkSpec and appends it, so
                    // the list keeps the query's last_enqueue_time order.
                    while (sqLiteStatement.s3()) {
                        val id: String = sqLiteStatement.F2(idIndex)
                        // Integer columns are fetched as Long and narrowed with toInt before
                        // conversion, so a stored value outside the Int range wraps rather than
                        // failing.
                        val state = WorkTypeConverters.e(sqLiteStatement.getLong(stateIndex).toInt())
                        val workerClassName: String = sqLiteStatement.F2(workerClassNameIndex)
                        val inputMergerClassName: String = sqLiteStatement.F2(inputMergerClassNameIndex)
                        val blob = sqLiteStatement.getBlob(inputIndex)
                        val emptyData = Data.b
                        // The input and output blobs each pass separately through Data.Companion.a
                        // to become Data values.
                        val input = Data.Companion.a(blob)
                        val blob2 = sqLiteStatement.getBlob(outputIndex)
                        val output = Data.Companion.a(blob2)
                        val initialDelay: Long = sqLiteStatement.getLong(initialDelayIndex)
                        val intervalDuration: Long = sqLiteStatement.getLong(intervalDurationIndex)
                        val flexDuration: Long = sqLiteStatement.getLong(flexDurationIndex)
                        val runAttemptCount: Int = sqLiteStatement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy =
                            WorkTypeConverters.b(sqLiteStatement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration: Long = sqLiteStatement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime: Long = sqLiteStatement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration: Long = sqLiteStatement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt: Long = sqLiteStatement.getLong(scheduleRequestedAtIndex)
                        // Flag columns, including the four requires_ columns below, read as true
                        // for any nonzero value and false only for 0; for example, 2 reads as
                        // true.
                        val runInForeground =
                            sqLiteStatement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkTypeConverters.d(sqLiteStatement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount: Int = sqLiteStatement.getLong(periodCountIndex).toInt()
                        val generation: Int = sqLiteStatement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride: Long = sqLiteStatement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration: Int =
                            sqLiteStatement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason: Int = sqLiteStatement.getLong(stopReasonIndex).toInt()
                        // isNull is checked first, so a NULL trace_tag becomes null without
                        // reaching F2.
                        val traceTag =
                            if (sqLiteStatement.isNull(traceTagIndex)) null else sqLiteStatement.F2(
                                traceTagIndex
                            )
                        val backoffFlag =
                            if (sqLiteStatement.isNull(backoffOnSystemInterruptionsIndex)) null else sqLiteStatement.getLong(
                                backoffOnSystemInterruptionsIndex
                            ).toInt()
                        // Keeps three states: NULL gives null, 0 gives false, and any other value
                        // gives true.
                        val backoffOnSystemInterruptions =
                            if (backoffFlag == null) null else backoffFlag != 0
                        val networkType =
                            WorkTypeConverters.c(sqLiteStatement.getLong(requiredNetworkTypeIndex).toInt())
                        val networkRequest =
                            WorkTypeConverters.g(sqLiteStatement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging =
                            sqLiteStatement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle =
                            sqLiteStatement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow =
                            sqLiteStatement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow =
                            sqLiteStatement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val contentTriggerUpdateDelay: Long = sqLiteStatement.getLong(triggerContentUpdateDelayIndex)
                        val contentTriggerMaxDelay: Long = sqLiteStatement.getLong(triggerMaxContentDelayIndex)
                        // Content URI triggers come from a blob through WorkTypeConverters.a, just
                        // as the network request comes through WorkTypeConverters.g.
                        val contentUriTriggers = WorkTypeConverters.a(sqLiteStatement.getBlob(contentUriTriggersIndex))

                        // Arguments are positional, so the nine values must stay in the order
                        // Constraints declares them; swapping two of the Booleans would still
                        // compile.
                        val constraints = Constraints(
                            networkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            contentTriggerUpdateDelay,
                            contentTriggerMaxDelay,
                            contentUriTriggers
                        )

                        // WorkSpec also takes its 25 values by position, with constraints tenth,
                        // so this order has to follow its constructor.
                        workSpecs.add(
                            WorkSpec(
                                id,
                                state,
                                workerClassName,
                                inputMergerClassName,
                                input,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                minimumRetentionDuration,
                                scheduleRequestedAt,
                                runInForeground,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                backoffOnSystemInterruptions
                            )
                        )
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed after the last row and also when any read throws.
                    return workSpecs
                } finally {
                    sqLiteStatement.close()
                }
            }
        }
    }
}
