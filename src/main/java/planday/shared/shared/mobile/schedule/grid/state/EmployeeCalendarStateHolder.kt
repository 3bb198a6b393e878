package planday.shared.shared.mobile.schedule.grid.state

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import planday.shared.shared.authentication.domain.platform.CrashlyticsLogging
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarDateRange
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarRepository
import planday.shared.shared.mobile.schedule.grid.domain.EmployeeCalendarScrollDirection
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContext
import planday.shared.shared.mobile.schedule.grid.domain.context.ScheduleContextProvider
import planday.shared.shared.mobile.schedule.grid.domain.findGapRange
import planday.shared.shared.mobile.schedule.grid.domain.lastDayOfMonth
import planday.shared.shared.mobile.schedule.grid.domain.listMonths
import planday.shared.shared.mobile.schedule.grid.domain.plusMonths

/**
 * Holds the employee calendar state loaded through [EmployeeCalendarRepository].
 *
 * - Requests are range-based: [start] loads from the month before the anchor
 *   through the end of the month after it, and [anchorTo] only fetches ranges
 *   not yet covered by loaded, loading or failed months.
 * - Anchor changes do NOT reset the loaded cache. [start], [stop] and [reset]
 *   wipe it, and a generation counter discards results of superseded sessions.
 *   A context change while active restarts the session at the current anchor.
 *
 * Ordering contract:
 * - `start` / `anchorTo` / `stop` enqueue their work as commands that run one
 *   at a time.
 * - `reset` is a suspend function that runs inline on the caller and serializes
 *   with the commands via the shared [mutex].
 */
class EmployeeCalendarStateHolder(
  private val repository: EmployeeCalendarRepository,
  private val contextProvider: ScheduleContextProvider,
  private val logging: CrashlyticsLogging,
) {

  private data class FetchRequest(
    val token: Int,
    val departmentId: Long,
    val range: EmployeeCalendarDateRange,
    val months: List<LocalDate>,
  )

  private val supervisorJob = SupervisorJob()
  private val scope =
    CoroutineScope(supervisorJob + Dispatchers.Default)

  // Child of supervisorJob so a forced cancel of supervisorJob propagates, but
  // separate so that cancelling fetches (on start, stop or reset) doesn't tear
  // down the whole holder.
  private val fetchJob = SupervisorJob(supervisorJob)
  private val fetchScope = CoroutineScope(fetchJob + Dispatchers.Default)

  private val commands = Channel<suspend () -> Unit>(Channel.UNLIMITED)
  private val mutex = Mutex()

  private val mutableState = MutableStateFlow(EmployeeCalendarState())
  val state: StateFlow<EmployeeCalendarState> = mutableState.asStateFlow()

  private val generation = AtomicInteger(0)
  private val loadedDates = mutableSetOf<LocalDate>()
  private val loadingDates = mutableSetOf<LocalDate>()
  private val failedDates = mutableSetOf<LocalDate>()

  private var active: Boolean = false
  private var anchorDate: LocalDate? = null
  private var lastContext: ScheduleContext? = null
  private var watchJob: Job? = null

  init {
    scope.launch {
      // Commands run one after another in this single coroutine, so a command that suspends holds
      // up later ones. An `anchorTo` queued behind `start` waits until the initial `fetchShifts`
      // has returned.
      for (command in commands) {
        try {
          command()
        } catch (e: Exception) {
          // Cancellation is rethrown so cancelling the holder's scope ends the loop. Any other
          // failure is logged, and the loop moves on to the next command.
          if (e is CancellationException) throw e
          logging.log("EmployeeCalendar: Session command failed", "SharedSchedule", e)
        }
      }
    }
  }

  /**
   * Start a session anchored at [date]: wipes the cache, watches for context
   * changes and loads from the month before through the end of the month
   * after [date]. Safe to call repeatedly without a prior [stop].
   */
  fun start(date: LocalDate) {
    val initialContext = contextProvider.context.value
    val initialDepartmentId = initialContext?.departmentId
    // The generation is bumped on the caller, before the command runs. Earlier queued commands and
    // in-flight fetches then see a different token and drop their work.
    val localGeneration = generation.addAndGet(1)
    // Set right away so observers see the loading state before the queued command gets its turn.
    mutableState.value = EmployeeCalendarState(isLoading = initialDepartmentId != null)

    commands.trySend {
      mutex.withLock {
        // A later `start`, `stop` or `reset` has already bumped the generation, so this session is
        // superseded.
        if (localGeneration != generation.get()) return@trySend
        active = true
        lastContext = initialContext
        anchorDate = date

        loadedDates.clear()
        loadingDates.clear()
        failedDates.clear()
        mutableState.value = EmployeeCalendarState(isLoading = initialDepartmentId != null)

        val existingWatch = watchJob
        // The watcher is kept across restarts. It calls `start` itself, so launching a new one on
        // every restart would stack collectors.
        if (existingWatch == null || !existingWatch.isActive) {
          watchJob = scope.launch {
            contextProvider.context.collect { ctx ->
              val shouldRestart = mutex.withLock {
                // Collecting a StateFlow first delivers the current value, which matches
                // `lastContext` and is skipped. Only a changed context during an active session
                // restarts.
                if (!active || ctx == lastContext) null else anchorDate
              }
              if (shouldRestart == null) return@collect
              // This runs after the lock is released, because Mutex is not reentrant. `start` only
              // enqueues a command.
              start(shouldRestart)
            }
          }
        }
      }

      // Cancel in-flight fetches of the previous session outside the mutex.
      fetchJob.cancelChildren()

      // Without a department the session stays active with empty state, and nothing is fetched.
      val departmentId = initialDepartmentId ?: return@trySend
      val visibleStart = date.plusMonths(-1)
      val visibleEnd = date.plusMonths(1).lastDayOfMonth()
      val initialVisible = EmployeeCalendarDateRange(visibleStart, visibleEnd)

      // Loaded outside the mutex; the result is dropped if the session changed meanwhile.
      val initialShifts =
        repository.peekCalendar(
          departmentId = departmentId,
          start = visibleStart,
          end = visibleEnd,
        )

      // The generation is checked again because `peekCalendar` suspended and another session may
      // have begun.
      val request = mutex.withLock {
        if (localGeneration != generation.get()) return@trySend
        if (initialShifts.isNotEmpty()) {
          mutableState.update { it.copy(days = initialShifts) }
        }
        // Every month in the initial range is marked loading, so the gap search in `anchorTo`
        // won't request it a second time.
        val missing = listMonths(initialVisible)
        loadingDates.addAll(missing)
        mutableState.update { it.copy(isLoading = loadingDates.isNotEmpty()) }
        FetchRequest(
          token = localGeneration,
          departmentId = departmentId,
          range = initialVisible,
          months = missing,
        )
      }

      // Launched in `fetchScope` so that `cancelChildren` can abort it. The command loop doesn't
      // wait for it to finish.
      fetchScope.launch { launchFetch(request) }
    }
  }

  /**
   * Move the anchor to [date]. Calls to [anchorTo] while no [start] session
   * exists are ignored. The cache is NOT wiped; only ranges not yet covered
   * are fetched.
   */
  fun anchorTo(date: LocalDate) {
    val localGeneration = generation.get()
    commands.trySend {
      val request = mutex.withLock {
        // A `start`, `stop` or `reset` requested after this call supersedes it.
        if (localGeneration != generation.get()) return@withLock null
        val currentAnchor = anchorDate
        if (!active || currentAnchor == null || date == currentAnchor) return@withLock null
        val direction = when {
          date > currentAnchor -> EmployeeCalendarScrollDirection.FUTURE
          else -> EmployeeCalendarScrollDirection.PAST
        }
        // The anchor moves even when no fetch follows, because there is no department or no gap.
        anchorDate = date
        val departmentId = lastContext?.departmentId ?: return@withLock null
        // Failed months count as covered, so scrolling won't retry them within this session.
        val totalCoverage = loadedDates + loadingDates + failedDates
        val gap = findGapRange(date, direction, totalCoverage) ?: return@withLock null
        // Anchor moves leave the generation unchanged, so fetches already in flight stay valid.
        val token = localGeneration
        val months = listMonths(gap)
        loadingDates.addAll(months)
        mutableState.update { it.copy(isLoading = loadingDates.isNotEmpty()) }
        FetchRequest(
          token = token,
          departmentId = departmentId,
          range = gap,
          months = months,
        )
      }

      if (request != null) {
        fetchScope.launch { launchFetch(request) }
      }
    }
  }

  /** Stop all subscriptions, cancel in-flight fetches, and wipe the cache. */
  fun stop() {
    // Bumped on the caller so that queued `start` commands skip their work.
    val localGeneration = generation.addAndGet(1)
    commands.trySend {
      mutex.withLock {
        if (localGeneration != generation.get()) return@trySend
        watchJob?.cancel()
        watchJob = null
        active = false
        lastContext = null
        anchorDate = null
        loadedDates.clear()
        loadingDates.clear()
        failedDates.clear()
        mutableState.value = EmployeeCalendarState()
      }
      fetchJob.cancelChildren()
    }
  }

  /**
   * Tear down the session and wipe the cache inline, waiting for the lock
   * instead of enqueueing a command.
   */
  suspend fun reset() {
    // Bumped before waiting for the lock, so queued commands and returning fetches are discarded
    // even while `reset` waits.
    generation.addAndGet(1)
    // Cancelled before locking, so fetches waiting on the mutex stop instead of holding it up.
    fetchJob.cancelChildren()
    mutex.withLock {
      watchJob?.cancel()
      watchJob = null
      active = false
      lastContext = null
      anchorDate = null
      loadedDates.clear()
      loadingDates.clear()
      failedDates.clear()
      mutableState.value = EmployeeCalendarState()
    }
  }

  // ---- Internals -------------------------------------------------------

  private suspend fun launchFetch(request: FetchRequest) {
    try {
      val incoming =
        repository.getCalendar(
          departmentId = request.departmentId,
          start = request.range.dateFrom,
          end = request.range.dateTo,
        )
      mutex.withLock {
        if (request.token != generation.get()) return
        loadedDates.addAll(request.months)
        failedDates.removeAll(request.months.toSet())
        mutableState.update { current ->
          // Merge in: for every day in the fetched range, drop existing
          // entry (it would be replaced) and insert whatever the backend
          // returned for that date. Days NOT in the fetched range stay
          // untouched.
          val newRangeStart = request.range.dateFrom
          val newRangeEnd = request.range.dateTo
          val prunedExisting =
            current.days.filterKeys { it < newRangeStart || it > newRangeEnd }
          current.copy(days = prunedExisting + incoming)
        }
      }
    } catch (e: Exception) {
      if (e is CancellationException) throw e
      mutex.withLock {
        if (request.token != generation.get()) return
        failedDates.addAll(request.months)
        logging.log(
          "EmployeeCalendar: Failed to load ${request.range.dateFrom}..${request.range.dateTo} " +
            "for department ${request.departmentId}",
          "SharedSchedule",
          e,
        )
      }
    } finally {
      // NonCancellable lets the loading marks be cleared even when the fetch was cancelled.
      withContext(NonCancellable) {
        mutex.withLock {
          // For a stale token, the new session has already rebuilt the sets.
          if (request.token != generation.get()) return@withLock
          loadingDates.removeAll(request.months.toSet())
          mutableState.update { it.copy(isLoading = loadingDates.isNotEmpty()) }
        }
      }
    }
  }

}
