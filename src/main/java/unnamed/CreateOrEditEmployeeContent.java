/*
 * Composable body of the employee create-or-edit screen, run with a composer and a changed
 * bitmask. From the view state it may show a discard-changes dialog and an activity-not-found
 * alert. It then lays out a scaffold whose top bar, snackbar host and main content are separate
 * lambda classes. The callbacks and content slots are only stored here and handed down unchanged,
 * and the class holds no state beyond its constructor arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.dorvofen.ui.compose.PDAlertDialogButton;
import com.dorvofen.ui.compose.PDAlertDialogKt;
import com.dorvofen.ui.compose.alerts.activitynotfound.ActivityNotFoundAlertKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import planday.feature.people.createoreditemployee.viewmodel.CreateOrEditEmployeeViewState;

/**
 * Implements Function2 so it can be passed where a lambda taking a composer and an Integer is
 * expected. Both paths through invoke return Unit.INSTANCE.
 */
public final class CreateOrEditEmployeeContent implements Function2 {
    /**
     * Read on every invoke for both dialog flags and the dialog text, and also passed to the top
     * bar and content lambdas.
     */
    public final CreateOrEditEmployeeViewState viewState;
    public final Function0 onDiscard;
    /**
     * Used twice by the discard dialog: once as a separate argument and once as the action of the
     * KeepEditing button.
     */
    public final Function0 onKeepEditing;
    /**
     * Given to ActivityNotFoundAlert for both of its callback parameters.
     */
    public final Function0 onActivityNotFound;
    public final Function0 onNavigateBack;
    public final Function0 onSave;
    public final SnackbarHostState snackbarHostState;
    /**
     * Every field from onFabClick on is only forwarded to ScreenContentLambda2, in declaration
     * order. When a slot is added, the constructor, the field list and that call have to keep
     * matching positions.
     */
    public final Function0 onFabClick;
    public final LazyListState listState;
    public final Context context;
    public final DispatchLambda3 formCallbacks;
    public final Function2 topBarContent;
    public final DispatchLambda2 screenCallbacks;
    public final Function2 sectionContent1;
    public final Function1 onSectionChange1;
    public final Function2 sectionContent2;
    public final Function1 onSectionChange2;
    public final Function2 sectionContent3;
    public final Function1 onSectionChange3;
    public final Function2 sectionContent4;
    public final Function1 onSectionChange4;
    public final Function2 sectionContent5;
    public final Function2 sectionContent6;
    public final Function2 sectionContent7;
    public final Function3 itemContent;
    public final Function2 sectionContent8;
    public final Function2 sectionContent9;
    public final Function2 sectionContent10;
    public final Function2 sectionContent11;
    public final Function2 sectionContent12;
    public final Function2 extraContent1;
    public final Function2 extraContent2;
    public final Function1 onExtraChange;
    public final Function2 extraContent3;
    public final Function2 extraContent4;
    public final Function1 onExtraChange2;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the low two bits of changed equal 2. For example,
        // changed = 2 gives false, while changed = 0 or 3 gives true. When composer.q returns
        // false, the whole body is replaced by composer.F.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            CreateOrEditEmployeeViewState createOrEditEmployeeViewState = this.viewState;
            // Both branches call composer.N with a different integer key, and composer.H follows
            // once after the if/else. The hidden branches of both optional blocks share the key
            // -1388541971.
            if (createOrEditEmployeeViewState.isDismissChangesDialogVisible()) {
                composer.N(-1373220686);
                String message = createOrEditEmployeeViewState.getDismissDialogText().a(composer);
                PDAlertDialogButton discardButton = new PDAlertDialogButton(StringResources_androidKt.b(composer, planday.feature.people.R.string.DiscardUpperCase), this.onDiscard);
                Function0 onKeepEditing = this.onKeepEditing;
                // onKeepEditing fills both the third argument and the KeepEditing button, while
                // discardButton pairs the DiscardUpperCase label with onDiscard. The null second
                // argument and the trailing 0 and 2 are fixed values.
                PDAlertDialogKt.PDAlertDialog(message, null, onKeepEditing, new PDAlertDialogButton(StringResources_androidKt.b(composer, planday.feature.people.R.string.KeepEditing), onKeepEditing), discardButton, composer, 0, 2);
            } else {
                composer.N(-1388541971);
            }
            composer.H();
            if (createOrEditEmployeeViewState.getShowActivityNotFoundToOpenFileDialog()) {
                composer.N(-1372747409);
                Function0 onActivityNotFound = this.onActivityNotFound;
                // The same callback is passed for both parameters, so onActivityNotFound runs
                // whichever one the alert calls.
                ActivityNotFoundAlertKt.ActivityNotFoundAlert(onActivityNotFound, onActivityNotFound, composer, 0);
            } else {
                composer.N(-1388541971);
            }
            composer.H();
            // The alerts are emitted before the scaffold. Three lambdas go to ScaffoldKt.a, each
            // wrapped by ComposableLambdaKt.b with its own fixed key. The first is built from the
            // view state with onNavigateBack and onSave, the second wraps snackbarHostState, and
            // the third receives the view state plus every field from onFabClick to
            // onExtraChange2.
            ScaffoldKt.a(null, ComposableLambdaKt.b(-1277224943, new CreateOrEditEmployeeContent2(createOrEditEmployeeViewState, this.onNavigateBack, this.onSave, 0), composer), null, ComposableLambdaKt.b(185220687, new SnackbarHostLambda(this.snackbarHostState, 2, (byte) 0), composer), null, 0, 0L, 0L, null, ComposableLambdaKt.b(794803622, new ScreenContentLambda2(createOrEditEmployeeViewState, this.onFabClick, this.listState, this.context, this.formCallbacks, this.topBarContent, this.screenCallbacks, this.sectionContent1, this.onSectionChange1, this.sectionContent2, this.onSectionChange2, this.sectionContent3, this.onSectionChange3, this.sectionContent4, this.onSectionChange4, this.sectionContent5, this.sectionContent6, this.sectionContent7, this.itemContent, this.sectionContent8, this.sectionContent9, this.sectionContent10, this.sectionContent11, this.sectionContent12, this.extraContent1, this.extraContent2, this.onExtraChange, this.extraContent3, this.extraContent4, this.onExtraChange2), composer), composer, 805309488, 501);
        } else {
            // Reached only when composer.q returns false, so nothing from the body above runs on
            // this pass.
            composer.F();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument unchanged in the field of the same name. The parameter order matches
     * the order in which the fields from onFabClick on are forwarded.
     */
    public CreateOrEditEmployeeContent(CreateOrEditEmployeeViewState viewState, Function0 onDiscard, Function0 onKeepEditing, Function0 onActivityNotFound, Function0 onNavigateBack, Function0 onSave, SnackbarHostState snackbarHostState, Function0 onFabClick, LazyListState listState, Context context, DispatchLambda3 formCallbacks, Function2 topBarContent, DispatchLambda2 screenCallbacks, Function2 sectionContent1, Function1 onSectionChange1, Function2 sectionContent2, Function1 onSectionChange2, Function2 sectionContent3, Function1 onSectionChange3, Function2 sectionContent4, Function1 onSectionChange4, Function2 sectionContent5, Function2 sectionContent6, Function2 sectionContent7, Function3 itemContent, Function2 sectionContent8, Function2 sectionContent9, Function2 sectionContent10, Function2 sectionContent11, Function2 sectionContent12, Function2 extraContent1, Function2 extraContent2, Function1 onExtraChange, Function2 extraContent3, Function2 extraContent4, Function1 onExtraChange2) {
        this.viewState = viewState;
        this.onDiscard = onDiscard;
        this.onKeepEditing = onKeepEditing;
        this.onActivityNotFound = onActivityNotFound;
        this.onNavigateBack = onNavigateBack;
        this.onSave = onSave;
        this.snackbarHostState = snackbarHostState;
        this.onFabClick = onFabClick;
        this.listState = listState;
        this.context = context;
        this.formCallbacks = formCallbacks;
        this.topBarContent = topBarContent;
        this.screenCallbacks = screenCallbacks;
        this.sectionContent1 = sectionContent1;
        this.onSectionChange1 = onSectionChange1;
        this.sectionContent2 = sectionContent2;
        this.onSectionChange2 = onSectionChange2;
        this.sectionContent3 = sectionContent3;
        this.onSectionChange3 = onSectionChange3;
        this.sectionContent4 = sectionContent4;
        this.onSectionChange4 = onSectionChange4;
        this.sectionContent5 = sectionContent5;
        this.sectionContent6 = sectionContent6;
        this.sectionContent7 = sectionContent7;
        this.itemContent = itemContent;
        this.sectionContent8 = sectionContent8;
        this.sectionContent9 = sectionContent9;
        this.sectionContent10 = sectionContent10;
        this.sectionContent11 = sectionContent11;
        this.sectionContent12 = sectionContent12;
        this.extraContent1 = extraContent1;
        this.extraContent2 = extraContent2;
        this.onExtraChange = onExtraChange;
        this.extraContent3 = extraContent3;
        this.extraContent4 = extraContent4;
        this.onExtraChange2 = onExtraChange2;
    }
}
