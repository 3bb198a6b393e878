/*
 * Function0 bound to a shift details fragment, with behaviour chosen by id. Id 0 builds Koin
 * parameters from three fragment arguments. Id 1 reloads the view model only under a toggle and
 * state check. Any other id rewrites the current view state and then always reloads. Ids other
 * than 0 fetch the view model through getViewModel on each invoke.
 */
package unnamed;

import com.dorvofen.ui.base.HasViewStateImpl;
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import org.koin.core.parameter.ParametersHolderKt;

import planday.domain.mobile_schedule.entities.ShiftAssignmentTypeEntity;
import planday.feature.feature_shifts.view.ShiftDetailsFragment;
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewModel;
import planday.feature.feature_shifts.viewmodel.ShiftDetailsViewState;

public final class ShiftDetailsLambda implements Function0 {
    public final int id;

    public final ShiftDetailsFragment fragment;

    public ShiftDetailsLambda(ShiftDetailsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ShiftDetailsFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                // Parameters handed to the view model, read from the fragment arguments.
                Object[] parameters = new Object[3];
                KProperty[] properties = ShiftDetailsFragment.delegatedProperties;
                FragmentArgumentDelegate shiftIdArgument = fragment.shiftIdArgument;
                // Each argument is read through its delegate together with the matching
                // delegatedProperties entry, so the indexes must line up: 0 for the shift id, 1
                // for the assignment type, 2 for the list. A stored value of a different type
                // fails its cast with ClassCastException.
                parameters[0] = ((Number) shiftIdArgument.getValue(fragment, properties[0])).longValue();
                FragmentArgumentDelegate assignmentTypeArgument = fragment.assignmentTypeArgument;
                parameters[1] = (ShiftAssignmentTypeEntity) assignmentTypeArgument.getValue(fragment, properties[1]);
                FragmentArgumentDelegate listArgument = fragment.listArgument;
                parameters[2] = (List) listArgument.getValue(fragment, properties[2]);
                // parametersOf keeps the array order, so anyone reading these parameters finds the
                // shift id at index 0, the assignment type at 1 and the list at 2.
                return ParametersHolderKt.parametersOf(parameters);
            }
            case 1: {
                ShiftDetailsViewModel viewModel = fragment.getViewModel();
                HasViewStateImpl stateHolder = viewModel.stateHolder;
                boolean isLoading = ((ShiftDetailsViewState) stateHolder.viewState.getValue()).isLoading;
                boolean isRefreshing = ((ShiftDetailsViewState) stateHolder.viewState.getValue()).isRefreshing;
                // Example: toggle enabled, isLoading false and isRefreshing true gives no reload.
                // Toggle enabled with both flags false triggers reload. Both flags are read from
                // the viewState value current at call time.
                if (viewModel.featureToggle.isEnabled && !isLoading && !isRefreshing) {
                    viewModel.reload();
                }
                return Unit.INSTANCE;
            }
            default: {
                ShiftDetailsViewModel viewModel = fragment.getViewModel();
                HasViewStateImpl stateHolder = viewModel.stateHolder;
                // The copy is made from the current viewState and written to mutableViewState
                // before reload is called, so reload starts from the updated state rather than the
                // old one.
                stateHolder.mutableViewState.setValue(ShiftDetailsViewState.copy$default(
                        (ShiftDetailsViewState) stateHolder.viewState.getValue(), false, false, false,
                        false, false, false, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, null, null, false, false, false, null, true, false, false, false, null,
                        null, false, false, false, false, false, false, null, null, false, false, null, null, false,
                        null, -201326593, 32767));
                viewModel.reload();
                return Unit.INSTANCE;
            }
        }
    }
}
