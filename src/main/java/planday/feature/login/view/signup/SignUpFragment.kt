/*
 * Hosts the sign-up flow as a Compose view inside a Fragment, with the view model supplied by
 * Koin. onCreateView collects the view model's state and passes it to SignUpScreen, together with
 * one action object per user event. Each of those objects holds the view model. setResult takes a
 * result from another screen. When that result is a Set, its String items become the roles of the
 * employee being created on STEP_3_1, and the employees bottom sheet is shown again.
 */
package planday.feature.login.view.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.dorvofen.ui.navigation.NavigationResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.login.viewmodel.signup.SignUpViewModel
import unnamed.SignUpTextInputAction

class SignUpFragment :
    Fragment(),
    KoinComponent,
    NavigationResult {
    /**
     * The viewModel() delegate is lazy and scoped to this fragment, so every action built below
     * shares one instance.
     */
    private val viewModel: SignUpViewModel by viewModel()

    override fun setResult(result: Any?) {
        // Results that are not a Set are ignored. Non-String elements are dropped by
        // filterIsInstance, and an empty set clears the employee's roles.
        when (result) {
            is Set<*> -> {
                val viewStateHolder = viewModel.viewStateHolder
                // The cast needs the form map to hold a SignUpTeamEmployeesViewState under
                // STEP_3_1; a missing entry or any other type throws.
                val teamEmployeesViewState =
                    viewStateHolder.state.value.form[SignUpScreenStep.STEP_3_1]
                        as SignUpScreenViewState.SignUpTeamEmployeesViewState
                // Selected roles are applied to the employee being created
                val updatedViewState =
                    teamEmployeesViewState.copy(
                        showEmployeesBottomSheet = true,
                        currentEmployee =
                            teamEmployeesViewState.currentEmployee.copy(
                                roles = result.filterIsInstance<String>().toSet(),
                            ),
                    )
                // The updated step state is merged back through withStepViewState, and the whole
                // SignUpViewState is replaced in one assignment, so collectors see a single
                // change.
                viewStateHolder.mutableState.value =
                    viewStateHolder.state.value.copy(
                        form =
                            viewStateHolder.state.value.withStepViewState(
                                SignUpScreenStep.STEP_3_1,
                                updatedViewState,
                            ),
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes SignUpScreen each time the state holder emits a new
                // value.
                val viewState by viewModel.viewStateHolder.state.collectAsState()
                // Clicks go to the view model's onInteraction; text edits to SignUpTextInputAction.
                val onInteraction = SignUpInteractionAction(viewModel)
                // The action objects are rebuilt on each recomposition. The action classes shown
                // here keep only the view model reference, so nothing is lost when they are
                // rebuilt.
                SignUpScreen(
                    viewState = viewState,
                    onNextClicked = SignUpNextAction(viewModel),
                    onBackClicked = SignUpBackAction(viewModel),
                    onTryAgainClicked = SignUpTryAgainAction(viewModel),
                    onCancelClicked = SignUpDismissErrorAction(viewModel),
                    onEditTextChanges = SignUpTextInputAction(viewModel),
                    onInteractableClicked = onInteraction,
                )
            }
        }
    }
}
