/*
 * Renders the sign-up screen that matches the current step, and is shaped as a content lambda that
 * receives an AnimatedContentScope and the step being shown. Each call looks up the step's view
 * state in stateMap, casts it to the type that step's screen expects, and passes it to that screen
 * together with callbacks built from onInput or onAction. Those callbacks are stored in the
 * composition through rememberCallback, so later recompositions reuse them until the captured
 * handler changes. Remembered values are matched by position, so each branch must keep calling
 * rememberCallback the same number of times and in the same order.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer

import planday.feature.login.view.signup.screens.SignUpBusinessNameAndTypeScreen
import planday.feature.login.view.signup.screens.SignUpBusinessSizeAndLocation
import planday.feature.login.view.signup.screens.SignUpMarketingConsentScreen
import planday.feature.login.view.signup.screens.SignUpPhoneAndLanguageScreen
import planday.feature.login.view.signup.screens.SignUpPortalLoadingScreen
import planday.feature.login.view.signup.screens.SignUpTeamEmployeesScreen
import planday.feature.login.view.signup.screens.SignUpTeamRolesScreen
import planday.feature.login.view.signup.screens.SignUpUserDetailsScreen
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.login.viewmodel.signup.SignUpViewState

/**
 * Holds the per-step states, the shared view state and the two handlers, and keeps no state of its
 * own beyond these constructor values.
 */
class SignUpStepContent(
  val stateMap: Map<SignUpScreenStep, SignUpScreenViewState>,
  val viewState: SignUpViewState,
  val onInput: Function2<*, *, *>,
  val onAction: Function2<*, *, *>,
) : Function4<AnimatedContentScope, SignUpScreenStep, Composer, Int, Unit> {
  /**
   * Picks one branch per step. Any step without a branch throws instead of drawing nothing.
   */
  override fun invoke(scope: AnimatedContentScope, step: SignUpScreenStep, composer: Composer, changed: Int) {
    // The lookup can yield null, and the casts in each branch then fail. stateMap must therefore
    // hold an entry of the matching type for every step shown, except STEP_7, which reads
    // viewState.form instead.
    val state = stateMap[step]
    when (step) {
        SignUpScreenStep.STEP_1 -> {
          // Each branch opens with its own constant key passed to N and ends with H, so a new
          // branch needs its own distinct key and both calls.
          composer.N(739977043)
          // The cast throws if the stored state belongs to another step's type, so the state map
          // and the step enum must agree.
          val currentState = state as SignUpScreenViewState.SignUpUserDetailsViewState
          // The loading flag and the error-dialog flag come from the shared viewState rather than
          // the step state, so they reflect the whole flow.
          val currentIsNextLoading = viewState.isNextLoading
          val currentShowErrorDialog = viewState.showErrorDialog
          // Text inputs here are wrapped in ScreenEventMapper around onInput, and clicks in
          // SignUpElementClickAction around onAction. The integer tells the wrapper which event it
          // stands for, and it must not collide with any other value used for the same wrapper
          // type.
          val currentOnFirstNameInput = rememberCallback(composer, onInput) { ScreenEventMapper(23, onInput) }
          val currentOnLastNameInput = rememberCallback(composer, onInput) { ScreenEventMapper(7, onInput) }
          val currentOnPhoneNumberInput = rememberCallback(composer, onInput) { ScreenEventMapper(13, onInput) }
          val currentOnEmailInput = rememberCallback(composer, onInput) { ScreenEventMapper(19, onInput) }
          val currentOnConsentedInput = rememberCallback(composer, onAction) { SignUpElementClickAction(18, onAction) }
          val currentOnTermsClick = rememberCallback(composer, onAction) { SignUpElementClickAction(19, onAction) }
          val currentOnPrivacyClick = rememberCallback(composer, onAction) { SignUpElementClickAction(20, onAction) }
          val currentOnNext = rememberCallback(composer, onAction) { SignUpElementClickAction(21, onAction) }
          val currentOnTruzzersClick = rememberCallback(composer, onAction) { SignUpElementClickAction(22, onAction) }
          val currentBackClick = rememberCallback(composer, onAction) { SignUpElementClickAction(23, onAction) }
          val currentDismissErrorDialog = rememberCallback(composer, onAction) { SignUpElementClickAction(24, onAction) }
          SignUpUserDetailsScreen(currentState, currentIsNextLoading, currentShowErrorDialog, currentOnFirstNameInput, currentOnLastNameInput, currentOnPhoneNumberInput, currentOnEmailInput, currentOnConsentedInput, currentOnTermsClick, currentOnPrivacyClick, currentOnNext, currentOnTruzzersClick, currentBackClick, currentDismissErrorDialog, composer, 0, 0, 0)
          composer.H()
        }

        // Unlike STEP_1 and STEP_3, this screen gets no loading flag, so the next button is not
        // tied to viewState.isNextLoading.
        SignUpScreenStep.STEP_2 -> {
          composer.N(741620663)
          val currentState = state as SignUpScreenViewState.SignUpPhoneAndLanguageViewState
          val currentOnNext = rememberCallback(composer, onAction) { SignUpElementClickAction(25, onAction) }
          val currentOnCallingCodeInput = rememberCallback(composer, onInput) { ScreenEventMapper(24, onInput) }
          val currentOnPhoneNumberChanged = rememberCallback(composer, onInput) { ScreenEventMapper(3, onInput) }
          val currentOnCountryPickerClick = rememberCallback(composer, onAction) { SignUpElementClickAction(0, onAction) }
          // Result picks use ScreenEventMapper around onAction rather than onInput, so the wrapper
          // type does not follow from which handler is used.
          val currentOnCountryResultClick = rememberCallback(composer, onAction) { ScreenEventMapper(4, onAction) }
          val currentOnLanguagePickerClick = rememberCallback(composer, onAction) { SignUpElementClickAction(1, onAction) }
          val currentOnLanguageResultClick = rememberCallback(composer, onAction) { ScreenEventMapper(5, onAction) }
          val currentBackClick = rememberCallback(composer, onAction) { SignUpElementClickAction(2, onAction) }
          val currentOnCountrySearchInput = rememberCallback(composer, onInput) { ScreenEventMapper(6, onInput) }
          SignUpPhoneAndLanguageScreen(currentState, currentOnNext, currentOnCallingCodeInput, currentOnPhoneNumberChanged, currentOnCountryPickerClick, currentOnCountryResultClick, currentOnLanguagePickerClick, currentOnLanguageResultClick, currentBackClick, currentOnCountrySearchInput, composer, 0)
          composer.H()
        }

        // Business name and type. The name entered here is read again by STEP_7 from
        // viewState.form.
        SignUpScreenStep.STEP_2_1 -> {
          composer.N(742938411)
          val currentState = state as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState
          val currentOnValueChanges = rememberCallback(composer, onInput) { ScreenEventMapper(8, onInput) }
          val currentOnNext = rememberCallback(composer, onAction) { SignUpElementClickAction(3, onAction) }
          val currentOnBusinessTypeSelected = rememberCallback(composer, onAction) { ScreenEventMapper(9, onAction) }
          val currentBackClick = rememberCallback(composer, onAction) { SignUpElementClickAction(4, onAction) }
          val currentOnBusinessNameInput = rememberCallback(composer, onInput) { ScreenEventMapper(10, onInput) }
          SignUpBusinessNameAndTypeScreen(currentState, currentOnValueChanges, currentOnNext, currentOnBusinessTypeSelected, currentBackClick, currentOnBusinessNameInput, composer, 0)
          composer.H()
        }

        // Uses the same kind of country and language picker callbacks as STEP_2, but with its own
        // integers, so the two screens' events stay distinguishable.
        SignUpScreenStep.STEP_3 -> {
          composer.N(743817757)
          val currentState = state as SignUpScreenViewState.SignUpBusinessSizeAndLocationViewState
          val currentIsNextLoading = viewState.isNextLoading
          val currentOnNextButtonClick = rememberCallback(composer, onAction) { SignUpElementClickAction(5, onAction) }
          val currentOnCountryPickerClick = rememberCallback(composer, onAction) { SignUpElementClickAction(6, onAction) }
          val currentOnCountryResultClick = rememberCallback(composer, onAction) { ScreenEventMapper(11, onAction) }
          val currentOnLanguagePickerClick = rememberCallback(composer, onAction) { SignUpElementClickAction(7, onAction) }
          val currentOnLanguageResultClick = rememberCallback(composer, onAction) { ScreenEventMapper(12, onAction) }
          val currentBackClick = rememberCallback(composer, onAction) { SignUpElementClickAction(8, onAction) }
          val currentOnCountrySearchInput = rememberCallback(composer, onInput) { ScreenEventMapper(14, onInput) }
          SignUpBusinessSizeAndLocation(currentState, currentIsNextLoading, currentOnNextButtonClick, currentOnCountryPickerClick, currentOnCountryResultClick, currentOnLanguagePickerClick, currentOnLanguageResultClick, currentBackClick, currentOnCountrySearchInput, composer, 0)
          composer.H()
        }

        // Team roles. Creating a role and clicking a role title both pass values through
        // ScreenEventMapper on onAction, while the job-title list changes go through onInput.
        SignUpScreenStep.STEP_4 -> {
          composer.N(745050627)
          val currentState = state as SignUpScreenViewState.SignUpTeamRolesViewState
          val currentOnCreateNewClick = rememberCallback(composer, onAction) { ScreenEventMapper(15, onAction) }
          val currentBackClick = rememberCallback(composer, onAction) { SignUpElementClickAction(9, onAction) }
          val currentSkipAction = rememberCallback(composer, onAction) { SignUpElementClickAction(10, onAction) }
          val currentNextAction = rememberCallback(composer, onAction) { SignUpElementClickAction(11, onAction) }
          val currentOnEditClick = rememberCallback(composer, onAction) { SignUpElementClickAction(12, onAction) }
          val currentOnJobTitleListChanges = rememberCallback(composer, onInput) { ScreenEventMapper(16, onInput) }
          val currentOnRoleTitleClick = rememberCallback(composer, onAction) { ScreenEventMapper(17, onAction) }
          SignUpTeamRolesScreen(currentState, currentOnCreateNewClick, currentBackClick, currentSkipAction, currentNextAction, currentOnEditClick, currentOnJobTitleListChanges, currentOnRoleTitleClick, composer, 0)
          composer.H()
        }

        // Team employees. The name inputs reuse the STEP_1 pattern but with different integers, so
        // employee names are not confused with the user's own name.
        SignUpScreenStep.STEP_5 -> {
          composer.N(746342211)
          val currentState = state as SignUpScreenViewState.SignUpTeamEmployeesViewState
          val currentOnEmployeeOptionChanges = rememberCallback(composer, onAction) { ScreenEventMapper(18, onAction) }
          val currentBackClick = rememberCallback(composer, onAction) { SignUpElementClickAction(13, onAction) }
          val currentNextAction = rememberCallback(composer, onAction) { SignUpElementClickAction(14, onAction) }
          val currentOnRemoveEmployeeClick = rememberCallback(composer, onAction) { SignUpElementClickAction(15, onAction) }
          val currentOnEditEmployeeClick = rememberCallback(composer, onAction) { SignUpElementClickAction(16, onAction) }
          val currentOnFirstNameInput = rememberCallback(composer, onInput) { ScreenEventMapper(20, onInput) }
          val currentOnLastNameInput = rememberCallback(composer, onInput) { ScreenEventMapper(21, onInput) }
          val currentOnAssignRoleClick = rememberCallback(composer, onAction) { SignUpElementClickAction(17, onAction) }
          SignUpTeamEmployeesScreen(currentState, currentOnEmployeeOptionChanges, currentBackClick, currentNextAction, currentOnRemoveEmployeeClick, currentOnEditEmployeeClick, currentOnFirstNameInput, currentOnLastNameInput, currentOnAssignRoleClick, composer, 0)
          composer.H()
        }

        // The single next callback is a ScreenEventMapper on onAction, so this screen's continue
        // action carries a value rather than being a plain click.
        SignUpScreenStep.STEP_6 -> {
          composer.N(747695547)
          val currentState = state as SignUpScreenViewState.SignUpMarketingConsentScreenViewState
          val currentOnNext = rememberCallback(composer, onAction) { ScreenEventMapper(22, onAction) }
          SignUpMarketingConsentScreen(currentState, currentOnNext, composer, 0)
          composer.H()
        }

        // The final loading screen has no entry of its own in stateMap. It reads the STEP_2_1
        // state from viewState.form, so that entry must exist and be the business-name type,
        // otherwise the cast below throws.
        SignUpScreenStep.STEP_7 -> {
          composer.N(748097617)
          val currentBusinessState = viewState.form[SignUpScreenStep.STEP_2_1]
          val currentBusinessName = (currentBusinessState as SignUpScreenViewState.SignUpBusinessNameAndTypeViewState).businessName
          SignUpPortalLoadingScreen(currentBusinessName, composer, 0)
          composer.H()
        }

        else -> throw ComposeWhenErrors.noBranchMatched(composer, -114671914)
    }
  }

  // Reuses the callback stored in the composition unless the captured handler changed.
  @Suppress("UNCHECKED_CAST")
  private inline fun <T> rememberCallback(composer: Composer, handler: Any?, create: () -> T): T {
    // The handler check runs first, on every call, even when a callback is already stored, so the
    // composer sees the same sequence of checks on each recomposition.
    val handlerChanged = composer.M(handler)
    // On first composition nothing is stored yet, and rememberedValue returns Composer.Empty.
    var callback = composer.rememberedValue()
    // A new callback is built when the handler check reports true or when nothing is stored yet.
    // For example, a new onAction instance on recomposition rebuilds the STEP_1 click callbacks,
    // while an unchanged one reuses them.
    if (handlerChanged || callback === Composer.Empty) {
      callback = create()
      composer.updateRememberedValue(callback)
    }
    // The cast is unchecked and assumes the slot holds a callback built by the same create block.
    // This only holds while the call order in invoke stays fixed.
    return callback as T
  }
}
