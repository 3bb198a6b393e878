/*
 * Captures the full argument list of FullCreateOrEditShiftScreen, 45 values plus six changed
 * words, so the screen can be called again later through invoke with a fresh Composer. The
 * constructor stores each argument in the field of the same name. invoke passes the 45 fields in
 * their declared order, then the composer, then the six words, converting the first five
 * beforehand. Every field is final and set once, so repeated invokes send the same values each
 * time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.state.FullCreateOrEditShiftViewState;
import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragmentKt;

public final class FullCreateOrEditShiftContent implements Function2 {
    /**
     * Each field's position here matches its position in the screen call, so adding or moving a
     * field means changing the field list, the constructor and the call at the same place.
     */
    public final FullCreateOrEditShiftViewState viewState;
    public final LazyListState shiftPeopleLazyListState;
    public final Function0 onBackClick;
    public final Function0 onSaveClick;
    public final Function1 onStartTimeChange;
    public final Function1 onEndTimeChange;
    public final Function0 onDeleteClick;
    public final Function0 onCancelClick;
    public final Function0 onEditClick;
    public final Function0 onConfirm;
    public final Function1 onBreakRemove;
    public final Function1 onTypeSelect;
    public final Function1 onEmployeeSelect;
    public final Function1 onDepartmentSelect;
    public final Function1 onLocationSelect;
    public final Function0 onAddClick;
    public final Function0 onDateClick;
    public final Function0 onRepeatToggle;
    public final Function0 onNoteChange;
    public final Function1 onColorPick;
    public final Function0 onRecurrenceClick;
    public final Function0 onRepeatEdit;
    public final Function0 onPublishClick;
    public final Function1 onTitleChange;
    public final Function1 onPositionSelect;
    public final Function1 onSkillSelect;
    public final Function1 onTagSelect;
    public final Function1 onCostCentreSelect;
    public final Function0 onPreviewClick;
    public final Function0 onRetryClick;
    public final Function0 onHelpClick;
    public final Function1 onSearchChange;
    public final Function0 onSearchClear;
    public final Function0 onFilterClick;
    public final Function0 onSortClick;
    public final Function0 onRefresh;
    public final Function0 onScrollEnd;
    public final Function0 onItemClick;
    /**
     * Apart from viewState and shiftPeopleLazyListState, this is the only value that is not a
     * callback. It goes 39th in the call, between onItemClick and onUndoClick.
     */
    public final SnackbarHostState snackbarHostState;
    public final Function0 onUndoClick;
    public final Function0 onDiscardClick;
    public final Function0 onEditSeriesClick;
    public final Function0 onCopyClick;
    public final Function0 onDismiss;
    public final Function0 onDialogConfirm;
    /**
     * Six changed words travel with the 45 values. The first five go through updateChangedFlags
     * before the call, and changed5 is handed over exactly as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;

    /**
     * Takes its 51 parameters in exactly the order the fields are declared and assigns each one to
     * the field of the same name. There are no checks, so a null is stored as given and reaches
     * the screen call unchanged.
     */
    public FullCreateOrEditShiftContent(
        FullCreateOrEditShiftViewState viewState,
        LazyListState shiftPeopleLazyListState,
        Function0 onBackClick,
        Function0 onSaveClick,
        Function1 onStartTimeChange,
        Function1 onEndTimeChange,
        Function0 onDeleteClick,
        Function0 onCancelClick,
        Function0 onEditClick,
        Function0 onConfirm,
        Function1 onBreakRemove,
        Function1 onTypeSelect,
        Function1 onEmployeeSelect,
        Function1 onDepartmentSelect,
        Function1 onLocationSelect,
        Function0 onAddClick,
        Function0 onDateClick,
        Function0 onRepeatToggle,
        Function0 onNoteChange,
        Function1 onColorPick,
        Function0 onRecurrenceClick,
        Function0 onRepeatEdit,
        Function0 onPublishClick,
        Function1 onTitleChange,
        Function1 onPositionSelect,
        Function1 onSkillSelect,
        Function1 onTagSelect,
        Function1 onCostCentreSelect,
        Function0 onPreviewClick,
        Function0 onRetryClick,
        Function0 onHelpClick,
        Function1 onSearchChange,
        Function0 onSearchClear,
        Function0 onFilterClick,
        Function0 onSortClick,
        Function0 onRefresh,
        Function0 onScrollEnd,
        Function0 onItemClick,
        SnackbarHostState snackbarHostState,
        Function0 onUndoClick,
        Function0 onDiscardClick,
        Function0 onEditSeriesClick,
        Function0 onCopyClick,
        Function0 onDismiss,
        Function0 onDialogConfirm,
        int changed,
        int changed1,
        int changed2,
        int changed3,
        int changed4,
        int changed5) {
        this.viewState = viewState;
        this.shiftPeopleLazyListState = shiftPeopleLazyListState;
        this.onBackClick = onBackClick;
        this.onSaveClick = onSaveClick;
        this.onStartTimeChange = onStartTimeChange;
        this.onEndTimeChange = onEndTimeChange;
        this.onDeleteClick = onDeleteClick;
        this.onCancelClick = onCancelClick;
        this.onEditClick = onEditClick;
        this.onConfirm = onConfirm;
        this.onBreakRemove = onBreakRemove;
        this.onTypeSelect = onTypeSelect;
        this.onEmployeeSelect = onEmployeeSelect;
        this.onDepartmentSelect = onDepartmentSelect;
        this.onLocationSelect = onLocationSelect;
        this.onAddClick = onAddClick;
        this.onDateClick = onDateClick;
        this.onRepeatToggle = onRepeatToggle;
        this.onNoteChange = onNoteChange;
        this.onColorPick = onColorPick;
        this.onRecurrenceClick = onRecurrenceClick;
        this.onRepeatEdit = onRepeatEdit;
        this.onPublishClick = onPublishClick;
        this.onTitleChange = onTitleChange;
        this.onPositionSelect = onPositionSelect;
        this.onSkillSelect = onSkillSelect;
        this.onTagSelect = onTagSelect;
        this.onCostCentreSelect = onCostCentreSelect;
        this.onPreviewClick = onPreviewClick;
        this.onRetryClick = onRetryClick;
        this.onHelpClick = onHelpClick;
        this.onSearchChange = onSearchChange;
        this.onSearchClear = onSearchClear;
        this.onFilterClick = onFilterClick;
        this.onSortClick = onSortClick;
        this.onRefresh = onRefresh;
        this.onScrollEnd = onScrollEnd;
        this.onItemClick = onItemClick;
        this.snackbarHostState = snackbarHostState;
        this.onUndoClick = onUndoClick;
        this.onDiscardClick = onDiscardClick;
        this.onEditSeriesClick = onEditSeriesClick;
        this.onCopyClick = onCopyClick;
        this.onDismiss = onDismiss;
        this.onDialogConfirm = onDialogConfirm;
        // The six words are kept as received. Conversion happens inside each invoke, so every
        // invoke starts again from these same stored values.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Throws ClassCastException if the first argument is not a Composer. The next line unboxes
        // the second argument only to check that it is an Integer, and its value is dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the first word only. For example, a stored changed of 6 becomes 7
        // before conversion, while flags1 to flags4 are converted without it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed4);
        // Passes the 45 fields in declaration order, then the composer, then flags to flags4 and
        // the raw changed5, making 52 arguments in all. The six trailing values are plain ints, so
        // putting them in the wrong order would still compile but send the wrong words.
        FullCreateOrEditShiftFragmentKt.FullCreateOrEditShiftScreen(viewState, shiftPeopleLazyListState, onBackClick, onSaveClick, onStartTimeChange, onEndTimeChange, onDeleteClick, onCancelClick, onEditClick, onConfirm, onBreakRemove,
            onTypeSelect, onEmployeeSelect, onDepartmentSelect, onLocationSelect,
            onAddClick, onDateClick, onRepeatToggle, onNoteChange,
            onColorPick, onRecurrenceClick, onRepeatEdit, onPublishClick, onTitleChange,
            onPositionSelect, onSkillSelect, onTagSelect, onCostCentreSelect,
            onPreviewClick, onRetryClick, onHelpClick,
            onSearchChange, onSearchClear, onFilterClick, onSortClick, onRefresh, onScrollEnd,
            onItemClick, snackbarHostState, onUndoClick,
            onDiscardClick, onEditSeriesClick, onCopyClick, onDismiss, onDialogConfirm,
            composer, flags, flags1, flags2, flags3,
            flags4, this.changed5
        );
        // The screen call's result is not used; invoke always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
