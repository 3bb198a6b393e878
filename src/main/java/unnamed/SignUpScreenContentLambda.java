/*
 * Captures the full argument list of one of two composable calls and replays it when invoked with
 * a Composer. Variant 0 calls SignUpUserDetailsScreen and variant 1 calls TextFieldDefaults.b. The
 * fields are shared, loosely typed slots that each constructor fills in its own order, so invoke
 * has to cast every slot back to the type its variant stored there; a mismatch fails with
 * ClassCastException. Both variants set the lowest bit of changed, pass changed1 through
 * updateChangedFlags and forward defaultFlags unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.login.view.signup.screens.SignUpUserDetailsScreenKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;

public final class SignUpScreenContentLambda implements Function2 {
    // 0 renders the sign-up user details screen, any other value the text field decoration
    public final int variant;
    /**
     * Holds the sign-up view state in variant 0 and the TextFieldDefaults receiver in variant 1.
     */
    public final Object subject;
    /**
     * The first Function1 handler in variant 0 and the text string in variant 1.
     */
    public final Object firstArg;
    /**
     * The second handler in variant 0 and the text field content lambda in variant 1.
     */
    public final Function secondArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * thirdArg and fourthArg hold the third and fourth handlers in variant 0, and the visual
     * transformation and interaction source in variant 1.
     */
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * In variant 0, fifthArg through lastArg hold the seven Function0 actions in order. In variant
     * 1 they hold three slot lambdas, then shape, colors, padding and the last slot.
     */
    public final Function fifthArg;
    public final Function sixthArg;
    public final Function seventhArg;
    public final Object eighthArg;
    public final Object ninthArg;
    public final Object tenthArg;
    public final Function lastArg;
    /**
     * The caller's change masks. Only changed gets its lowest bit set before updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Builds variant 1. The parameter order here matches the order in which invoke passes the
     * values to TextFieldDefaults.b.
     */
    public SignUpScreenContentLambda(TextFieldDefaults defaults, String text, Function2 content, boolean firstFlag,
            boolean secondFlag, VisualTransformation transformation, InteractionSource source, Function2 firstSlot,
            Function2 secondSlot, Function2 thirdSlot, Shape shape, TextFieldColors colors, PaddingValues values,
            Function2 lastSlot, int changed, int changed1, int defaultFlags) {
        this.variant = 1;
        this.subject = defaults;
        this.firstArg = text;
        this.secondArg = content;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdArg = transformation;
        this.fourthArg = source;
        this.fifthArg = firstSlot;
        this.sixthArg = secondSlot;
        this.seventhArg = thirdSlot;
        this.eighthArg = shape;
        this.ninthArg = colors;
        this.tenthArg = values;
        this.lastArg = lastSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 0. The two booleans follow the view state here, and invoke passes them in
     * that same position.
     */
    public SignUpScreenContentLambda(SignUpScreenViewState.SignUpUserDetailsViewState viewState, boolean firstFlag,
            boolean secondFlag, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler,
            Function1 fourthHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            int changed, int changed1, int defaultFlags) {
        this.variant = 0;
        this.subject = viewState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstArg = firstHandler;
        this.secondArg = secondHandler;
        this.thirdArg = thirdHandler;
        this.fourthArg = fourthHandler;
        this.fifthArg = firstAction;
        this.sixthArg = secondAction;
        this.seventhArg = thirdAction;
        this.eighthArg = fourthAction;
        this.ninthArg = fifthAction;
        this.tenthArg = sixthAction;
        this.lastArg = seventhAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (this.variant) {
            case 0:
                // For example, changed = 6 becomes 6 | 1 = 7 before updateChangedFlags, while
                // changed1 goes in without the extra bit.
                SignUpUserDetailsScreenKt.SignUpUserDetailsScreen(
                        (SignUpScreenViewState.SignUpUserDetailsViewState) subject, firstFlag, secondFlag,
                        (Function1) firstArg, (Function1) secondArg, (Function1) thirdArg, (Function1) fourthArg,
                        (Function0) fifthArg, (Function0) sixthArg, (Function0) seventhArg, (Function0) eighthArg,
                        (Function0) ninthArg, (Function0) tenthArg, (Function0) lastArg, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        RecomposeScopeImplKt.updateChangedFlags(changed1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                // The call is made on the receiver stored in subject.
                TextFieldDefaults textFieldDefaults = (TextFieldDefaults) subject;
                String str = (String) firstArg;
                Function2 content = (Function2) secondArg;
                TextFieldDefaults defaultsInstance = TextFieldDefaults.INSTANCE;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                Shape shape = (Shape) eighthArg;
                textFieldDefaults.b(str, content, firstFlag, secondFlag, (VisualTransformation) thirdArg,
                        (InteractionSource) fourthArg, (Function2) fifthArg, (Function2) sixthArg,
                        (Function2) seventhArg, shape, (TextFieldColors) ninthArg, (PaddingValues) tenthArg,
                        (Function2) lastArg, composer, updatedChanged, updatedChanged1, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
