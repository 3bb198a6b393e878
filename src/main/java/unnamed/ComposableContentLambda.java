/*
 * Captures the arguments of one of four composable calls, into ButtonKt, DatePickerKt,
 * FinAnswerRowKt or LazyDslKt, and makes that call when invoked with a Composer. Each constructor
 * fixes kind and spreads its arguments over the same generic fields, so what a field holds depends
 * on kind. invoke switches on kind and casts each field back to the type its constructor stored.
 * The two trailing ints, changed and defaultFlags, are passed along in every branch.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;

import io.intercom.android.sdk.m5.conversation.ui.components.row.FinAnswerRowKt;
import io.intercom.android.sdk.models.AiAnswerInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContentLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 for ButtonKt, 1 for DatePickerKt, 2 for FinAnswerRowKt, and
     * any other value (3 from its constructor) for LazyDslKt.
     */
    public final int kind;
    /**
     * Holds the DatePickerState for kind 1, the LazyListState for kind 3, and the Function0 click
     * callback for kinds 0 and 2.
     */
    public final Object subject;
    public final Modifier modifier;
    public final Object style;
    public final Object appearance;
    public final Object decoration;
    public final Object extra;
    public final boolean enabled;
    /**
     * Holds the FocusRequester for kind 1, the AiAnswerInfo for kind 2, and the content lambda
     * (Function3 for kind 0, Function1 for kind 3).
     */
    public final Object content;
    /**
     * Changed mask from the original call. Kinds 0, 1 and 3 set its lowest bit and pass it through
     * updateChangedFlags, while kind 2 hands it on unchanged.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Date picker variant (kind 1): showModeToggle is kept in enabled and focusRequester in
     * content.
     */
    public ComposableContentLambda(DatePickerState state, Modifier modifier, DatePickerFormatter formatter, DatePickerColors colors, Function2 title, Function2 headline,
            boolean showModeToggle, FocusRequester focusRequester, int changed, int defaultFlags) {
        this.kind = 1;
        this.subject = state;
        this.modifier = modifier;
        this.style = formatter;
        this.appearance = colors;
        this.decoration = title;
        this.extra = headline;
        this.enabled = showModeToggle;
        this.content = focusRequester;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableContentLambda(Modifier modifier, LazyListState listState, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, int changed, int defaultFlags) {
        this.kind = 3;
        this.modifier = modifier;
        this.subject = listState;
        this.extra = contentPadding;
        this.style = horizontalArrangement;
        this.appearance = verticalAlignment;
        this.decoration = flingBehavior;
        this.enabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2 maps its arguments differently from the other kinds: items goes to style, text to
     * appearance, timestamp to extra, aiAnswerInfo to content and onClick to subject. Case 2 of
     * invoke must read them back from those same fields.
     */
    public ComposableContentLambda(List items, String text, Modifier modifier, String label, Long timestamp, AiAnswerInfo aiAnswerInfo, boolean flag, Function0 onClick, int changed, int defaultFlags) {
        this.kind = 2;
        this.style = items;
        this.appearance = text;
        this.modifier = modifier;
        this.decoration = label;
        this.extra = timestamp;
        this.content = aiAnswerInfo;
        this.enabled = flag;
        this.subject = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public ComposableContentLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding,
            Function3 content, int changed, int defaultFlags) {
        this.kind = 0;
        this.subject = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = shape;
        this.appearance = colors;
        this.decoration = border;
        this.extra = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every case returns, so exactly one call is made per invoke.
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.subject;
                Shape shape = (Shape) this.style;
                ButtonColors colors = (ButtonColors) this.appearance;
                BorderStroke border = (BorderStroke) this.decoration;
                PaddingValues contentPadding = (PaddingValues) this.extra;
                Function3 buttonContent = (Function3) this.content;
                Composer composer = (Composer) object;
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it; this case never reads the second invoke argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonKt.b(onClick, this.modifier, this.enabled, shape, colors, border, contentPadding, buttonContent, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                DatePickerState state = (DatePickerState) this.subject;
                DatePickerFormatter formatter = (DatePickerFormatter) this.style;
                DatePickerColors colors = (DatePickerColors) this.appearance;
                Function2 title = (Function2) this.decoration;
                Function2 headline = (Function2) this.extra;
                FocusRequester focusRequester = (FocusRequester) this.content;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DatePickerKt.b(state, this.modifier, formatter, colors, title, headline, this.enabled, focusRequester, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                List items = (List) this.style;
                String text = (String) this.appearance;
                String label = (String) this.decoration;
                Long timestamp = (Long) this.extra;
                AiAnswerInfo aiAnswerInfo = (AiAnswerInfo) this.content;
                Function0 onClick = (Function0) this.subject;
                Composer composer = (Composer) object;
                // Only this case reads the second argument. It must be a non-null Integer:
                // unboxing null throws a NullPointerException, and any other type throws a
                // ClassCastException.
                int intValue = (Integer) object2;
                // The raw changed and defaultFlags go to FinAnswerRowKt.a together with composer
                // and the incoming int. Its result is returned as is, not Unit.INSTANCE.
                return FinAnswerRowKt.a(items, text, this.modifier, label, timestamp, aiAnswerInfo, this.enabled, onClick, this.changed, this.defaultFlags, composer, intValue);
            }
            // Reached for kind 3 and for any other kind value. With the list constructor's fields,
            // listState sits in subject and contentPadding in extra.
            default: {
                LazyListState listState = (LazyListState) this.subject;
                PaddingValues contentPadding = (PaddingValues) this.extra;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.style;
                Alignment.Vertical verticalAlignment = (Alignment.Vertical) this.appearance;
                FlingBehavior flingBehavior = (FlingBehavior) this.decoration;
                Function1 listContent = (Function1) this.content;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here enabled carries userScrollEnabled from the list constructor.
                LazyDslKt.d(this.modifier, listState, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, this.enabled, listContent, composer, flags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
