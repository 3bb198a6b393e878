/*
 * Emits one of two Compose screens through a single Function2 entry that takes a Composer and an
 * int of change flags, with the screen chosen by the variant set in the constructor. Variant 0
 * opens an outer column. It passes the StartNewShift string to TextKt.d, then emits exactly one of
 * a progress indicator, a generic error with retry, a connectivity error with retry, or two
 * dropdowns and a comment field. It then emits an inner column holding the alert view and a cancel
 * button. Variant 1 passes the country-selection state, callbacks, list state and coroutine scope
 * to ScaffoldKt.a as two remembered composable lambdas. The two constructors share fields, so each
 * field's runtime type depends on the variant, and invoke casts the fields to match.
 */
package unnamed;

import android.util.Size;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Top$1;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.dorvofen.ui.compose.FullScreenErrorKt;
import com.dorvofen.ui.compose.OutlinedDropdownValidationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.overview.view.widgets.punchclock.component.PunchClockAlertStateViewKt;
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockAlertState;
import planday.feature.overview.view.widgets.punchclock.viewmodel.PunchClockExtraShiftViewState;
import planday.feature.people.country.view.SelectCountryContent;
import planday.feature.people.country.viewmodel.SelectCountryViewState;
import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.LabeledButtonType;
import planday.ui.components.inputfields.InputType;
import planday.ui.components.inputfields.TextInputFieldKt;
import planday.ui.components.theming.OrbitThemeKt;
import planday.ui.components.theming.colors.ColorPalette;
import planday.ui.components.theming.spacing.SpacingSpecification;
import planday.ui.components.theming.typography.TypographySpecification;
import planday.util.extensions.extensions.ModifierExtensionsKt;

/**
 * Because invoke casts its two arguments to Composer and Integer, any other argument types fail
 * with ClassCastException.
 */
public final class PunchClockExtraShiftContent implements Function2 {
    /**
     * The punch-clock constructor sets this to 0 and the country constructor sets it to 1. Invoke
     * treats any value other than 0 as the country branch.
     */
    public final int variant;
    /**
     * Holds a PunchClockExtraShiftViewState for variant 0 and a SelectCountryViewState for variant
     * 1. Invoke casts it to the type its branch expects.
     */
    public final Object viewState;
    /**
     * Variant 0 passes this to the department dropdown. Variant 1 stores the top-bar callback here
     * and passes it to ViewStateCallbacksLambda.
     */
    public final Function1 onDepartmentSelected;
    /**
     * Variant 0 passes this to the employee-group dropdown. Variant 1 stores the content callback
     * here and passes it to SelectCountryContent.
     */
    public final Function1 onEmployeeGroupSelected;
    /**
     * Holds a Function1 comment callback in variant 0 and a LazyListState in variant 1.
     */
    public final Object commentCallbackOrListState;
    /**
     * In variant 0 this is the retry action for both error layouts. In variant 1 it is the first
     * top-bar action.
     */
    public final Function0 onRetry;
    /**
     * Variant 0 passes this field and the next two to PunchClockAlertStateView. Variant 1 uses the
     * same three fields as its second to fourth top-bar actions.
     */
    public final Function0 onAlertPrimary;
    public final Function0 onAlertSecondary;
    public final Function0 onAlertTertiary;
    /**
     * Variant 0 gives this to the cancel button. Variant 1 stores the content action here and
     * passes it to SelectCountryContent.
     */
    public final Function0 onCancel;
    /**
     * Holds a Function0 captured by the alert content lambda in variant 0, and a CoroutineScope in
     * variant 1.
     */
    public final Object alertActionOrScope;

    /**
     * Builds variant 0. The comment callback and the alert action go into the shared Object
     * fields, which the variant 0 branch casts back to Function1 and Function0.
     */
    public PunchClockExtraShiftContent(PunchClockExtraShiftViewState viewState, Function1 onDepartmentSelected,
            Function1 onEmployeeGroupSelected, Function1 onCommentChanged, Function0 onRetry, Function0 onAlertPrimary,
            Function0 onAlertSecondary, Function0 onAlertTertiary, Function0 onCancel, Function0 alertAction) {
        variant = 0;
        this.viewState = viewState;
        this.onDepartmentSelected = onDepartmentSelected;
        this.onEmployeeGroupSelected = onEmployeeGroupSelected;
        commentCallbackOrListState = onCommentChanged;
        this.onRetry = onRetry;
        this.onAlertPrimary = onAlertPrimary;
        this.onAlertSecondary = onAlertSecondary;
        this.onAlertTertiary = onAlertTertiary;
        this.onCancel = onCancel;
        alertActionOrScope = alertAction;
    }

    /**
     * Builds variant 1 and spreads its arguments over fields named for variant 0. The top-bar
     * callback and the four top-bar actions take the callback and action slots. The content action
     * goes into onCancel, the content callback into onEmployeeGroupSelected, and the list state
     * and scope into the two Object fields.
     */
    public PunchClockExtraShiftContent(SelectCountryViewState viewState, Function1 topBarCallback,
            Function0 firstTopBarAction, Function0 secondTopBarAction, Function0 thirdTopBarAction,
            Function0 fourthTopBarAction, Function0 contentAction, LazyListState listState, Function1 contentCallback,
            CoroutineScope scope) {
        variant = 1;
        this.viewState = viewState;
        onDepartmentSelected = topBarCallback;
        onRetry = firstTopBarAction;
        onAlertPrimary = secondTopBarAction;
        onAlertSecondary = thirdTopBarAction;
        onAlertTertiary = fourthTopBarAction;
        onCancel = contentAction;
        commentCallbackOrListState = listState;
        onEmployeeGroupSelected = contentCallback;
        alertActionOrScope = scope;
    }

    /**
     * Branches on variant, emits the chosen UI into the composer passed as the first argument, and
     * returns Unit on every path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    // These three casts succeed only for an instance built by the first
                    // constructor; the other constructor's values fail with ClassCastException.
                    PunchClockExtraShiftViewState viewState = (PunchClockExtraShiftViewState) this.viewState;
                    Function1 onCommentChanged = (Function1) commentCallbackOrListState;
                    Function0 alertAction = (Function0) alertActionOrScope;
                    Composer composer = (Composer) obj;
                    // Unboxing a null second argument would throw NullPointerException.
                    int changed = (Integer) obj2;
                    // Skips recomposition when nothing has changed
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        StaticProvidableCompositionLocal localSpacing = OrbitThemeKt.LocalSpacing;
                        // The spacing comes from the theme composition local. Its m value feeds
                        // the outer padding here and is read again for the title and the inner
                        // column.
                        float horizontalPadding = ((SpacingSpecification) composer.consume(localSpacing)).m;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        Modifier propPadding = PaddingKt.h(emptyModifier, horizontalPadding, 0.0F, 2);
                        Arrangement$Top$1 top = Arrangement.c;
                        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
                        // Built from the top arrangement and horizontal alignment. The same pair
                        // is used again for the inner column further down.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(top, horizontalAlignment, composer, 0);
                        // The composer's long composite key hash is folded to an int with
                        // Long.hashCode before it is handed to the node.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        PersistentCompositionLocalMap localMap = (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialized = ComposedModifierKt.c(composer, propPadding);
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // If ComposablesKt.b returns normally, throw null raises a
                        // NullPointerException, so no node work goes on without an applier.
                        if (composer.getApplier() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        // Opens the outer column node, which stays open until the second of the
                        // two endNode calls at the end, so everything below is its child. While
                        // inserting, a new node is created from the constructor; otherwise the
                        // existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are each handed to
                        // the node with the Companion setters f, e, g and d, and Companion.h goes
                        // through Updater.c. Each later node repeats this sequence, passing the
                        // same key-hash setter and check to
                        // ComposeNodeUpdates.updateCompositeKeyHash.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, measurePolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.e;
                        Updater.d(composer, localMap, setLocalMap);
                        Integer keyHash = compositeKeyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, keyHash, setCompositeKeyHash);
                        Function1 nodeCheck = ComposeUiNode.Companion.h;
                        Updater.c(composer, nodeCheck);
                        Function2 setModifier = ComposeUiNode.Companion.d;
                        Updater.d(composer, modifierMaterialized, setModifier);
                        Modifier titleModifier = SizeKt.f(PaddingKt.h(emptyModifier, 0.0F,
                                ((SpacingSpecification) composer.consume(localSpacing)).m, 1), 1.0F);
                        // The title string is passed to TextKt.d before any state check, so that
                        // call happens in the loading, error and form states alike.
                        String title = StringResources_androidKt.b(composer,
                                com.dorvofen.ui.base.R.string.PunchClock_StartNewShift);
                        TextStyle titleStyle = ((TypographySpecification) composer.l(OrbitThemeKt.LocalTypography)).getTitle();
                        TextKt.d(title, titleModifier, 0L, 0L, null, 0L, new TextAlign(5), 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 130044);
                        // The flags are checked in a fixed priority: loading first, then the
                        // generic error, then the connectivity error, and the form only when all
                        // three are false. Example: with isLoading and showGenericError both true,
                        // only the loading branch runs.
                        boolean isLoading = viewState.isLoading();
                        BiasAlignment contentAlignment = Alignment.Companion.e;
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        BiasAlignment boxAlignment = Alignment.Companion.a;
                        if (isLoading) {
                            // Each branch opens its own replace group with a different key, so
                            // switching between loading, error and form replaces the previous
                            // branch's content instead of matching it against the new one.
                            composer.startReplaceGroup(1195834433);
                            Modifier modier2 = SizeKt.h(SizeKt.f(emptyModifier, 1.0F), 248);
                            MeasurePolicy measurePolicy2 = BoxKt.d(boxAlignment, false);
                            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            PersistentCompositionLocalMap localMap2 = (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap();
                            Modifier modifierMaterialized2 = ComposedModifierKt.c(composer, modier2);
                            if (composer.getApplier() == null) {
                                ComposablesKt.b();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.d(composer, measurePolicy2, setMeasurePolicy);
                            Updater.d(composer, localMap2, setLocalMap);
                            ComposeNodeUpdates.updateCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash,
                                    composer, nodeCheck);
                            Updater.d(composer, modifierMaterialized2, setModifier);
                            // The indicator color is the theme palette's progressIndicator value.
                            long progressColor = ((ColorPalette) composer.consume(OrbitThemeKt.LocalColorPalette)).progressIndicator;
                            ProgressIndicatorKt.a(boxScope.i(emptyModifier, contentAlignment), progressColor, 0.0F, 0L,
                                    0, 0.0F, composer, 0, 60);
                            // The box node is closed before its replace group ends, keeping node
                            // and group nesting in the reverse of their opening order.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // onRetry is read once here and passed to both error layouts, so one
                            // retry action serves the generic and the connectivity error.
                            boolean showGenericError = viewState.getShowGenericError();
                            Function0 onRetry = this.onRetry;
                            if (showGenericError) {
                                composer.startReplaceGroup(1196502142);
                                Modifier heightModifier = SizeKt.h(emptyModifier, 300);
                                MeasurePolicy measurePolicy3 = BoxKt.d(boxAlignment, false);
                                int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                                PersistentCompositionLocalMap localMap3 = (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap();
                                Modifier modifierMaterialized3 = ComposedModifierKt.c(composer, heightModifier);
                                if (composer.getApplier() == null) {
                                    ComposablesKt.b();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.d(composer, measurePolicy3, setMeasurePolicy);
                                Updater.d(composer, localMap3, setLocalMap);
                                ComposeNodeUpdates.updateCompositeKeyHash(compositeKeyHash3, composer,
                                        setCompositeKeyHash, composer, nodeCheck);
                                Updater.d(composer, modifierMaterialized3, setModifier);
                                Modifier errorModifier = boxScope.i(emptyModifier, contentAlignment);
                                // The generic error passes null in the icon slot and a box-aligned
                                // modifier. The connectivity error below passes
                                // ic_error_connectivity and a null modifier. Both use a 150 by 150
                                // Size and the same retry action.
                                Size imageSize = new Size(150, 150);
                                FullScreenErrorKt.ErrorContent(com.dorvofen.ui.base.R.string.PunchclockWidget_GenericError,
                                        null, imageSize, onRetry, 0, null, errorModifier, composer, 0, 50);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else if (viewState.getShowInternetConnectionError()) {
                                composer.startReplaceGroup(1197122762);
                                Modifier heightModifier2 = SizeKt.h(emptyModifier, 300);
                                MeasurePolicy measurePolicy4 = BoxKt.d(boxAlignment, false);
                                int compositeKeyHash4 = Long.hashCode(composer.getCompositeKeyHashCode());
                                PersistentCompositionLocalMap localMap4 = (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap();
                                Modifier modifierMaterialized4 = ComposedModifierKt.c(composer, heightModifier2);
                                if (composer.getApplier() == null) {
                                    ComposablesKt.b();
                                    throw null;
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.d(composer, measurePolicy4, setMeasurePolicy);
                                Updater.d(composer, localMap4, setLocalMap);
                                ComposeNodeUpdates.updateCompositeKeyHash(compositeKeyHash4, composer,
                                        setCompositeKeyHash, composer, nodeCheck);
                                Updater.d(composer, modifierMaterialized4, setModifier);
                                Size imageSize = new Size(150, 150);
                                int errorIcon = com.dorvofen.ui.base.R.drawable.ic_error_connectivity;
                                FullScreenErrorKt.ErrorContent(
                                        com.dorvofen.ui.base.R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
                                        errorIcon, imageSize, onRetry, 0, null, null, composer, 0, 112);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                // This branch opens no node of its own, so the two dropdowns and
                                // the text field become direct children of the outer column.
                                composer.startReplaceGroup(1197762664);
                                // The label is StringConcat.concat of the Department string and
                                // "*". The names list and selected index come from the view state,
                                // and onDepartmentSelected is passed as the selection callback.
                                OutlinedDropdownValidationKt.OutlinedDropdown(null,
                                        StringConcat.concat(StringResources_androidKt.b(composer,
                                        com.dorvofen.ui.base.R.string.Department), "*"), viewState.getDepartmentNames(),
                                        viewState.getSelectedDepartmentIndex(), true, null, false, onDepartmentSelected,
                                        null, composer, 24576, 737);
                                // Same call shape as the department dropdown, using the
                                // EmployeeGroup string, the employee-group names and index, and
                                // onEmployeeGroupSelected.
                                OutlinedDropdownValidationKt.OutlinedDropdown(null,
                                        StringConcat.concat(StringResources_androidKt.b(composer,
                                        com.dorvofen.ui.base.R.string.EmployeeGroup), "*"),
                                        viewState.getEmployeeGroupNames(), viewState.getSelectedEmployeeGroupIndex(), true, null,
                                        false, onEmployeeGroupSelected, null, composer, 24576, 737);
                                Modifier commentModifier = ModifierExtensionsKt.withTestTag(emptyModifier,
                                        "PunchClockExtraShiftCommentInputField");
                                InputType.TextArea area = new InputType.TextArea(8);
                                String commentLabel = StringResources_androidKt.b(composer,
                                        planday.ui.components.R.string.PunchclockWidget_ManagerNoteOptional);
                                String commentText = viewState.getComment();
                                Integer maxLength = 250;
                                // Called before rememberedValue on every pass, which keeps the
                                // slot order stable. A callback not equal to the one seen on the
                                // previous pass counts as changed.
                                boolean callbackChanged = composer.changed(onCommentChanged);
                                Object onValueChange = composer.rememberedValue();
                                // Remembers the value-change callback across recompositions
                                if (callbackChanged || onValueChange == Composer.Companion.getEmpty()) {
                                    // A new ForwardingFunction is built and stored only when the
                                    // callback changed or the slot is still empty, which is always
                                    // the case on the first composition. Otherwise the remembered
                                    // wrapper is reused, so TextInputField receives the same
                                    // instance while the callback stays the same.
                                    onValueChange = new ForwardingFunction(onCommentChanged, 2);
                                    composer.updateRememberedValue(onValueChange);
                                }
                                TextInputFieldKt.TextInputField(commentModifier, 1, area, commentLabel, commentText,
                                        false, false, null, null, maxLength, (Function1) onValueChange, null, composer,
                                        805306416, 0, 2528);
                                // Only the replace group is ended here, because this branch opened
                                // no node.
                                composer.endReplaceGroup();
                            }
                        }
                        // Its modifier takes the spacing's s and m values. The inner column is
                        // emitted after the state branch, so the alert view and the cancel button
                        // are present in every state.
                        Modifier columnModifier = PaddingKt.j(emptyModifier, 0.0F,
                                ((SpacingSpecification) composer.consume(localSpacing)).s, 0.0F,
                                ((SpacingSpecification) composer.consume(localSpacing)).m, 5);
                        ColumnMeasurePolicy measurePolicy5 = ColumnKt.a(top, horizontalAlignment, composer, 0);
                        int compositeKeyHash5 = Long.hashCode(composer.getCompositeKeyHashCode());
                        PersistentCompositionLocalMap localMap5 = (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap();
                        Modifier modifierMaterialized5 = ComposedModifierKt.c(composer, columnModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.d(composer, measurePolicy5, setMeasurePolicy);
                        Updater.d(composer, localMap5, setLocalMap);
                        ComposeNodeUpdates.updateCompositeKeyHash(compositeKeyHash5, composer, setCompositeKeyHash,
                                composer, nodeCheck);
                        Updater.d(composer, modifierMaterialized5, setModifier);
                        PunchClockAlertState alertState = viewState.getAlertState();
                        // Remembered under a fixed key so the composable lambda object is kept
                        // across recompositions. The wrapper passed in captures viewState and
                        // alertAction.
                        ComposableLambdaImpl alertContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1317723579, true, new ViewStateActionLambda(18, viewState, alertAction), composer, 54);
                        // The alert state from the view state goes in with the three alert
                        // callbacks and the remembered content lambda.
                        PunchClockAlertStateViewKt.PunchClockAlertStateView(alertState, this.onAlertPrimary,
                                onAlertSecondary, this.onAlertTertiary, alertContent, composer, 24576);
                        BiasAlignment.Horizontal buttonAlignment = Alignment.Companion.n;
                        // The modifier is built from ColumnScopeInstance.a.b with
                        // Alignment.Companion.n, then SizeKt.f with 1.0F. The button has a
                        // TextButton type and onCancel.
                        LabeledButtonKt.LabeledButton(SizeKt.f(ColumnScopeInstance.a.b(emptyModifier, buttonAlignment), 1.0F),
                                StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.Cancel),
                                new LabeledButtonType.TextButton(false), onCancel, false, false, null, null, 0.0F, null,
                                null, composer, 0, 2032);
                        // The first endNode closes the inner column and the second closes the
                        // outer column. Both are needed, in this order, to match the two
                        // startReusableNode calls still open at this point.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        // When skipping, skipToGroupEnd leaves the output from the previous
                        // composition in place instead of emitting nothing.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here. The shared fields are cast to the
            // country-screen types, which only the second constructor stores.
            default:
                {
                    SelectCountryViewState selectCountryState = (SelectCountryViewState) this.viewState;
                    LazyListState lazyListState = (LazyListState) commentCallbackOrListState;
                    CoroutineScope coroutineScope = (CoroutineScope) alertActionOrScope;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Same skip test as in variant 0: the body runs unless the low two bits of
                    // changed equal 2.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Passes ScaffoldKt.a two composable lambdas, each remembered under its
                        // own fixed key. The first is built by ViewStateCallbacksLambda from the
                        // state, the top-bar callback and the four actions held in onRetry and the
                        // three alert fields. The second is built by SelectCountryContent from the
                        // state, the content action in onCancel, the list state, the content
                        // callback in onEmployeeGroupSelected and the scope. No layout node is
                        // opened directly in this branch.
                        ScaffoldKt.a(null,
                                ComposableLambdaKt.rememberComposableLambda(-1814819787, true, new ViewStateCallbacksLambda(selectCountryState,
                                onDepartmentSelected, this.onRetry, this.onAlertPrimary, onAlertSecondary,
                                this.onAlertTertiary, 8), composer, 54),
                                null, null, null, 0, 0L, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(-154346112, true, new SelectCountryContent(selectCountryState, onCancel, lazyListState,
                                onEmployeeGroupSelected, coroutineScope), composer, 54), composer,
                                805306416, 509);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
