/*
 * Wraps a FullCreateOrEditShiftViewModel as a parameterless callback. It records an
 * IgnoreAndCreateFinished tracking event and then saves the shift as a draft with default values.
 */
package planday.feature.schedule.fullcreate.view

import kotlin.jvm.internal.FunctionReferenceImpl
import planday.feature.schedule.fullcreate.viewmodel.FullCreateOrEditShiftViewModel
import planday.shared.shared.tracking.domain.entity.ScheduleEvents

private class IgnoreAndCreateAction(
    viewModel: FullCreateOrEditShiftViewModel,
) : FunctionReferenceImpl(
    0,
    viewModel,
    FullCreateOrEditShiftViewModel::class.java,
    "saveAsDraftWithDefaults",
    "saveAsDraftWithDefaults()V",
    0,
),
    () -> Any? {
    override fun invoke() {
        val viewModel = this.receiver as FullCreateOrEditShiftViewModel
        // The event describes a full create that ends as a draft, which matches the draft save
        // that follows it.
        viewModel.trackActivityEventUseCase.trackEvent(
            ScheduleEvents.IgnoreAndCreateFinished(
                navigationPath = viewModel.navigationPath,
                createType = ScheduleEvents.CreateTypeEventName.Full,
                isDraft = true,
            )
        )
        // Create mode is passed unconditionally, whatever editModeState currently holds.
        viewModel.saveAsDraftWithDefaults(isCreateMode = true)
    }
}
