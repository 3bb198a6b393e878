/*
 * Builds the Compose UI for the employee create-or-edit screen and wires it to the fragment's view
 * model. On each composition pass it turns the view model's state flow into Compose State and sets
 * up a list state, a coroutine scope and a snackbar host. It starts a lifecycle-bound collector
 * for the view model's separate event SharedFlow, then passes the current state and 30 bound
 * view-model method references to CreateOrEditEmployeeFragmentKt.CreateEmployeeScreen. State flows
 * in from getViewModel().viewState and user actions flow back through those references. The
 * fragment and ComposeView given to the constructor reach the event collector together with the
 * scope, keyboard controller, snackbar host, error text and list state. Every object built here is
 * re-created only when a checked input reports a change or the value read back equals the
 * Composer$Companion$Empty$1 marker held in empty; otherwise the value composer.y() returned is
 * cast and used as it is.
 */
package planday.feature.people.createoreditemployee.view;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewModel;
import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState;

import unnamed.MiscHelpers;

/**
 * Composable body written as a Kotlin Function2. invoke takes a Composer and a boxed Integer of
 * change bits and returns Unit.INSTANCE. The two final fields are its only state, and both are
 * fixed at construction.
 */
public final class CreateOrEditEmployeeContent implements Function2 {
    /**
     * Every view model reference below comes from this fragment through getViewModel(), which is
     * called again for each callback wrapper and for both flows. The fragment object is also one
     * of the event collector's checked inputs.
     */
    public final CreateOrEditEmployeeFragment fragment;
    /**
     * Used only as an argument to the event collector and as one of the collector's checked
     * inputs. It takes no part in building the layout here.
     */
    public final ComposeView composeView;

    /**
     * Stores both references without checks. A null fragment fails with a NullPointerException at
     * the first getViewModel() call inside invoke.
     */
    public CreateOrEditEmployeeContent(CreateOrEditEmployeeFragment createOrEditEmployeeFragment, ComposeView composeView) {
        this.fragment = createOrEditEmployeeFragment;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Integer is unboxed with no null check, so a null second argument throws
        // NullPointerException here.
        int changed = ((Integer) changedArg).intValue();
        CreateOrEditEmployeeFragment.Companion companion = CreateOrEditEmployeeFragment.INSTANCE;
        // Only the low two bits of changed feed this test. For changed = 2, the arguments are 0
        // and false, because 2 & 3 equals 2. For changed = 3, they are 1 and true. For changed =
        // 0, they are 0 and true. When the call returns false, everything is skipped and the else
        // branch runs.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            // The error text is resolved from resources on every pass that reaches this branch.
            // The collector receives this text and also checks it for change, so new text leads to
            // a new collector.
            String errorMessage = StringResources_androidKt.b(composer, planday.feature.people.R.string.MobileCommonTermsInternetConnectionErrorTryAgain);
            CreateOrEditEmployeeFragment createOrEditEmployeeFragment = this.fragment;
            // The view model's StateFlow is wrapped once per pass into a State. The wrapped value
            // is read further down, after the effects are set up, and that value becomes the first
            // argument to the screen.
            State<CreateOrEditEmployeeViewState> viewState = SnapshotStateKt.b(createOrEditEmployeeFragment.getViewModel().viewState.stateFlow, composer, 0);
            // This one LazyListState object is passed to both the event collector and
            // CreateEmployeeScreen, so both work on the same instance.
            LazyListState listState = LazyListStateKt.a(0, 0, 3, composer);
            Object scopeRemembered = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.a;
            // A new coroutine scope is made from EmptyCoroutineContext only when the value read
            // back is the empty marker. On other passes, whatever composer.y() returned is cast to
            // CoroutineScope instead.
            if (scopeRemembered == empty) {
                scopeRemembered = EffectsKt.i(EmptyCoroutineContext.INSTANCE, composer);
                composer.r(scopeRemembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeRemembered;
            Object snackbarRemembered = composer.y();
            // The snackbar host is built through MiscHelpers.rememberSnackbarHostState only when
            // the value read back is the empty marker. The cast that follows throws
            // ClassCastException if the value is neither that marker nor a SnackbarHostState.
            if (snackbarRemembered == empty) {
                snackbarRemembered = MiscHelpers.rememberSnackbarHostState(composer);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarRemembered;
            // The keyboard controller is read fresh on every pass. It is passed to the collector
            // and is one of its checked inputs, so a different controller object leads to a new
            // collector.
            SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.l(CompositionLocalsKt.p);
            // Events travel on a SharedFlow that is separate from the state flow. They are never
            // read directly in composition; the lifecycle observer set up below is their only
            // consumer.
            SharedFlow sharedFlowEvents = createOrEditEmployeeFragment.getViewModel().events.sharedFlow;
            // The bitwise | operator does not short-circuit. All four checks here, and the two
            // added on the next step, are made on every pass even after one of them has returned
            // true, so the sequence of composer calls stays the same from pass to pass.
            boolean collectorInputsDirty = composer.A(coroutineScope) | composer.M(errorMessage) | composer.A(createOrEditEmployeeFragment) | composer.M(listState);
            ComposeView composeView = this.composeView;
            boolean collectorDirty = collectorInputsDirty | composer.A(composeView) | composer.M(softwareKeyboardController);
            Object collectorRemembered = composer.y();
            // The collector is rebuilt when any of its six checked inputs reports a change, or
            // when nothing usable was read back. The snackbar host is passed to it but is not
            // among the checked inputs.
            if (collectorDirty || collectorRemembered == empty) {
                collectorRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$1$1(coroutineScope, createOrEditEmployeeFragment, softwareKeyboardController, snackbarHostState, errorMessage, listState, composeView, null);
                composer.r(collectorRemembered);
            }
            // This object serves as the event handler given to the observer below. The observer's
            // own check includes it, so a new collector also leads to a new observer.
            Function2 eventCollector = (Function2) collectorRemembered;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // STARTED is the minimum lifecycle state handed to the observer. Its ordinal, not the
            // enum object, is what gets checked for change, so switching to another state also
            // rebuilds the observer.
            Lifecycle.State minState = Lifecycle.State.STARTED;
            Unit unit = Unit.INSTANCE;
            // Changes ripple through in a chain. Say errorMessage changes: collectorDirty becomes
            // true, so a new collector is built. eventCollector then refers to a new object, which
            // makes observerDirty true and leads to a new observer for the same flow and lifecycle
            // owner.
            boolean observerDirty = composer.A(sharedFlowEvents) | composer.A(lifecycleOwner) | composer.d(minState.ordinal()) | composer.A(eventCollector);
            Object observerRemembered = composer.y();
            if (observerDirty || observerRemembered == empty) {
                // The observer receives the event flow, the lifecycle owner, the STARTED threshold
                // and the collector. The trailing null is passed as is.
                CreateOrEditEmployeeFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1 observer = new CreateOrEditEmployeeFragment$onCreateView$lambda$0$0$$inlined$observeWithLifecycle$1(sharedFlowEvents, lifecycleOwner, minState, eventCollector, null);
                composer.r(observer);
                observerRemembered = observer;
            }
            // EffectsKt.e receives the composer, the constant Unit.INSTANCE, and whichever
            // observer object the branch above left in observerRemembered.
            EffectsKt.e(composer, unit, (Function2) observerRemembered);
            // The state is read only once per pass, after the effects are set up. Every field
            // CreateEmployeeScreen shows on this pass comes from this single snapshot.
            CreateOrEditEmployeeViewState viewStateValue = viewState.getValue();
            CreateOrEditEmployeeViewModel viewModel = createOrEditEmployeeFragment.getViewModel();
            // The 30 callbacks from here on all follow one pattern. Each gets its own
            // getViewModel() call, checks only that view model object for change, and is rebuilt
            // when it changes or when the value read back is empty.
            boolean discardChangesDirty = composer.A(viewModel);
            Object discardChangesRemembered = composer.y();
            if (discardChangesDirty || discardChangesRemembered == empty) {
                // The leading arity argument matches the parameter count in the descriptor string
                // and the FunctionN cast that follows. Here the arity is 0 and the descriptor is
                // "()V", so the result is used as a Function0 that takes no arguments.
                discardChangesRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$2$1(0, viewModel, CreateOrEditEmployeeViewModel.class, "onDialogDiscardChangesClicked", "onDialogDiscardChangesClicked()V", 0);
                composer.r(discardChangesRemembered);
            }
            Function0 onDiscardChanges = (Function0) (KFunction) discardChangesRemembered;
            CreateOrEditEmployeeViewModel viewModel2 = createOrEditEmployeeFragment.getViewModel();
            boolean keepEditingDirty = composer.A(viewModel2);
            Object keepEditingRemembered = composer.y();
            if (keepEditingDirty || keepEditingRemembered == empty) {
                // The keep-editing callback is built the same way as the discard-changes callback.
                // The screen receives it as its own Function0 right after onDiscardChanges.
                keepEditingRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$3$1(0, viewModel2, CreateOrEditEmployeeViewModel.class, "onDialogKeepEditingClicked", "onDialogKeepEditingClicked()V", 0);
                composer.r(keepEditingRemembered);
            }
            Function0 onKeepEditing = (Function0) (KFunction) keepEditingRemembered;
            CreateOrEditEmployeeViewModel viewModel3 = createOrEditEmployeeFragment.getViewModel();
            boolean backDirty = composer.A(viewModel3);
            Object backRemembered = composer.y();
            if (backDirty || backRemembered == empty) {
                backRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$4$1(0, viewModel3, CreateOrEditEmployeeViewModel.class, "onBack", "onBack()V", 0);
                composer.r(backRemembered);
            }
            Function0 onBack = (Function0) (KFunction) backRemembered;
            CreateOrEditEmployeeViewModel viewModel4 = createOrEditEmployeeFragment.getViewModel();
            boolean saveDirty = composer.A(viewModel4);
            Object saveRemembered = composer.y();
            if (saveDirty || saveRemembered == empty) {
                // The save action takes no arguments. Whatever form data is saved has to come from
                // the view model's own state, not from anything passed at this call.
                saveRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$5$1(0, viewModel4, CreateOrEditEmployeeViewModel.class, "saveEmployeeForm", "saveEmployeeForm()V", 0);
                composer.r(saveRemembered);
            }
            Function0 onSave = (Function0) (KFunction) saveRemembered;
            CreateOrEditEmployeeViewModel viewModel5 = createOrEditEmployeeFragment.getViewModel();
            boolean tryAgainDirty = composer.A(viewModel5);
            Object tryAgainRemembered = composer.y();
            if (tryAgainDirty || tryAgainRemembered == empty) {
                // The try-again callback is a Function0 with no arguments. The error text resolved
                // earlier is handed only to the event collector, not to this callback.
                tryAgainRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$6$1(0, viewModel5, CreateOrEditEmployeeViewModel.class, "onTryAgainClicked", "onTryAgainClicked()V", 0);
                composer.r(tryAgainRemembered);
            }
            Function0 onTryAgain = (Function0) (KFunction) tryAgainRemembered;
            CreateOrEditEmployeeViewModel viewModel6 = createOrEditEmployeeFragment.getViewModel();
            boolean setAvatarDirty = composer.A(viewModel6);
            Object setAvatarRemembered = composer.y();
            if (setAvatarDirty || setAvatarRemembered == empty) {
                // Arity 2 with descriptor "(Ljava/lang/String;Ljava/lang/String;)V" means this
                // callback takes two Strings.
                setAvatarRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$7$1(2, viewModel6, CreateOrEditEmployeeViewModel.class, "setAvatar", "setAvatar(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(setAvatarRemembered);
            }
            Function2 onSetAvatar = (Function2) (KFunction) setAvatarRemembered;
            CreateOrEditEmployeeViewModel viewModel7 = createOrEditEmployeeFragment.getViewModel();
            boolean setAvatarOtherDirty = composer.A(viewModel7);
            Object setAvatarOtherRemembered = composer.y();
            if (setAvatarOtherDirty || setAvatarOtherRemembered == empty) {
                // This callback targets the same setAvatar method with the same two String
                // parameters as the one above. The two separate objects reach the screen as the
                // distinct arguments onSetAvatar and onSetAvatarOther.
                setAvatarOtherRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$8$1(2, viewModel7, CreateOrEditEmployeeViewModel.class, "setAvatar", "setAvatar(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(setAvatarOtherRemembered);
            }
            Function2 onSetAvatarOther = (Function2) (KFunction) setAvatarOtherRemembered;
            CreateOrEditEmployeeViewModel viewModel8 = createOrEditEmployeeFragment.getViewModel();
            boolean removeAvatarDirty = composer.A(viewModel8);
            Object removeAvatarRemembered = composer.y();
            if (removeAvatarDirty || removeAvatarRemembered == empty) {
                // Arity 1 with a single String parameter, so this callback is used as a Function1.
                removeAvatarRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$9$1(1, viewModel8, CreateOrEditEmployeeViewModel.class, "removeSelectedAvatar", "removeSelectedAvatar(Ljava/lang/String;)V", 0);
                composer.r(removeAvatarRemembered);
            }
            Function1 onRemoveAvatar = (Function1) (KFunction) removeAvatarRemembered;
            CreateOrEditEmployeeViewModel viewModel9 = createOrEditEmployeeFragment.getViewModel();
            boolean isPublicDirty = composer.A(viewModel9);
            Object isPublicRemembered = composer.y();
            if (isPublicDirty || isPublicRemembered == empty) {
                // In the descriptor, Z stands for a Java boolean, so this callback takes a String
                // and a boolean. When invoked through Function2, the second argument arrives
                // boxed.
                isPublicRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$10$1(2, viewModel9, CreateOrEditEmployeeViewModel.class, "onIsPublicValueChanged", "onIsPublicValueChanged(Ljava/lang/String;Z)V", 0);
                composer.r(isPublicRemembered);
            }
            Function2 onIsPublicChanged = (Function2) (KFunction) isPublicRemembered;
            CreateOrEditEmployeeViewModel viewModel10 = createOrEditEmployeeFragment.getViewModel();
            boolean selectDepartmentsDirty = composer.A(viewModel10);
            Object selectDepartmentsRemembered = composer.y();
            if (selectDepartmentsDirty || selectDepartmentsRemembered == empty) {
                // Arity 1 with a single String parameter. The three select callbacks for
                // departments, employee groups and security groups share this shape.
                selectDepartmentsRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$11$1(1, viewModel10, CreateOrEditEmployeeViewModel.class, "onSelectDepartmentsClicked", "onSelectDepartmentsClicked(Ljava/lang/String;)V", 0);
                composer.r(selectDepartmentsRemembered);
            }
            Function1 onSelectDepartments = (Function1) (KFunction) selectDepartmentsRemembered;
            CreateOrEditEmployeeViewModel viewModel11 = createOrEditEmployeeFragment.getViewModel();
            boolean deselectDepartmentDirty = composer.A(viewModel11);
            Object deselectDepartmentRemembered = composer.y();
            if (deselectDepartmentDirty || deselectDepartmentRemembered == empty) {
                // In the descriptor, J stands for a Java long, so this callback takes a String and
                // a long. The matching deselect callbacks for employee groups and security groups
                // use the same (String, long) shape.
                deselectDepartmentRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$12$1(2, viewModel11, CreateOrEditEmployeeViewModel.class, "deselectDepartment", "deselectDepartment(Ljava/lang/String;J)V", 0);
                composer.r(deselectDepartmentRemembered);
            }
            Function2 onDeselectDepartment = (Function2) (KFunction) deselectDepartmentRemembered;
            CreateOrEditEmployeeViewModel viewModel12 = createOrEditEmployeeFragment.getViewModel();
            boolean selectEmployeeGroupsDirty = composer.A(viewModel12);
            Object selectEmployeeGroupsRemembered = composer.y();
            if (selectEmployeeGroupsDirty || selectEmployeeGroupsRemembered == empty) {
                selectEmployeeGroupsRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$13$1(1, viewModel12, CreateOrEditEmployeeViewModel.class, "onSelectEmployeeGroupsClicked", "onSelectEmployeeGroupsClicked(Ljava/lang/String;)V", 0);
                composer.r(selectEmployeeGroupsRemembered);
            }
            Function1 onSelectEmployeeGroups = (Function1) (KFunction) selectEmployeeGroupsRemembered;
            CreateOrEditEmployeeViewModel viewModel13 = createOrEditEmployeeFragment.getViewModel();
            boolean deselectEmployeeGroupDirty = composer.A(viewModel13);
            Object deselectEmployeeGroupRemembered = composer.y();
            if (deselectEmployeeGroupDirty || deselectEmployeeGroupRemembered == empty) {
                deselectEmployeeGroupRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$14$1(2, viewModel13, CreateOrEditEmployeeViewModel.class, "deselectEmployeeGroup", "deselectEmployeeGroup(Ljava/lang/String;J)V", 0);
                composer.r(deselectEmployeeGroupRemembered);
            }
            Function2 onDeselectEmployeeGroup = (Function2) (KFunction) deselectEmployeeGroupRemembered;
            CreateOrEditEmployeeViewModel viewModel14 = createOrEditEmployeeFragment.getViewModel();
            boolean selectSecurityGroupsDirty = composer.A(viewModel14);
            Object selectSecurityGroupsRemembered = composer.y();
            if (selectSecurityGroupsDirty || selectSecurityGroupsRemembered == empty) {
                selectSecurityGroupsRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$15$1(1, viewModel14, CreateOrEditEmployeeViewModel.class, "onSelectSecurityGroupsClicked", "onSelectSecurityGroupsClicked(Ljava/lang/String;)V", 0);
                composer.r(selectSecurityGroupsRemembered);
            }
            Function1 onSelectSecurityGroups = (Function1) (KFunction) selectSecurityGroupsRemembered;
            CreateOrEditEmployeeViewModel viewModel15 = createOrEditEmployeeFragment.getViewModel();
            boolean deselectSecurityGroupDirty = composer.A(viewModel15);
            Object deselectSecurityGroupRemembered = composer.y();
            if (deselectSecurityGroupDirty || deselectSecurityGroupRemembered == empty) {
                deselectSecurityGroupRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$16$1(2, viewModel15, CreateOrEditEmployeeViewModel.class, "deselectSecurityGroup", "deselectSecurityGroup(Ljava/lang/String;J)V", 0);
                composer.r(deselectSecurityGroupRemembered);
            }
            Function2 onDeselectSecurityGroup = (Function2) (KFunction) deselectSecurityGroupRemembered;
            CreateOrEditEmployeeViewModel viewModel16 = createOrEditEmployeeFragment.getViewModel();
            boolean stringValueDirty = composer.A(viewModel16);
            Object stringValueRemembered = composer.y();
            if (stringValueDirty || stringValueRemembered == empty) {
                // The string, email, numeric and phone update callbacks all take a pair of
                // Strings. Each of them has its own target method on the view model.
                stringValueRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$17$1(2, viewModel16, CreateOrEditEmployeeViewModel.class, "onStringValueUpdated", "onStringValueUpdated(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(stringValueRemembered);
            }
            Function2 onStringValueUpdated = (Function2) (KFunction) stringValueRemembered;
            CreateOrEditEmployeeViewModel viewModel17 = createOrEditEmployeeFragment.getViewModel();
            boolean emailValueDirty = composer.A(viewModel17);
            Object emailValueRemembered = composer.y();
            if (emailValueDirty || emailValueRemembered == empty) {
                emailValueRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$18$1(2, viewModel17, CreateOrEditEmployeeViewModel.class, "onEmailValueUpdated", "onEmailValueUpdated(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(emailValueRemembered);
            }
            Function2 onEmailValueUpdated = (Function2) (KFunction) emailValueRemembered;
            CreateOrEditEmployeeViewModel viewModel18 = createOrEditEmployeeFragment.getViewModel();
            boolean numericValueDirty = composer.A(viewModel18);
            Object numericValueRemembered = composer.y();
            if (numericValueDirty || numericValueRemembered == empty) {
                numericValueRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$19$1(2, viewModel18, CreateOrEditEmployeeViewModel.class, "onNumericValueUpdated", "onNumericValueUpdated(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(numericValueRemembered);
            }
            Function2 onNumericValueUpdated = (Function2) (KFunction) numericValueRemembered;
            CreateOrEditEmployeeViewModel viewModel19 = createOrEditEmployeeFragment.getViewModel();
            boolean dropDownValueDirty = composer.A(viewModel19);
            Object dropDownValueRemembered = composer.y();
            if (dropDownValueDirty || dropDownValueRemembered == empty) {
                dropDownValueRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$20$1(2, viewModel19, CreateOrEditEmployeeViewModel.class, "onDropDownValueUpdated", "onDropDownValueUpdated(Ljava/lang/String;I)V", 0);
                composer.r(dropDownValueRemembered);
            }
            Function2 onDropDownValueUpdated = (Function2) (KFunction) dropDownValueRemembered;
            CreateOrEditEmployeeViewModel viewModel20 = createOrEditEmployeeFragment.getViewModel();
            boolean booleanValueDirty = composer.A(viewModel20);
            Object booleanValueRemembered = composer.y();
            if (booleanValueDirty || booleanValueRemembered == empty) {
                // Z stands for a Java boolean here as well, so this callback takes a String and a
                // boolean.
                booleanValueRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$21$1(2, viewModel20, CreateOrEditEmployeeViewModel.class, "onBooleanValueUpdated", "onBooleanValueUpdated(Ljava/lang/String;Z)V", 0);
                composer.r(booleanValueRemembered);
            }
            Function2 onBooleanValueUpdated = (Function2) (KFunction) booleanValueRemembered;
            CreateOrEditEmployeeViewModel viewModel21 = createOrEditEmployeeFragment.getViewModel();
            boolean dateDirty = composer.A(viewModel21);
            Object dateRemembered = composer.y();
            if (dateDirty || dateRemembered == empty) {
                dateRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$22$1(2, viewModel21, CreateOrEditEmployeeViewModel.class, "onDateClicked", "onDateClicked(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(dateRemembered);
            }
            Function2 onDateClicked = (Function2) (KFunction) dateRemembered;
            CreateOrEditEmployeeViewModel viewModel22 = createOrEditEmployeeFragment.getViewModel();
            boolean countryCodeDirty = composer.A(viewModel22);
            Object countryCodeRemembered = composer.y();
            if (countryCodeDirty || countryCodeRemembered == empty) {
                // The second parameter is a boxed java.lang.Long rather than a primitive long, so
                // it can carry null. The country callback below has the same shape.
                countryCodeRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$23$1(2, viewModel22, CreateOrEditEmployeeViewModel.class, "onCountryCodeClicked", "onCountryCodeClicked(Ljava/lang/String;Ljava/lang/Long;)V", 0);
                composer.r(countryCodeRemembered);
            }
            Function2 onCountryCodeClicked = (Function2) (KFunction) countryCodeRemembered;
            CreateOrEditEmployeeViewModel viewModel23 = createOrEditEmployeeFragment.getViewModel();
            boolean countryDirty = composer.A(viewModel23);
            Object countryRemembered = composer.y();
            if (countryDirty || countryRemembered == empty) {
                countryRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$24$1(2, viewModel23, CreateOrEditEmployeeViewModel.class, "onCountryClicked", "onCountryClicked(Ljava/lang/String;Ljava/lang/Long;)V", 0);
                composer.r(countryRemembered);
            }
            Function2 onCountryClicked = (Function2) (KFunction) countryRemembered;
            CreateOrEditEmployeeViewModel viewModel24 = createOrEditEmployeeFragment.getViewModel();
            boolean stateDirty = composer.A(viewModel24);
            Object stateRemembered = composer.y();
            if (stateDirty || stateRemembered == empty) {
                // This is the only callback with arity 3: a String and two boxed Longs, either of
                // which may be null. It is cast to Function3 to match.
                stateRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$25$1(3, viewModel24, CreateOrEditEmployeeViewModel.class, "onStateClicked", "onStateClicked(Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;)V", 0);
                composer.r(stateRemembered);
            }
            Function3 onStateClicked = (Function3) (KFunction) stateRemembered;
            CreateOrEditEmployeeViewModel viewModel25 = createOrEditEmployeeFragment.getViewModel();
            boolean phoneValueDirty = composer.A(viewModel25);
            Object phoneValueRemembered = composer.y();
            if (phoneValueDirty || phoneValueRemembered == empty) {
                phoneValueRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$26$1(2, viewModel25, CreateOrEditEmployeeViewModel.class, "onPhoneValueChanged", "onPhoneValueChanged(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(phoneValueRemembered);
            }
            Function2 onPhoneValueChanged = (Function2) (KFunction) phoneValueRemembered;
            CreateOrEditEmployeeViewModel viewModel26 = createOrEditEmployeeFragment.getViewModel();
            boolean imageUploadedDirty = composer.A(viewModel26);
            Object imageUploadedRemembered = composer.y();
            if (imageUploadedDirty || imageUploadedRemembered == empty) {
                // This callback and the next both target onImageUploaded with two String
                // parameters. They reach the screen as the separate arguments onImageUploaded and
                // onImageUploadedOther.
                imageUploadedRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$27$1(2, viewModel26, CreateOrEditEmployeeViewModel.class, "onImageUploaded", "onImageUploaded(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(imageUploadedRemembered);
            }
            Function2 onImageUploaded = (Function2) (KFunction) imageUploadedRemembered;
            CreateOrEditEmployeeViewModel viewModel27 = createOrEditEmployeeFragment.getViewModel();
            boolean imageUploadedOtherDirty = composer.A(viewModel27);
            Object imageUploadedOtherRemembered = composer.y();
            if (imageUploadedOtherDirty || imageUploadedOtherRemembered == empty) {
                imageUploadedOtherRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$28$1(2, viewModel27, CreateOrEditEmployeeViewModel.class, "onImageUploaded", "onImageUploaded(Ljava/lang/String;Ljava/lang/String;)V", 0);
                composer.r(imageUploadedOtherRemembered);
            }
            Function2 onImageUploadedOther = (Function2) (KFunction) imageUploadedOtherRemembered;
            CreateOrEditEmployeeViewModel viewModel28 = createOrEditEmployeeFragment.getViewModel();
            boolean imageRemovedDirty = composer.A(viewModel28);
            Object imageRemovedRemembered = composer.y();
            if (imageRemovedDirty || imageRemovedRemembered == empty) {
                // Arity 1 with a single String parameter. The download-image callback below has
                // the same Function1 shape.
                imageRemovedRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$29$1(1, viewModel28, CreateOrEditEmployeeViewModel.class, "onImageRemovedClicked", "onImageRemovedClicked(Ljava/lang/String;)V", 0);
                composer.r(imageRemovedRemembered);
            }
            Function1 onImageRemoved = (Function1) (KFunction) imageRemovedRemembered;
            CreateOrEditEmployeeViewModel viewModel29 = createOrEditEmployeeFragment.getViewModel();
            boolean downloadImageDirty = composer.A(viewModel29);
            Object downloadImageRemembered = composer.y();
            if (downloadImageDirty || downloadImageRemembered == empty) {
                downloadImageRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$30$1(1, viewModel29, CreateOrEditEmployeeViewModel.class, "onDownloadImage", "onDownloadImage(Ljava/lang/String;)V", 0);
                composer.r(downloadImageRemembered);
            }
            Function1 onDownloadImage = (Function1) (KFunction) downloadImageRemembered;
            CreateOrEditEmployeeViewModel viewModel30 = createOrEditEmployeeFragment.getViewModel();
            boolean dismissDialogDirty = composer.A(viewModel30);
            Object dismissDialogRemembered = composer.y();
            if (dismissDialogDirty || dismissDialogRemembered == empty) {
                // This last wrapper has arity 0 and is not stored in its own local variable. It is
                // cast inline, directly inside the CreateEmployeeScreen call.
                dismissDialogRemembered = new CreateOrEditEmployeeFragment$onCreateView$2$1$31$1(0, viewModel30, CreateOrEditEmployeeViewModel.class, "onDismissActivityNotFoundToOpenFileDialog", "onDismissActivityNotFoundToOpenFileDialog()V", 0);
                composer.r(dismissDialogRemembered);
            }
            // The screen receives its arguments in this order: the state snapshot, the list state,
            // the snackbar host, then the 30 callbacks in the order they were built. The composer
            // and four int arguments come last, and they are passed through unchanged. Reordering
            // callbacks that share a FunctionN type would still compile but would connect them to
            // the wrong screen actions.
            CreateOrEditEmployeeFragmentKt.CreateEmployeeScreen(viewStateValue, listState, snackbarHostState, onDiscardChanges, onKeepEditing, onBack, onSave, onTryAgain, onSetAvatar, onSetAvatarOther, onRemoveAvatar, onIsPublicChanged, onSelectDepartments, onDeselectDepartment, onSelectEmployeeGroups, onDeselectEmployeeGroup, onSelectSecurityGroups, onDeselectSecurityGroup, onStringValueUpdated, onEmailValueUpdated, onNumericValueUpdated, onDropDownValueUpdated, onBooleanValueUpdated, onDateClicked, onCountryCodeClicked, onCountryClicked, onStateClicked, onPhoneValueChanged, onImageUploaded, onImageUploadedOther, onImageRemoved, onDownloadImage, (Function0) (KFunction) dismissDialogRemembered, composer, 384, 0, 0, 0);
        } else {
            // This branch is reached when the skip test returns false. It reads no state, builds
            // no objects and registers no effects.
            composer.F();
        }
        // Both branches return Unit.INSTANCE, as Function2 requires. All results of this method
        // come from its effects on the composer.
        return Unit.INSTANCE;
    }
}
