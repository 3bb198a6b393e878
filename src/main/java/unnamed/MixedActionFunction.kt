/*
 * Packs 27 unrelated one-argument behaviours into one Function1, chosen by the kind given to the
 * primary constructor. invoke runs a when over kind, casts p0 to the type that branch expects and
 * returns that branch's value. The branches read window-insets fields, run queries and updates
 * against the workspec and WorkProgress tables through a SQLiteConnection, register Koin
 * definitions for the schedule screens, build a serial descriptor and a date format, log a
 * throwable and test shift stages. kind is the only state and is a val, so one instance always
 * runs the same branch. The three private helpers are reached only from invoke, and the two
 * secondary constructors fix kind at 25 or 26.
 */
package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropTargetNode
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.room.util.SQLiteConnectionUtil
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.window.layout.WindowMetricsCalculator
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters
import androidx.work.impl.utils.NetworkRequestCompat

import io.getstream.chat.android.compose.ui.util.DefaultMessageTextFormatter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.intercom.android.sdk.m5.home.ui.components.c

import kotlin.jvm.functions.Function1

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.ShortSerializer

import okio.internal.ZipEntry

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

import planday.domain.general.usecases.GoToYourShiftsListUseCase
import planday.domain.yourschedule.YourScheduleFilterRepository
import planday.domain.yourschedule.YourScheduleRepository
import planday.domain.yourschedule.entities.YourScheduleShiftEntity
import planday.domain.yourschedule.entities.YourScheduleShiftStageEntity
import planday.domain.yourschedule.usecases.GetOpenShiftFilterStateUseCase
import planday.domain.yourschedule.usecases.GetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.GetYourScheduleUseCase
import planday.domain.yourschedule.usecases.IsAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.IsScheduleHistoryFilterUseCase
import planday.domain.yourschedule.usecases.SetAvailabilityFilterUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftGroupFiltersUseCase
import planday.domain.yourschedule.usecases.SetOpenShiftsFilterUseCase
import planday.domain.yourschedule.usecases.SetScheduleHistoryFilterUseCase
import planday.feature.yourschedule.usecases.GoToYourShiftsListUseCaseImpl
import planday.feature.yourschedule.viewmodel.YourScheduleViewModel
import planday.repository.yourschedule.YourScheduleRepositoryImpl
import planday.repository.yourschedule.network.YourScheduleFilterRepositoryImpl
import planday.repository.yourschedule.network.YourScheduleServerConnector
import planday.repository.yourschedule.network.YourScheduleSharedPrefsCache
import planday.util.logger.TLog

// Shared function object; [kind] selects which behaviour invoke() performs.
class MixedActionFunction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Fixes kind at 25, so invoke takes the branch that casts its argument to DragAndDropEvent;
     * the node argument is not stored anywhere.
     */
    constructor(node: DragAndDropTargetNode) : this(25)

    /**
     * Fixes kind at 26, which no when branch names, so invoke falls through to the final else
     * branch that expects an AnnotatedString.Builder; none of the three arguments is stored.
     */
    constructor(formatter: DefaultMessageTextFormatter, message: Message, user: User) : this(26)

    /**
     * Reached from invoke through kind 14. Reads every workspec row whose state column equals 1
     * and maps each row to a WorkSpec. The argument must be a SQLiteConnection. The returned list
     * is empty, never null, when no row matches.
     */
    private fun queryRunningWorkSpecs(p0: Any?): Any {
        // The cast throws ClassCastException for any other argument type before a statement is
        // prepared, so nothing is left open on that path.
        p0 as SQLiteConnection
        // The statement is prepared outside the try, so the finally block only ever closes a
        // statement that was actually created.
        val _stmt = p0.prepare("SELECT * FROM workspec WHERE state=1")
        try {
            // Each column position is looked up by name once, before stepping. The mapping below
            // therefore does not depend on the order in which SELECT * returns columns, and the
            // same 33 indices serve every row.
            val _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id")
            val _columnIndexOfState = SQLiteStatementUtil.c(_stmt, "state")
            val _columnIndexOfWorkerClassName = SQLiteStatementUtil.c(_stmt, "worker_class_name")
            val _columnIndexOfInputMergerClassName = SQLiteStatementUtil.c(_stmt, "input_merger_class_name")
            val _columnIndexOfInput = SQLiteStatementUtil.c(_stmt, "input")
            val _columnIndexOfOutput = SQLiteStatementUtil.c(_stmt, "output")
            val _columnIndexOfInitialDelay = SQLiteStatementUtil.c(_stmt, "initial_delay")
            val _columnIndexOfIntervalDuration = SQLiteStatementUtil.c(_stmt, "interval_duration")
            val _columnIndexOfFlexDuration = SQLiteStatementUtil.c(_stmt, "flex_duration")
            val _columnIndexOfRunAttemptCount = SQLiteStatementUtil.c(_stmt, "run_attempt_count")
            val _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(_stmt, "backoff_policy")
            val _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.c(_stmt, "backoff_delay_duration")
            val _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.c(_stmt, "last_enqueue_time")
            val _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.c(_stmt, "minimum_retention_duration")
            val _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.c(_stmt, "schedule_requested_at")
            val _columnIndexOfRunInForeground = SQLiteStatementUtil.c(_stmt, "run_in_foreground")
            val _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.c(_stmt, "out_of_quota_policy")
            val _columnIndexOfPeriodCount = SQLiteStatementUtil.c(_stmt, "period_count")
            val _columnIndexOfGeneration = SQLiteStatementUtil.c(_stmt, "generation")
            val _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override")
            val _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override_generation")
            val _columnIndexOfStopReason = SQLiteStatementUtil.c(_stmt, "stop_reason")
            val _columnIndexOfTraceTag = SQLiteStatementUtil.c(_stmt, "trace_tag")
            val _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.c(_stmt, "backoff_on_system_interruptions")
            val _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.c(_stmt, "required_network_type")
            val _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.c(_stmt, "required_network_request")
            val _columnIndexOfRequiresCharging = SQLiteStatementUtil.c(_stmt, "requires_charging")
            val _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.c(_stmt, "requires_device_idle")
            val _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.c(_stmt, "requires_battery_not_low")
            val _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.c(_stmt, "requires_storage_not_low")
            val _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.c(_stmt, "trigger_content_update_delay")
            val _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.c(_stmt, "trigger_max_content_delay")
            val _columnIndexOfContentUriTriggers = SQLiteStatementUtil.c(_stmt, "content_uri_triggers")
            // Starts empty and gains one WorkSpec per row in step order. The query has no ORDER
            // BY, so callers get rows in whatever order SQLite produces.
            val _result = mutableListOf<WorkSpec>()
            // step returns true while a row is available, so the body runs once per matching row
            // and the loop ends after the last row.
            while (_stmt.step()) {
                val _item: WorkSpec
                val _tmpId: String
                _tmpId = _stmt.F2(_columnIndexOfId)
                val _tmpState: WorkInfo.State
                // The stored state number is narrowed with toInt before conversion. toInt keeps
                // only the low 32 bits, so a stored 4294967297 would arrive as 1.
                _tmpState = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfState).toInt())
                val _tmpWorkerClassName: String
                _tmpWorkerClassName = _stmt.F2(_columnIndexOfWorkerClassName)
                val _tmpInputMergerClassName: String?
                _tmpInputMergerClassName = _stmt.F2(_columnIndexOfInputMergerClassName)
                val _tmpInput: Data
                val _tmp: ByteArray
                _tmp = _stmt.getBlob(_columnIndexOfInput)
                // The input and output blobs are each rebuilt with Data.fromByteArray. Every row
                // therefore gets two separate Data objects, even when the two blobs hold the same
                // bytes.
                _tmpInput = Data.fromByteArray(_tmp)
                val _tmpOutput: Data
                val _tmp_1: ByteArray
                _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                _tmpOutput = Data.fromByteArray(_tmp_1)
                val _tmpInitialDelay: Long
                // Durations and timestamps are read as raw 64-bit values with no unit conversion,
                // so whatever unit was written comes back unchanged.
                _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                val _tmpIntervalDuration: Long
                _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                val _tmpFlexDuration: Long
                _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                val _tmpRunAttemptCount: Int
                // Counts stored as 64-bit integers are narrowed to Int. A value above 2147483647
                // wraps: 2147483648 becomes -2147483648.
                _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                val _tmpBackoffPolicy: BackoffPolicy
                // Enum-like columns are stored as integers and go through their own
                // WorkTypeConverters member. This applies to backoff policy here and to
                // out-of-quota policy and network type below, and each lookup runs once per row.
                _tmpBackoffPolicy = WorkTypeConverters.b(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                val _tmpBackoffDelayDuration: Long
                _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                val _tmpLastEnqueueTime: Long
                _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                val _tmpMinimumRetentionDuration: Long
                _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                val _tmpScheduleRequestedAt: Long
                _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                val _tmpRunInForeground: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                // SQLite has no boolean type, so the flag is stored as an integer and any non-zero
                // value counts as true: 0 gives false, while 1 or 2 both give true.
                _tmpRunInForeground = _tmp_2 != 0
                val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                _tmpOutOfQuotaPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                val _tmpPeriodCount: Int
                // period_count and generation are Int fields too and follow the same narrowing
                // rule as run_attempt_count.
                _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                val _tmpGeneration: Int
                _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                val _tmpNextScheduleTimeOverride: Long
                // Read as a plain Long with no isNull check, unlike trace_tag and
                // backoff_on_system_interruptions, so this field is never null in the resulting
                // WorkSpec.
                _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                val _tmpNextScheduleTimeOverrideGeneration: Int
                _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                val _tmpStopReason: Int
                _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                // trace_tag may be NULL. Checking isNull first keeps a NULL column as a Kotlin
                // null instead of reading it as text.
                val _tmpTraceTag: String?
                if (_stmt.isNull(_columnIndexOfTraceTag)) {
                    _tmpTraceTag = null
                } else {
                    _tmpTraceTag = _stmt.F2(_columnIndexOfTraceTag)
                }
                // Three outcomes: a NULL column gives null, 0 gives false and any other number
                // gives true. The intermediate Int? carries the NULL case through the let
                // unchanged.
                val _tmpBackoffOnSystemInterruptions: Boolean?
                val _tmp_3: Int?
                if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                }
                _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                // The nine constraint columns are read first because the Constraints value must
                // exist before it can be passed to the WorkSpec constructor below.
                val _tmpConstraints: Constraints
                val _tmpRequiredNetworkType: NetworkType
                _tmpRequiredNetworkType = WorkTypeConverters.c(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                val _tmpRequiredNetworkRequest: NetworkRequestCompat?
                val _tmp_4: ByteArray
                // The network request blob is read with getBlob and handed to
                // WorkTypeConverters.g. The declared NetworkRequestCompat? type allows that result
                // to be null.
                _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                _tmpRequiredNetworkRequest = WorkTypeConverters.g(_tmp_4)
                val _tmpRequiresCharging: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                _tmpRequiresCharging = _tmp_5 != 0
                val _tmpRequiresDeviceIdle: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                _tmpRequiresDeviceIdle = _tmp_6 != 0
                val _tmpRequiresBatteryNotLow: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                _tmpRequiresBatteryNotLow = _tmp_7 != 0
                val _tmpRequiresStorageNotLow: Boolean
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                _tmpRequiresStorageNotLow = _tmp_8 != 0
                val _tmpTriggerContentUpdateDelay: Long
                _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                val _tmpTriggerMaxContentDelay: Long
                _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                val _tmp_9: ByteArray
                _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                // The content URI trigger blob becomes a Set, so two equal triggers cannot both
                // appear in the resulting Constraints.
                _tmpContentUriTriggers = WorkTypeConverters.a(_tmp_9)
                // Arguments are positional, and several share a type: four Booleans and two
                // trailing Longs. Swapping two of them still compiles but stores one constraint's
                // value under another's name, so this order must stay aligned with the Constraints
                // constructor.
                _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                // Twenty-five positional arguments, with constraints in tenth place. The 33
                // columns shrink to 25 values because nine of them were folded into the single
                // Constraints object.
                _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                _result.add(_item)
            }
            // The list is returned only after the loop has consumed every row, and finally then
            // closes the statement. If a conversion throws partway through a row, finally still
            // closes the statement and no partial list escapes.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reached from invoke through kind 19. Registers nine use cases as Koin factories, so each
     * resolution builds a fresh instance, with constructor parameters resolved from other
     * definitions. Always returns Unit.
     */
    private fun registerDomainModule(p0: Any?): Any {
        val module = p0 as Module
        // The order of these calls does not affect resolution, because Koin looks up constructor
        // dependencies when an instance is requested, not when the definition is added.
        module.factoryOf(::GetYourScheduleUseCase)
        module.factoryOf(::IsAvailabilityFilterUseCase)
        module.factoryOf(::SetAvailabilityFilterUseCase)
        module.factoryOf(::GetOpenShiftFilterStateUseCase)
        module.factoryOf(::SetOpenShiftsFilterUseCase)
        module.factoryOf(::IsScheduleHistoryFilterUseCase)
        module.factoryOf(::SetScheduleHistoryFilterUseCase)
        module.factoryOf(::GetOpenShiftGroupFiltersUseCase)
        module.factoryOf(::SetOpenShiftGroupFiltersUseCase)
        return Unit
    }

    /**
     * Reached from invoke through kind 21. The server connector is declared with singleOf, so
     * every repository that needs it shares one instance. The repositories and the shared-prefs
     * cache are factories, built anew on each resolution.
     */
    private fun registerRepoModule(p0: Any?): Any {
        val module = p0 as Module
        module.singleOf(::YourScheduleServerConnector)
        // bind adds YourScheduleRepository as a secondary type, so code that asks for the
        // interface receives a YourScheduleRepositoryImpl. Without it, only the implementation
        // type could be resolved.
        module.factoryOf(::YourScheduleRepositoryImpl) bind YourScheduleRepository::class
        // The same pattern exposes the filter repository implementation under the
        // YourScheduleFilterRepository interface.
        module.factoryOf(::YourScheduleFilterRepositoryImpl) bind YourScheduleFilterRepository::class
        module.factoryOf(::YourScheduleSharedPrefsCache)
        return Unit
    }

    /**
     * Each branch casts p0 to the type it needs, so a caller must pair a kind with the matching
     * argument type or get an exception from the cast. Branches that only act return Unit; the
     * others return a field, a count, a flag, a list, a string or a predicate result.
     */
    override fun invoke(p0: Any?): Any? {
        // Kinds 0 to 4 each return one field of the insets holder. The cast is to a non-null type,
        // so a null argument throws instead of yielding null.
        return when (kind) { 0 -> (p0 as WindowInsetsHolder).g
        1 -> (p0 as WindowInsetsHolder).l
        2 -> (p0 as WindowInsetsHolder).e
        3 -> (p0 as WindowInsetsHolder).f
        4 -> (p0 as WindowInsetsHolder).b
        // Kind 5 returns its argument unchanged once the type check passes; passing calculator X
        // returns X itself.
        5 -> { p0 as WindowMetricsCalculator; p0 }
        // Kind 6 returns the simple name of the runtime class, so a subclass instance yields the
        // subclass name, not ConstraintController.
        6 -> { p0 as ConstraintController<*>; p0.javaClass.simpleName }
        // Kind 7 empties the WorkProgress table with one statement and returns Unit. When the
        // table is already empty, the delete affects nothing and still succeeds.
        7 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("DELETE FROM WorkProgress")
                try {
                    // A single step executes the write; there is no result row to read.
                    _stmt.step()
                    Unit
                } finally {
                    _stmt.close()
                } }
        // Kind 8 counts workspec rows that have a non-empty content_uri_triggers blob and a state
        // other than 2, 3 or 5, and returns the count as an Int.
        8 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)")
                try {
                    // COUNT(*) yields one row even on an empty table, so the else branch with 0
                    // only covers a step that returns no row. A count of 3 comes back as Int 3.
                    val _result = if (_stmt.step()) {
                        _stmt.getLong(0).toInt()
                    } else {
                        0
                    }
                    _result
                } finally {
                    _stmt.close()
                } }
        // Kind 9 sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5. It
        // then returns whatever SQLiteConnectionUtil.a yields for the same connection.
        9 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)")
                try {
                    _stmt.step()
                    // This call comes after step, so it runs only once the update has executed. If
                    // step throws, the call is skipped and finally still closes the statement.
                    SQLiteConnectionUtil.a(p0)
                } finally {
                    _stmt.close()
                } }
        // Kind 10 lists rows with state 0, a schedule_requested_at of -1 and a non-empty
        // content_uri_triggers blob, oldest last_enqueue_time first. It uses the same
        // column-to-WorkSpec mapping as queryRunningWorkSpecs.
        10 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time")
                try {
                    // Column positions are looked up for this statement rather than shared across
                    // branches, because each prepared statement reports its own result columns.
                    val _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id")
                    val _columnIndexOfState = SQLiteStatementUtil.c(_stmt, "state")
                    val _columnIndexOfWorkerClassName = SQLiteStatementUtil.c(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = SQLiteStatementUtil.c(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput = SQLiteStatementUtil.c(_stmt, "input")
                    val _columnIndexOfOutput = SQLiteStatementUtil.c(_stmt, "output")
                    val _columnIndexOfInitialDelay = SQLiteStatementUtil.c(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = SQLiteStatementUtil.c(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = SQLiteStatementUtil.c(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = SQLiteStatementUtil.c(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.c(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.c(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.c(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.c(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = SQLiteStatementUtil.c(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.c(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = SQLiteStatementUtil.c(_stmt, "period_count")
                    val _columnIndexOfGeneration = SQLiteStatementUtil.c(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = SQLiteStatementUtil.c(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag = SQLiteStatementUtil.c(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.c(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.c(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.c(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = SQLiteStatementUtil.c(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.c(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.c(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.c(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.c(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.c(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = SQLiteStatementUtil.c(_stmt, "content_uri_triggers")
                    // ORDER BY last_enqueue_time makes the list ascending by that column; rows
                    // with equal times come back in an order the query does not fix.
                    val _result = mutableListOf<WorkSpec>()
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.F2(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.F2(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = _stmt.F2(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = Data.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = Data.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = WorkTypeConverters.b(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        // The WHERE clause only matched -1 here, so every WorkSpec in this list
                        // carries -1 in this field.
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.F2(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpConstraints: Constraints
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.c(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat?
                        val _tmp_4: ByteArray
                        _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        _tmpRequiredNetworkRequest = WorkTypeConverters.g(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_9: ByteArray
                        _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        _tmpContentUriTriggers = WorkTypeConverters.a(_tmp_9)
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    // An empty list, not null, is the result when no row qualifies.
                    _result
                } finally {
                    _stmt.close()
                } }
        // Kind 11 asks whether any workspec row has a state other than 2, 3 or 5. The query yields
        // 1 or 0, which becomes true or false.
        11 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1")
                try {
                    val _result = if (_stmt.step()) {
                        // Any non-zero first column maps to true. The false fallback covers a step
                        // that returns no row.
                        _stmt.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                    _result
                } finally {
                    _stmt.close()
                } }
        // Kind 12 lists up to 200 rows with state 0, oldest last_enqueue_time first.
        12 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?")
                try {
                    // SQLite numbers placeholders from 1, so the single ? in LIMIT is bound at
                    // index 1. The binding happens before any step, as it must.
                    var _argIndex = 1
                    // The cap is fixed at 200. With 350 eligible rows, only the 200 with the
                    // smallest last_enqueue_time are returned, and the rest need a later call.
                    _stmt.bindLong(_argIndex, 200L)
                    // Column lookup may come after binding because it only reads the statement's
                    // result shape, not the bound values.
                    val _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id")
                    val _columnIndexOfState = SQLiteStatementUtil.c(_stmt, "state")
                    val _columnIndexOfWorkerClassName = SQLiteStatementUtil.c(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = SQLiteStatementUtil.c(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput = SQLiteStatementUtil.c(_stmt, "input")
                    val _columnIndexOfOutput = SQLiteStatementUtil.c(_stmt, "output")
                    val _columnIndexOfInitialDelay = SQLiteStatementUtil.c(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = SQLiteStatementUtil.c(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = SQLiteStatementUtil.c(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = SQLiteStatementUtil.c(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.c(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.c(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.c(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.c(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = SQLiteStatementUtil.c(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.c(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = SQLiteStatementUtil.c(_stmt, "period_count")
                    val _columnIndexOfGeneration = SQLiteStatementUtil.c(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = SQLiteStatementUtil.c(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag = SQLiteStatementUtil.c(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.c(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.c(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.c(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = SQLiteStatementUtil.c(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.c(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.c(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.c(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.c(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.c(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = SQLiteStatementUtil.c(_stmt, "content_uri_triggers")
                    // Never holds more than 200 entries, because of the bound limit.
                    val _result = mutableListOf<WorkSpec>()
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.F2(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.F2(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = _stmt.F2(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = Data.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = Data.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = WorkTypeConverters.b(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        // This is the query's sort key, so successive items in the list have
                        // non-decreasing values in this field.
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.F2(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpConstraints: Constraints
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.c(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat?
                        val _tmp_4: ByteArray
                        _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        _tmpRequiredNetworkRequest = WorkTypeConverters.g(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_9: ByteArray
                        _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        _tmpContentUriTriggers = WorkTypeConverters.a(_tmp_9)
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                } }
        // Kind 13 lists rows with state 0 whose schedule_requested_at is anything but -1, with no
        // ORDER BY and so no fixed order. Within state 0, it covers the rows that the -1 filter of
        // kind 10 leaves out, apart from kind 10's extra trigger condition.
        13 -> { p0 as SQLiteConnection
                val _stmt = p0.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1")
                try {
                    val _columnIndexOfId = SQLiteStatementUtil.c(_stmt, "id")
                    val _columnIndexOfState = SQLiteStatementUtil.c(_stmt, "state")
                    val _columnIndexOfWorkerClassName = SQLiteStatementUtil.c(_stmt, "worker_class_name")
                    val _columnIndexOfInputMergerClassName = SQLiteStatementUtil.c(_stmt, "input_merger_class_name")
                    val _columnIndexOfInput = SQLiteStatementUtil.c(_stmt, "input")
                    val _columnIndexOfOutput = SQLiteStatementUtil.c(_stmt, "output")
                    val _columnIndexOfInitialDelay = SQLiteStatementUtil.c(_stmt, "initial_delay")
                    val _columnIndexOfIntervalDuration = SQLiteStatementUtil.c(_stmt, "interval_duration")
                    val _columnIndexOfFlexDuration = SQLiteStatementUtil.c(_stmt, "flex_duration")
                    val _columnIndexOfRunAttemptCount = SQLiteStatementUtil.c(_stmt, "run_attempt_count")
                    val _columnIndexOfBackoffPolicy = SQLiteStatementUtil.c(_stmt, "backoff_policy")
                    val _columnIndexOfBackoffDelayDuration = SQLiteStatementUtil.c(_stmt, "backoff_delay_duration")
                    val _columnIndexOfLastEnqueueTime = SQLiteStatementUtil.c(_stmt, "last_enqueue_time")
                    val _columnIndexOfMinimumRetentionDuration = SQLiteStatementUtil.c(_stmt, "minimum_retention_duration")
                    val _columnIndexOfScheduleRequestedAt = SQLiteStatementUtil.c(_stmt, "schedule_requested_at")
                    val _columnIndexOfRunInForeground = SQLiteStatementUtil.c(_stmt, "run_in_foreground")
                    val _columnIndexOfOutOfQuotaPolicy = SQLiteStatementUtil.c(_stmt, "out_of_quota_policy")
                    val _columnIndexOfPeriodCount = SQLiteStatementUtil.c(_stmt, "period_count")
                    val _columnIndexOfGeneration = SQLiteStatementUtil.c(_stmt, "generation")
                    val _columnIndexOfNextScheduleTimeOverride = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override")
                    val _columnIndexOfNextScheduleTimeOverrideGeneration = SQLiteStatementUtil.c(_stmt, "next_schedule_time_override_generation")
                    val _columnIndexOfStopReason = SQLiteStatementUtil.c(_stmt, "stop_reason")
                    val _columnIndexOfTraceTag = SQLiteStatementUtil.c(_stmt, "trace_tag")
                    val _columnIndexOfBackoffOnSystemInterruptions = SQLiteStatementUtil.c(_stmt, "backoff_on_system_interruptions")
                    val _columnIndexOfRequiredNetworkType = SQLiteStatementUtil.c(_stmt, "required_network_type")
                    val _columnIndexOfRequiredNetworkRequest = SQLiteStatementUtil.c(_stmt, "required_network_request")
                    val _columnIndexOfRequiresCharging = SQLiteStatementUtil.c(_stmt, "requires_charging")
                    val _columnIndexOfRequiresDeviceIdle = SQLiteStatementUtil.c(_stmt, "requires_device_idle")
                    val _columnIndexOfRequiresBatteryNotLow = SQLiteStatementUtil.c(_stmt, "requires_battery_not_low")
                    val _columnIndexOfRequiresStorageNotLow = SQLiteStatementUtil.c(_stmt, "requires_storage_not_low")
                    val _columnIndexOfTriggerContentUpdateDelay = SQLiteStatementUtil.c(_stmt, "trigger_content_update_delay")
                    val _columnIndexOfTriggerMaxContentDelay = SQLiteStatementUtil.c(_stmt, "trigger_max_content_delay")
                    val _columnIndexOfContentUriTriggers = SQLiteStatementUtil.c(_stmt, "content_uri_triggers")
                    val _result = mutableListOf<WorkSpec>()
                    while (_stmt.step()) {
                        val _item: WorkSpec
                        val _tmpId: String
                        _tmpId = _stmt.F2(_columnIndexOfId)
                        val _tmpState: WorkInfo.State
                        _tmpState = WorkTypeConverters.e(_stmt.getLong(_columnIndexOfState).toInt())
                        val _tmpWorkerClassName: String
                        _tmpWorkerClassName = _stmt.F2(_columnIndexOfWorkerClassName)
                        val _tmpInputMergerClassName: String?
                        _tmpInputMergerClassName = _stmt.F2(_columnIndexOfInputMergerClassName)
                        val _tmpInput: Data
                        val _tmp: ByteArray
                        _tmp = _stmt.getBlob(_columnIndexOfInput)
                        _tmpInput = Data.fromByteArray(_tmp)
                        val _tmpOutput: Data
                        val _tmp_1: ByteArray
                        _tmp_1 = _stmt.getBlob(_columnIndexOfOutput)
                        _tmpOutput = Data.fromByteArray(_tmp_1)
                        val _tmpInitialDelay: Long
                        _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay)
                        val _tmpIntervalDuration: Long
                        _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration)
                        val _tmpFlexDuration: Long
                        _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration)
                        val _tmpRunAttemptCount: Int
                        _tmpRunAttemptCount = _stmt.getLong(_columnIndexOfRunAttemptCount).toInt()
                        val _tmpBackoffPolicy: BackoffPolicy
                        _tmpBackoffPolicy = WorkTypeConverters.b(_stmt.getLong(_columnIndexOfBackoffPolicy).toInt())
                        val _tmpBackoffDelayDuration: Long
                        _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration)
                        val _tmpLastEnqueueTime: Long
                        _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime)
                        val _tmpMinimumRetentionDuration: Long
                        _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration)
                        val _tmpScheduleRequestedAt: Long
                        // Never -1 in this list, because the WHERE clause excludes that value. A
                        // NULL value is excluded too, since <> compared with NULL is not true in
                        // SQL.
                        _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt)
                        val _tmpRunInForeground: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfRunInForeground).toInt()
                        _tmpRunInForeground = _tmp_2 != 0
                        val _tmpOutOfQuotaPolicy: OutOfQuotaPolicy
                        _tmpOutOfQuotaPolicy = WorkTypeConverters.d(_stmt.getLong(_columnIndexOfOutOfQuotaPolicy).toInt())
                        val _tmpPeriodCount: Int
                        _tmpPeriodCount = _stmt.getLong(_columnIndexOfPeriodCount).toInt()
                        val _tmpGeneration: Int
                        _tmpGeneration = _stmt.getLong(_columnIndexOfGeneration).toInt()
                        val _tmpNextScheduleTimeOverride: Long
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride)
                        val _tmpNextScheduleTimeOverrideGeneration: Int
                        _tmpNextScheduleTimeOverrideGeneration = _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration).toInt()
                        val _tmpStopReason: Int
                        _tmpStopReason = _stmt.getLong(_columnIndexOfStopReason).toInt()
                        val _tmpTraceTag: String?
                        if (_stmt.isNull(_columnIndexOfTraceTag)) {
                            _tmpTraceTag = null
                        } else {
                            _tmpTraceTag = _stmt.F2(_columnIndexOfTraceTag)
                        }
                        val _tmpBackoffOnSystemInterruptions: Boolean?
                        val _tmp_3: Int?
                        if (_stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_3 = null
                        } else {
                            _tmp_3 = _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions).toInt()
                        }
                        _tmpBackoffOnSystemInterruptions = _tmp_3?.let { it != 0 }
                        val _tmpConstraints: Constraints
                        val _tmpRequiredNetworkType: NetworkType
                        _tmpRequiredNetworkType = WorkTypeConverters.c(_stmt.getLong(_columnIndexOfRequiredNetworkType).toInt())
                        val _tmpRequiredNetworkRequest: NetworkRequestCompat?
                        val _tmp_4: ByteArray
                        _tmp_4 = _stmt.getBlob(_columnIndexOfRequiredNetworkRequest)
                        _tmpRequiredNetworkRequest = WorkTypeConverters.g(_tmp_4)
                        val _tmpRequiresCharging: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfRequiresCharging).toInt()
                        _tmpRequiresCharging = _tmp_5 != 0
                        val _tmpRequiresDeviceIdle: Boolean
                        val _tmp_6: Int
                        _tmp_6 = _stmt.getLong(_columnIndexOfRequiresDeviceIdle).toInt()
                        _tmpRequiresDeviceIdle = _tmp_6 != 0
                        val _tmpRequiresBatteryNotLow: Boolean
                        val _tmp_7: Int
                        _tmp_7 = _stmt.getLong(_columnIndexOfRequiresBatteryNotLow).toInt()
                        _tmpRequiresBatteryNotLow = _tmp_7 != 0
                        val _tmpRequiresStorageNotLow: Boolean
                        val _tmp_8: Int
                        _tmp_8 = _stmt.getLong(_columnIndexOfRequiresStorageNotLow).toInt()
                        _tmpRequiresStorageNotLow = _tmp_8 != 0
                        val _tmpTriggerContentUpdateDelay: Long
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay)
                        val _tmpTriggerMaxContentDelay: Long
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay)
                        val _tmpContentUriTriggers: Set<Constraints.ContentUriTrigger>
                        val _tmp_9: ByteArray
                        _tmp_9 = _stmt.getBlob(_columnIndexOfContentUriTriggers)
                        _tmpContentUriTriggers = WorkTypeConverters.a(_tmp_9)
                        _tmpConstraints = Constraints(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers)
                        _item = WorkSpec(_tmpId,_tmpState,_tmpWorkerClassName,_tmpInputMergerClassName,_tmpInput,_tmpOutput,_tmpInitialDelay,_tmpIntervalDuration,_tmpFlexDuration,_tmpConstraints,_tmpRunAttemptCount,_tmpBackoffPolicy,_tmpBackoffDelayDuration,_tmpLastEnqueueTime,_tmpMinimumRetentionDuration,_tmpScheduleRequestedAt,_tmpRunInForeground,_tmpOutOfQuotaPolicy,_tmpPeriodCount,_tmpGeneration,_tmpNextScheduleTimeOverride,_tmpNextScheduleTimeOverrideGeneration,_tmpStopReason,_tmpTraceTag,_tmpBackoffOnSystemInterruptions)
                        _result.add(_item)
                    }
                    // Empty when no state-0 row has a schedule_requested_at other than -1.
                    _result
                } finally {
                    _stmt.close()
                } }
        // Kind 14 hands off to queryRunningWorkSpecs, which shares the mapping used by kinds 10,
        // 12 and 13 but filters on state=1.
        14 -> queryRunningWorkSpecs(p0)
        // Kind 15 casts to the nullable Boolean?, so unlike most branches a null argument passes
        // the cast and is handed to c as is.
        15 -> c(p0 as Boolean?)
        // Kind 16 declares two serial elements in order, year then month, so year gets element
        // index 0 and month index 1. Reordering the calls changes those indices for any encoder or
        // decoder that relies on them.
        16 -> { p0 as ClassSerialDescriptorBuilder
                val annotations = emptyList<Annotation>()
                // The final false declares the element as not optional, and both elements share
                // the same empty annotation list. year is described with the Int descriptor, while
                // month below uses the Short descriptor.
                p0.element("year", IntSerializer.descriptor, annotations, false)
                p0.element("month", ShortSerializer.descriptor, annotations, false)
                Unit }
        // Kind 17 calls u on the builder, appends a literal '-', then calls w. Format builders
        // emit parts in call order, so moving char('-') moves the separator in the resulting
        // format.
        17 -> { p0 as DateTimeFormatBuilder.WithYearMonth
                DateTimeFormatBuilder.WithYearMonth.u(p0)
                p0.char('-')
                DateTimeFormatBuilder.WithYearMonth.w(p0)
                Unit }
        // Kind 18 passes the argument to TLog.logThrowable and returns Unit. The cast is to a
        // non-null Throwable, so a null argument throws before anything is logged.
        18 -> { TLog.logThrowable(p0 as Throwable)
                Unit }
        // Kind 19 registers the use-case definitions through registerDomainModule.
        19 -> registerDomainModule(p0)
        // Kind 20 registers the view model through an explicitly built factory definition. It then
        // registers the shift-list navigation use case through factoryOf.
        20 -> { p0 as Module
                // The definition sits in the root scope with no qualifier and no secondary types
                // and is of kind Factory; its instances come from KoinDefinitionFunction(11).
                val definition = BeanDefinition(ScopeRegistry.rootScopeQualifier, YourScheduleViewModel::class, null, KoinDefinitionFunction(11), Kind.Factory, emptyList())
                val factory = FactoryInstanceFactory(definition, 0)
                // indexPrimaryType records the factory under YourScheduleViewModel, so requests
                // for that class can find it. Without this step the definition object would exist
                // but the module could not resolve it.
                p0.indexPrimaryType(factory)
                KoinDefinition(p0, factory)
                // bind exposes the implementation under the GoToYourShiftsListUseCase interface,
                // so callers can depend on the interface alone.
                p0.factoryOf(::GoToYourShiftsListUseCaseImpl) bind GoToYourShiftsListUseCase::class
                Unit }
        // Kind 21 registers the repository layer through registerRepoModule.
        21 -> registerRepoModule(p0)
        // Kind 22 is a predicate that is true for every shift except those in the OPEN_SHIFT
        // stage. Used with filter on a list of one open and two past shifts, it keeps the two past
        // ones.
        22 -> { p0 as YourScheduleShiftEntity
                p0.stage != YourScheduleShiftStageEntity.OPEN_SHIFT }
        // Kind 23 mirrors kind 22 but rejects PAST shifts instead. The same three-shift list would
        // keep only the open one.
        23 -> { p0 as YourScheduleShiftEntity
                p0.stage != YourScheduleShiftStageEntity.PAST }
        // Kind 24 accepts every zip entry: once the type check passes, it returns true whatever
        // the entry holds.
        24 -> { p0 as ZipEntry
                true }
        // Kind 25 is the branch selected by the DragAndDropTargetNode constructor; its argument
        // must be a DragAndDropEvent.
        25 -> { p0 as DragAndDropEvent
                throw NullPointerException() }
        else -> { p0 as AnnotatedString.Builder
                Unit } }
    }

}
