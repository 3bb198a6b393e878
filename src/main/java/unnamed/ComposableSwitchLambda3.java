/*
 * Renders one of many small Compose UI pieces around a single Function0 action, with the piece
 * chosen by an integer variant. invoke receives a Composer and a changed-flags Integer and
 * switches on variant. Most branches check the flag bits with the composer and then pass action to
 * a button, icon button, app bar or picker function, either directly or inside a cached click
 * lambda, along with content held by another file's singletons. Variants 1, 15, 18 and 25 each
 * build a nested ComposableSwitchLambda3 with the next variant and the same action and pass it as
 * a navigation icon, so the pairs 1/2, 15/16, 18/19 and 25/26 render together. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvofen.ui.compose.PDTopAppBarKt;
import com.dorvofen.ui.compose.alerts.activitynotfound.ComposableSingletons$ActivityNotFoundAlertKt;

import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoScreenDefaultsKt;
import io.getstream.chat.android.compose.ui.components.attachments.images.ImagesPickerKt;
import io.getstream.chat.android.compose.ui.components.composer.ComposerLinkPreviewKt;
import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerSystemTabFactoryKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.feature.hoursandpay.view.ComposableSingletons$HoursAndPayFragmentKt;
import planday.feature.login.view.emaillogin.ComposableSingletons$EmailLoginFragmentKt;
import planday.feature.login.view.emaillogin.EmailLoginFragment;
import planday.feature.login.view.loginerror.ComposableSingletons$DeeplinkLoginErrorScreenKt;
import planday.feature.people.createoreditemployee.view.ComposableSingletons$CreateOrEditEmployeeFragmentKt;
import planday.feature.people.employeedetails.view.ComposableSingletons$EmployeeDetailsFragmentKt;
import planday.feature.people.employeedetails.view.customviews.ComposableSingletons$InviteEmployeeAlertKt;
import planday.feature.schedule.breakseditor.view.ComposableSingletons$BreaksEditorFragmentKt;
import planday.feature.schedule.fullcreate.view.ComposableSingletons$FullCreateOrEditShiftFragmentKt;
import planday.features.absence.view.item.ComposableSingletons$AbsenceDatePickerKt;
import planday.features.absencerequests.view.component.ComposableSingletons$AbsenceOverlappingShiftsBottomSheetKt;
import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.LabeledButtonType;

/**
 * Both fields are final and set once in a constructor, so one instance always renders the same
 * branch with the same action.
 */
public final class ComposableSwitchLambda3 implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases, and any other value, such as 29
     * or -1, falls to the default branch.
     */
    public final int variant;
    /**
     * Callback shared by every branch; branches 3 and 21 to 23 wrap it in an ActionLambda or
     * ClickActionLambda, and the others pass it on as is or hand it to a nested instance.
     */
    public final Function0 action;

    // the first argument is not used
    public ComposableSwitchLambda3(int tag, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    /**
     * Used by the branches that nest a second instance, for example variant 1 building new
     * ComposableSwitchLambda3(2, action).
     */
    public ComposableSwitchLambda3(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Read once before the switch; only branches 3 and 21 to 23 compare the composer's y()
        // result against it to decide whether to build a new click lambda.
        Composer$Companion$Empty$1 empty = Composer.Companion.a;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // The low two bits of changed feed this check: bit 0 is passed as is, and the
                // second argument is false only when the two bits equal 2. For example, changed =
                // 2 gives (0, false), while changed = 3 gives (1, true). The same test opens every
                // branch that reads changed.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // action is passed unwrapped, together with AbsenceDatePickerKt's
                    // buttonContent; the trailing ints are fixed per call shape and repeat in
                    // every ButtonKt.c branch.
                    ButtonKt.c(action, null, false, null, null, null,
                            ComposableSingletons$AbsenceDatePickerKt.buttonContent, composer, 805306368, 510);
                } else {
                    // Taken when the check on changed fails; no ButtonKt.c call happens on this
                    // path.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The icon is variant 2 of this same class holding the same action, wrapped
                    // under a fixed key, so the app bar and its icon share one callback.
                    ComposableLambdaImpl navigationIcon =
                            ComposableLambdaKt.b(-544326807, new ComposableSwitchLambda3(2, action), composer);
                    // Title content comes from AbsenceOverlappingShiftsBottomSheetKt, and the
                    // wrapped icon goes in as the third argument.
                    AppBarKt.c(ComposableSingletons$AbsenceOverlappingShiftsBottomSheetKt.topBarTitle, null,
                            navigationIcon, null, 0.0F, null, null, composer, 390, 250);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Icon half of the pair started by variant 1, with action passed straight to
                    // IconButtonKt.b.
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$AbsenceOverlappingShiftsBottomSheetKt.navigationIcon, composer,
                            1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The label is looked up from the Dismiss string resource each time this
                    // branch runs.
                    String string2 = StringResources_androidKt.b(composer, com.dorvofen.ui.base.R.string.Dismiss);
                    LabeledButtonType.TextButton buttonType = new LabeledButtonType.TextButton(false);
                    // A new ActionLambda around action is built only when M reports a change for
                    // action or y returns the same object as empty; otherwise the object from y is
                    // reused. Any newly built lambda is passed to r before it is used.
                    boolean actionChanged = composer.M(action);
                    Object onClick = composer.y();
                    if (actionChanged || onClick == empty) {
                        onClick = new ActionLambda(3, action);
                        composer.r(onClick);
                    }
                    // Only the label, button type and click lambda are supplied; the remaining
                    // arguments stay null, false or zero.
                    LabeledButtonKt.LabeledButton(null, string2, buttonType, (Function0) onClick, false, false, null,
                            null, 0.0F, null, null, composer, 0, 2033);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Variants 4, 5 and 17 make the same PDTopAppBar call and differ only in the
                    // string resource used as the title; action is always the third argument.
                    PDTopAppBarKt.PDTopAppBar(null,
                            StringResources_androidKt.b(composer,
                                    com.dorvofen.absencerequests.R.string.ApproveTimeOff_Requests_Title),
                            action, false, null, composer, 0, 25);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    String title = StringResources_androidKt.b(composer,
                            com.dorvofen.ui.base.R.string.AbsenceSelectAccount);
                    PDTopAppBarKt.PDTopAppBar(null, title, action, false, null, composer, 0, 25);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Same call shape as variant 0, but with ActivityNotFoundAlertKt's
                    // buttonContent.
                    ButtonKt.c(action, null, false, null, null, null,
                            ComposableSingletons$ActivityNotFoundAlertKt.buttonContent, composer, 805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                // Variants 7 to 10 forward action to four different
                // AttachmentsPickerSystemTabFactoryKt functions. changedObject is never read; a
                // fixed flag of 1 goes through updateChangedFlags instead, so no check on changed
                // happens here.
                AttachmentsPickerSystemTabFactoryKt.e(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                AttachmentsPickerSystemTabFactoryKt.f(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                AttachmentsPickerSystemTabFactoryKt.d(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                AttachmentsPickerSystemTabFactoryKt.c(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Variants 11, 14, 16, 19, 20, 24 and 26 share this icon-button shape and
                    // differ only in which singleton supplies the navigation icon.
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$BreaksEditorFragmentKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                // Variants 12, 13 and 27 follow the pattern of 7 to 10, each passing action and
                // updateChangedFlags(1) to a different target function.
                ChannelInfoScreenDefaultsKt.a(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ComposerLinkPreviewKt.a(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$CreateOrEditEmployeeFragmentKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Same nesting as variant 1, here paired with variant 16 under its own key,
                    // with the title from DeeplinkLoginErrorScreenKt.
                    ComposableLambdaImpl navigationIcon =
                            ComposableLambdaKt.b(-1323851417, new ComposableSwitchLambda3(16, action), composer);
                    AppBarKt.c(ComposableSingletons$DeeplinkLoginErrorScreenKt.topBarTitle, null, navigationIcon,
                            null, 0.0F, null, null, composer, 390, 250);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$DeeplinkLoginErrorScreenKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // The title text is the delete-account header from the ui components string
                    // resources.
                    PDTopAppBarKt.PDTopAppBar(null,
                            StringResources_androidKt.b(composer,
                                    planday.ui.components.R.string.SignUp_DeleteAccount_Header),
                            action, false, null, composer, 0, 25);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Paired with variant 19, which holds the icon button for the email login top
                    // bar.
                    ComposableLambdaImpl navigationIcon =
                            ComposableLambdaKt.b(-745395078, new ComposableSwitchLambda3(19, action), composer);
                    AppBarKt.c(ComposableSingletons$EmailLoginFragmentKt.topBarTitle, null, navigationIcon, null,
                            0.0F, null, null, composer, 390, 250);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$EmailLoginFragmentKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$EmployeeDetailsFragmentKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Variants 21 to 23 cache a ClickActionLambda the same way branch 3 caches its
                    // ActionLambda. Each uses a different first constructor argument (5, 7 or 14)
                    // and a different FullCreateOrEditShiftFragmentKt button content.
                    boolean actionChanged = composer.M(action);
                    Object onClick = composer.y();
                    if (actionChanged || onClick == empty) {
                        onClick = new ClickActionLambda(5, action);
                        composer.r(onClick);
                    }
                    ButtonKt.c((Function0) onClick, null, false, null, null, null,
                            ComposableSingletons$FullCreateOrEditShiftFragmentKt.firstButtonContent, composer,
                            805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer.M(action);
                    Object onClick = composer.y();
                    if (actionChanged || onClick == empty) {
                        onClick = new ClickActionLambda(7, action);
                        composer.r(onClick);
                    }
                    ButtonKt.c((Function0) onClick, null, false, null, null, null,
                            ComposableSingletons$FullCreateOrEditShiftFragmentKt.secondButtonContent, composer,
                            805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer.M(action);
                    Object onClick = composer.y();
                    if (actionChanged || onClick == empty) {
                        onClick = new ClickActionLambda(14, action);
                        composer.r(onClick);
                    }
                    ButtonKt.c((Function0) onClick, null, false, null, null, null,
                            ComposableSingletons$FullCreateOrEditShiftFragmentKt.thirdButtonContent, composer,
                            805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$FullCreateOrEditShiftFragmentKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Paired with variant 26, which supplies the icon for the hours-and-pay top
                    // bar.
                    ComposableLambdaImpl navigationIcon =
                            ComposableLambdaKt.b(-455401504, new ComposableSwitchLambda3(26, action), composer);
                    AppBarKt.c(ComposableSingletons$HoursAndPayFragmentKt.topBarTitle, null, navigationIcon, null,
                            0.0F, null, null, composer, 390, 250);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    IconButtonKt.b(action, null, false, null, null, null,
                            ComposableSingletons$HoursAndPayFragmentKt.navigationIcon, composer, 1572864, 62);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerObject;
                ImagesPickerKt.a(action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    // Variant 28 and the default branch render InviteEmployeeAlertKt's first and
                    // second button contents, with action passed directly.
                    ButtonKt.c(action, null, false, null, null, null,
                            ComposableSingletons$InviteEmployeeAlertKt.firstButtonContent, composer, 805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            // Catches every variant outside 0 to 28, not only 29, so an unexpected value still
            // renders InviteEmployeeAlertKt's second button instead of failing.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ButtonKt.c(action, null, false, null, null, null,
                            ComposableSingletons$InviteEmployeeAlertKt.secondButtonContent, composer, 805306368, 510);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
