/*
 * Projects a shared grid projection into a ProjectedGrid on the default coroutine context, keeping
 * built day-column view states between calls. The runner asks for each column by key, and the
 * callback hands back a column from the last call's map when one is stored under that key, and
 * builds it otherwise. Each call fills a fresh map and stores it once the run ends. So the stored
 * map holds only the columns asked for in the latest run.
 */
package planday.feature.schedule.v2.viewmodel.mapper

import com.dorvofen.biz.scheduler.coroutines.CoroutineContextProvider
import kotlinx.coroutines.withContext
import planday.feature.schedule.v2.view.components.grid.ScheduleCurrency
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.shared.shared.mobile.schedule.grid.state.ScheduleGridProjection

class ScheduleGridProjector(
    private val contextProvider: CoroutineContextProvider,
) {
    /**
     * Starts as an empty map, so the first projection builds every column it asks for.
     */
    private val columnMemo = ScheduleGridColumnMemo().apply { cache = emptyMap() }

    suspend fun project(
        projection: ScheduleGridProjection,
        currency: ScheduleCurrency,
        toCurrencyViewState: (Currency) -> ScheduleCurrency,
    ): ProjectedGrid =
        withContext(contextProvider.default) {
            // Columns are reused from the previous generation and collected into a fresh map,
            // which replaces the stored one once the projection is done.
            val previousGeneration = columnMemo.cache.orEmpty()
            val nextGeneration = HashMap<Any?, ScheduleGridDayColumnViewState>(previousGeneration.size)
            val grid =
                ScheduleGridProjectionRunner(
                    projection = projection,
                    currency = currency,
                    toCurrencyViewState = toCurrencyViewState,
                ).invoke { key: Any, build: () -> Any ->
                    nextGeneration.getOrPut(key) { previousGeneration[key] ?: build() as ScheduleGridDayColumnViewState }
                }
            // Replacing the map rather than merging into it drops columns the latest run did not
            // ask for, so the memo does not grow past one run's worth.
            columnMemo.cache = nextGeneration
            grid
        }
}
