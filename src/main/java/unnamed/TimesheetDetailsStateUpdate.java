/*
 * Applies one of twenty-one fixed edits to a timesheet details view model's state, picked by
 * actionId: cases 0 to 19 plus a default. Each branch reads the current TimesheetDetailsViewState
 * from viewModel.viewStateImpl, builds a copy with copy$default, and writes it to the holder's
 * mutableState. Error branches then send a singleton event through viewModel.events.emitter. All
 * branches except 0 and 6 come in groups that write the same copy and differ only in what follows
 * the write: an event, or for case 15 a log call and an event.
 */
package unnamed;

import com.dorvofen.ui.base.HasViewStateImpl;
import com.dorvofen.ui.utils.PDString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import planday.feature.timesheetapproval.viewmodel.TimesheetDetailsViewModel;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsBreakViewState;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsShiftViewState;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetDetailsViewState;
import planday.util.logger.TLog;

// Resets parts of the timesheet details view state; some variants also emit an error event.
public final class TimesheetDetailsStateUpdate implements Function0 {
    /**
     * Chooses the branch in invoke and is fixed at construction, so each instance always performs
     * the same edit. Values 0 to 19 each have their own branch. Any other value, negative ones
     * included, runs the default branch.
     */
    public final int actionId;
    /**
     * Source of both the state holder and the event emitter, so every write lands on this view
     * model's own state flow.
     */
    public final TimesheetDetailsViewModel viewModel;

    /**
     * Only stores the two references; nothing is read from the view model until invoke runs.
     */
    public TimesheetDetailsStateUpdate(TimesheetDetailsViewModel viewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Every copy$default call passes all positional arguments plus a trailing int mask. By the
        // usual Kotlin default-argument rule, a parameter whose mask bit is set keeps the source
        // value. The nulls and falses shown are therefore written only where the mask leaves the
        // bit clear, and branches sharing a mask replace the same set of fields. Every branch
        // returns Unit.INSTANCE.
        switch (this.actionId) {
            case 0:
                {
                    HasViewStateImpl stateHolder = this.viewModel.viewStateImpl;
                    // Uses the same outer mask as cases 9 and 10, but passes null in the slot
                    // where they pass the copied recentShiftAddOpened, and sends no event.
                    stateHolder.mutableState.setValue(TimesheetDetailsViewState.copy$default((TimesheetDetailsViewState) stateHolder.getState().getValue(), null, null,
                            null, null, false, false, false, null, false, false, null, null, false, null, null, null,
                            null, null, null, false, 65011711));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    // value and the nested shift come from two separate getValue calls, and the
                    // new state is built from value. Anything stored in the flow between this read
                    // and setValue is replaced by the copy.
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // When recentShiftEditOpened is null, the slot receives null instead of a
                    // copy. A non-null shift is copied with nested mask 29695 and a freshly built
                    // PDString from R.string.Done. Cases 2 and 17 make this same nested copy.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentShiftEditOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), null, 29695)
                            : null, null, null, null, null, false, 66060287));
                    // The event goes out only after setValue, so the new state is already in
                    // mutableState when OnEditShiftBlockError is sent.
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnEditShiftBlockError.INSTANCE);
                    return Unit.INSTANCE;
                }
            // Same state write as case 1 under outer mask 66060287, but no event follows.
            case 2:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // The nested shift is again taken from the state field of viewStateImpl rather
                    // than from value.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentShiftEditOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), null, 29695)
                            : null, null, null, null, null, false, 66060287));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Works on recentEditBreakOpened and copies it with nested mask 32255, passing
                    // null in the slot where cases 11 to 13 pass the Done string. Cases 4 and 5
                    // write exactly this copy, and a null break state puts null in the slot.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentEditBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false, null, 32255)
                            : null, null, null, false, 62914559));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Same reads as case 3; the break state and value come from separate reads of
                    // the holder.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentEditBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false, null, 32255)
                            : null, null, null, false, 62914559));
                    // In this group only case 4 sends an event, and it does so after the state is
                    // set.
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnDeleteBreakError.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Identical to case 3, ending without an event.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentEditBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false, null, 32255)
                            : null, null, null, false, 62914559));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    HasViewStateImpl stateHolder = this.viewModel.viewStateImpl;
                    // Shares mask 58720255 with cases 7 and 8, but passes null where they pass the
                    // copied recentAddBreakOpened, and sends nothing.
                    stateHolder.mutableState.setValue(TimesheetDetailsViewState.copy$default((TimesheetDetailsViewState) stateHolder.getState().getValue(), null, null,
                            null, null, false, false, false, null, false, false, null, null, false, null, null, null,
                            null, null, null, false, 58720255));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Reads recentAddBreakOpened, not the edit-break state. A non-null one is
                    // copied with the Done PDString and nested mask 29695, and OnAddBreakError is
                    // sent once the state is written.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentAddBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), 29695) : null,
                            null, false, 58720255));
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnAddBreakError.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Case 7's write without the event.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentAddBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), 29695) : null,
                            null, false, 58720255));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Targets recentShiftAddOpened with the same nested shift copy as case 1, but
                    // under outer mask 65011711, the one case 0 uses. OnAddShiftError follows the
                    // write.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentShiftAddOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), null, 29695)
                            : null, null, null, null, false, 65011711));
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnAddShiftError.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Case 9's write with no event afterwards.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentShiftAddOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), null, 29695)
                            : null, null, null, null, false, 65011711));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Same slot and outer mask 62914559 as cases 3 to 5. The nested copy carries
                    // the Done PDString with mask 29695 instead of null with mask 32255. Cases 12
                    // and 13 write the same.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentEditBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), 29695) : null,
                            null, null, false, 62914559));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Same write as case 11; here the state is set first and OnEditBreakError
                    // follows.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentEditBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), 29695) : null,
                            null, null, false, 62914559));
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnEditBreakError.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Repeats case 11 exactly and sends no event.
                    TimesheetDetailsBreakViewState breakState = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentEditBreakOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null, null, null,
                            breakState != null
                            ? TimesheetDetailsBreakViewState.copy$default(breakState, false, null, null, null, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), 29695) : null,
                            null, null, false, 62914559));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    HasViewStateImpl stateHolder = this.viewModel.viewStateImpl;
                    // Mask 67105791 appears only in cases 14 to 16. Each passes null or false in
                    // every slot, and nothing nested is read or copied.
                    stateHolder.mutableState.setValue(TimesheetDetailsViewState.copy$default((TimesheetDetailsViewState) stateHolder.getState().getValue(), null, null,
                            null, null, false, false, false, null, false, false, null, null, false, null, null, null,
                            null, null, null, false, 67105791));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    stateHolder.mutableState.setValue(TimesheetDetailsViewState.copy$default((TimesheetDetailsViewState) stateHolder.getState().getValue(), null, null,
                            null, null, false, false, false, null, false, false, null, null, false, null, null, null,
                            null, null, null, false, 67105791));
                    // The Exception is created here only to be passed to TLog.logException and is
                    // never thrown. The log call comes after the state write and before
                    // OnToggleBreakRuleError is sent.
                    TLog.logException(new Exception("Error toggling break rule enabled state"));
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnToggleBreakRuleError.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    // Same write as case 14; OnInternetError is then sent.
                    stateHolder.mutableState.setValue(TimesheetDetailsViewState.copy$default((TimesheetDetailsViewState) stateHolder.getState().getValue(), null, null,
                            null, null, false, false, false, null, false, false, null, null, false, null, null, null,
                            null, null, null, false, 67105791));
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnInternetError.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Repeats case 1's state write with no event, like case 2.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) viewModel.viewStateImpl.state.getValue()).recentShiftEditOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false,
                            new PDString(planday.features.timesheetapproval.R.string.Done, 6, false), null, 29695)
                            : null, null, null, null, null, false, 66060287));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    HasViewStateImpl stateHolder = this.viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Unlike cases 1, 2 and 17, the nested shift is read through getState() again.
                    // Its copy passes null where they pass the Done string, under nested mask
                    // 32255. The outer mask 66060287 matches theirs, so the same outer slot is
                    // replaced.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) stateHolder.getState().getValue()).recentShiftEditOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false, null,
                            null, 32255) : null, null, null, null, null, false, 66060287));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    TimesheetDetailsViewModel viewModel = this.viewModel;
                    HasViewStateImpl stateHolder = viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Same reads and write as case 18.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) stateHolder.getState().getValue()).recentShiftEditOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false, null,
                            null, 32255) : null, null, null, null, null, false, 66060287));
                    // OnDeleteShiftBlockError is sent only after the case 18 write has been
                    // stored.
                    viewModel.events.emitter.send(TimesheetDetailsViewModel.TimesheetDetailsEvents.OnDeleteShiftBlockError.INSTANCE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HasViewStateImpl stateHolder = this.viewModel.viewStateImpl;
                    MutableStateFlow stateFlow = stateHolder.mutableState;
                    TimesheetDetailsViewState value = (TimesheetDetailsViewState) stateHolder.getState().getValue();
                    // Makes case 18's write and sends no event, so an unlisted actionId changes
                    // state without any event.
                    TimesheetDetailsShiftViewState shift = ((TimesheetDetailsViewState) stateHolder.getState().getValue()).recentShiftEditOpened;
                    stateFlow.setValue(TimesheetDetailsViewState.copy$default(value, null, null, null, null, false, false, false, null,
                            false, false, null, null, false, null,
                            shift != null
                            ? TimesheetDetailsShiftViewState.copy$default(shift, null, null, null, null, null, 0, false, false, null,
                            null, 32255) : null, null, null, null, null, false, 66060287));
                    return Unit.INSTANCE;
                }
        }
    }
}
