/*
 * Shows the employee picker by forwarding every argument to EmployeePickerContent inside a
 * ViewModelStoreOwner that lasts only while this call stays in the composition. The owner is
 * remembered, so it survives recomposition, and any view models the content gets from
 * LocalViewModelStoreOwner keep their state until the picker leaves and the store is cleared.
 */
package planday.feature.schedule.quickcreate.view.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.time.LocalTime

/**
 * Employee picker dialog for selecting an employee for a shift.
 * This composable wraps the actual dialog content with its own LocalViewModelStoreOwner.
 */
@Composable
fun EmployeePicker(
    shiftId: Long?,
    employeeId: Long?,
    title: String,
    startTime: LocalTime,
    endTime: LocalTime,
    onEmployeeSelected: (Long?) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    selectedEmployeeId: Long?,
    searchQuery: String?,
    excludedEmployeeId: Long? = null,
    availableEmployeeIds: List<Long>? = null,
    unavailableEmployeeIds: List<Long> = emptyList(),
    isLoading: Boolean = false,
) {
    // Create a stable ViewModelStoreOwner scoped to this composition
    val scopedOwner = remember { ScopedViewModelStoreOwner() }

    // Overriding the local keeps those view models out of the host screen's store, so each new
    // opening of the picker starts with fresh ones.
    CompositionLocalProvider(LocalViewModelStoreOwner provides scopedOwner) {
        // Selection and search state stay with the caller; this wrapper only passes them through.
        EmployeePickerContent(
            selectedEmployeeId = selectedEmployeeId,
            shiftId = shiftId,
            employeeId = employeeId,
            title = title,
            startTime = startTime,
            endTime = endTime,
            availableEmployeeIds = availableEmployeeIds,
            unavailableEmployeeIds = unavailableEmployeeIds,
            searchQuery = searchQuery,
            excludedEmployeeId = excludedEmployeeId,
            isLoading = isLoading,
            onEmployeeSelected = onEmployeeSelected,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
        )
    }
}
